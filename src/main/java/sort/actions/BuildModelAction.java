/*
 * Turns a File into a DocumentsModel and stores it as the shared view model's current document. It
 * then hands the model to OpenViewerAction. It runs as a Kotlin Function1 that receives the
 * Activity, and OnPermissionResult creates it when permission is granted.
 */
package sort.actions;

import android.app.Activity;

import java.io.File;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.sort.SortPDFFragment;

import app.extensions.UiExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a document model for the sorted file, shares it and opens it in the viewer.
 */
public final class BuildModelAction extends Lambda implements Function1 {

    public final File file;
    public final SortPDFFragment fragment;

    public BuildModelAction(File file, SortPDFFragment fragment) {
        super(1);
        this.file = file;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        Activity con = (Activity) p1;
        Intrinsics.checkNotNullParameter(con, "con");

        // The model is built with null and zero arguments, then filled field by field from the
        // file below.
        DocumentsModel model = new DocumentsModel(
                null, null, null, null,
                null,
                null,
                0L,
                0L,
                0, 0, null,null,4095,null);
        String absolutePath = this.file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "sortFile.absolutePath");
        model.setAbsolutePath(absolutePath);
        String name = this.file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "sortFile.name");
        model.setFileName(name);
        // getParent returns null for a path with no parent directory, such as a bare "a.pdf", and
        // an empty string is stored in that case.
        String parent = this.file.getParent();
        if (parent == null) {
            parent = "";
        }
        model.setParentFile(parent);
        model.setSizeInDigit(this.file.length());
        model.setDateInDigit(this.file.lastModified());
        // Date and size are each kept twice: as raw numbers from lastModified and length, and as
        // text formatted with the activity context for display.
        model.setFileDate(UiExtensionsKt.formatDateWithContext(con, this.file.lastModified()));
        model.setFileSize(UiExtensionsKt.formatFileSizeWithContext(con, this.file.length()));
        // This is set before the viewer is launched, so the shared view model already holds the
        // same model that OpenViewerAction puts into the intent.
        this.fragment.getSharedViewModel().currentDocument = model;
        UiExtensionsKt.runWithActivity(this.fragment, new OpenViewerAction(model, this.fragment));
        return Unit.INSTANCE;
    }

}
