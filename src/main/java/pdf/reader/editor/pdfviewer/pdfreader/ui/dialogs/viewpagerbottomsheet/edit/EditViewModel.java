/*
 * Holds the local repository it is handed and nothing more; Intrinsics.checkNotNullParameter
 * throws during construction when that repository is null.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.dialogs.viewpagerbottomsheet.edit;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import repository.RepositoryLocal;

public final class EditViewModel extends BaseViewModel {

    public final RepositoryLocal repository;

    public EditViewModel(RepositoryLocal repositoryLocal) {
        super();
        Intrinsics.checkNotNullParameter(repositoryLocal, "repositoryLocal");
        this.repository = repositoryLocal;
    }

}
