/*
 * View model for the settings screen that only holds the injected local repository. The
 * constructor rejects a null repository through checkNotNullParameter.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.settings;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import repository.RepositoryLocal;

public final class SettingsViewModel extends BaseViewModel {

    public final RepositoryLocal repository;

    public SettingsViewModel(RepositoryLocal repositoryLocal) {
        super();
        Intrinsics.checkNotNullParameter(repositoryLocal, "repositoryLocal");
        this.repository = repositoryLocal;
    }

}
