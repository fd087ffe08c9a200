/*
 * Handles a yes/no permission result for a split file: a grant continues to CreateDocumentLambda
 * on the fragment's activity, and a refusal pops the split fragment.
 */
package fragments.split;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.extensions.UiExtensionsKt;
import androidx.navigation.fragment.FragmentKt;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.split.SplitFragment;

public final class PermissionResultLambda extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final SplitFragment fragment;
    public final File file;

    public PermissionResultLambda(SplitFragment splitFragment, File file) {
        super(1);
        this.fragment = splitFragment;
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean granted) {
        // granted is a boxed Boolean, so unboxing throws NullPointerException if the result is
        // null.
        if (granted) {
            SplitFragment splitFragment = fragment;
            UiExtensionsKt.runWithActivity(splitFragment, new CreateDocumentLambda(file, splitFragment));
        } else {
            FragmentKt.findNavController(fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
