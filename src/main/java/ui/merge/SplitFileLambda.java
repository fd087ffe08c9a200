/*
 * Given an Activity, describes the held file as a DocumentsModel, stores it as the shared view
 * model's currentDocument, and then runs OpenViewerLambda through runWithActivity to open it.
 * SplitResultLambda builds this lambda for a true result.
 */
package ui.merge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;

import app.extensions.UiExtensionsKt;

import java.io.File;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment;

public final class SplitFileLambda extends Lambda implements Function1 {
    public final MergeFragment fragment;
    public final File file;
    public SplitFileLambda(File file, MergeFragment mergeFragment) {
        super(1);
        this.file = file;
        this.fragment = mergeFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Activity activity = (Activity) object;
        Intrinsics.checkNotNullParameter(activity, "con");
        // Starts from an all-default model; the path, name, parent, raw size and date, and their
        // formatted forms are then set from the file.
        DocumentsModel documentsModel = new DocumentsModel(null, null, null, null, null, null, 0L, 0L, 0, 0, null, null, 4095, null);
        String absolutePath = this.file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "splitFile.absolutePath");
        documentsModel.setAbsolutePath(absolutePath);
        String name = this.file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "splitFile.name");
        documentsModel.setFileName(name);
        String parent = this.file.getParent();
        // getParent returns null for a file with no parent directory, which makes this check throw
        // NullPointerException.
        Intrinsics.checkNotNullExpressionValue(parent, "splitFile.parent");
        documentsModel.setParentFile(parent);
        // length and lastModified return 0 for a missing file, so such a file gets a zero size and
        // date rather than an error.
        documentsModel.setSizeInDigit(this.file.length());
        documentsModel.setDateInDigit(this.file.lastModified());
        documentsModel.setFileDate(UiExtensionsKt.formatDateWithContext(activity, this.file.lastModified()));
        documentsModel.setFileSize(UiExtensionsKt.formatFileSizeWithContext(activity, this.file.length()));
        this.fragment.getSharedViewModel().currentDocument = documentsModel;
        UiExtensionsKt.runWithActivity(this.fragment, new OpenViewerLambda(documentsModel, this.fragment));
        return Unit.INSTANCE;
    }
}
