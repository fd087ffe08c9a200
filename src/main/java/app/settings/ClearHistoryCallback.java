/*
 * A Function1 called with a FileStateEvent from the settings screen. Only CLEAR_HISTORY_TRIGGERED
 * has an effect. It launches ClearStorageCoroutine on the IO dispatcher with the repository of the
 * fragment's view model. Any other event returns Unit and does nothing.
 */
package app.settings;

import app.events.FileStateEvent;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.settings.SettingsFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.settings.SettingsViewModel;
import repository.ClearStorageCoroutine;

/**
 * The clear-history dialog's answer: when the user confirms, the recent files are deleted.
 */
public final class ClearHistoryCallback extends Lambda<Unit> implements Function1<FileStateEvent, Unit> {
    public final SettingsFragment fragment;

    public ClearHistoryCallback(SettingsFragment fragment) {
        // The 1 is the arity given to Kotlin's Lambda base class, matching the single event
        // parameter.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(FileStateEvent event) {
        if (event == FileStateEvent.CLEAR_HISTORY_TRIGGERED) {
            SettingsViewModel viewModel = fragment.getMViewModel();
            // Launched in a new scope that is neither stored nor cancelled. The clearing therefore
            // goes on even if the fragment goes away. launch returns at once, and no result comes
            // back to the caller.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearStorageCoroutine(viewModel.repository, null));
        }
        return Unit.INSTANCE;
    }
}
