/*
 * Receives a Boolean result and, through runWithActivity, opens the held file with SplitFileLambda
 * when it is true, or pops the merge screen with DismissProgressLambda when it is false.
 */
package ui.merge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.extensions.UiExtensionsKt;

import java.io.File;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment;

public final class SplitResultLambda extends Lambda implements Function1 {
    public final File file;
    public final MergeFragment fragment;
    public SplitResultLambda(MergeFragment fragment, File file) {
        super(1);
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final Object invoke(Object object) {
        // A null argument fails on unboxing with NullPointerException.
        UiExtensionsKt.runWithActivity(this.fragment, ((Boolean) object).booleanValue() ? new SplitFileLambda(this.file, this.fragment) : new DismissProgressLambda(this.fragment));
        return Unit.INSTANCE;
    }
}
