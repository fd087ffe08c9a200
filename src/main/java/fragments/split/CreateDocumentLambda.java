/*
 * Builds a document record for a newly written split file and opens it. Given the host activity,
 * it fills a fresh DocumentsModel with the file's path, name, parent folder, raw size and modified
 * time plus their formatted forms. It then stores the model as the shared view model's current
 * document and runs OpenViewerLambda against the fragment's activity to launch the viewer.
 */
package fragments.split;

import android.app.Activity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.extensions.UiExtensionsKt;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.split.SplitFragment;

public final class CreateDocumentLambda extends Lambda<Unit> implements Function1<Activity, Unit> {
    public final File splitFile;
    public final SplitFragment fragment;

    public CreateDocumentLambda(File file, SplitFragment splitFragment) {
        super(1);
        this.splitFile = file;
        this.fragment = splitFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Activity con) {
        Intrinsics.checkNotNullParameter(con, "con");
        DocumentsModel documentsModel = new DocumentsModel(null, null, null, null, null, null, 0L, 0L, 0, 0, null, null, 4095, null);
        String absolutePath = splitFile.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "splitFile.absolutePath");
        documentsModel.setAbsolutePath(absolutePath);
        String name = splitFile.getName();
        Intrinsics.checkNotNullExpressionValue(name, "splitFile.name");
        documentsModel.setFileName(name);
        // getParent returns null for a path with no parent part, and the check then throws before
        // anything is stored, so splitFile must include a directory.
        String parent = splitFile.getParent();
        Intrinsics.checkNotNullExpressionValue(parent, "splitFile.parent");
        documentsModel.setParentFile(parent);
        // length and lastModified return 0 for a missing file, so a deleted file yields size 0 and
        // a zero timestamp rather than an error.
        documentsModel.setSizeInDigit(splitFile.length());
        documentsModel.setDateInDigit(splitFile.lastModified());
        documentsModel.setFileDate(UiExtensionsKt.formatDateWithContext(con, splitFile.lastModified()));
        documentsModel.setFileSize(UiExtensionsKt.formatFileSizeWithContext(con, splitFile.length()));
        // Set before the viewer launches, so code reading the shared view model sees this
        // document.
        fragment.getSharedViewModel().currentDocument = documentsModel;
        SplitFragment splitFragment = fragment;
        UiExtensionsKt.runWithActivity(splitFragment, new OpenViewerLambda(documentsModel, splitFragment));
        return Unit.INSTANCE;
    }
}
