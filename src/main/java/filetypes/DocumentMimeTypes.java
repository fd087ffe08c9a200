/*
 * Resolves MIME type strings for common document formats once, when the class loads, and builds
 * query filters from them. Each type is looked up by extension in Android's MimeTypeMap, and a
 * fixed string is used when that lookup returns null. Each filter pairs a where clause with its
 * argument array. DOC_FILTER and PDF_FILTER read the MIME constants, so they are built last in the
 * same static block.
 */
package filetypes;

import android.webkit.MimeTypeMap;

import kotlin.Pair;

public final class DocumentMimeTypes {
    public static final String DOC_MIME_TYPE;

    public static final String DOCX_MIME_TYPE;

    public static final String PDF_MIME_TYPE;

    public static final String XLS_MIME_TYPE;

    public static final String XLSX_MIME_TYPE;

    public static final String PPT_MIME_TYPE;
    public static final String PPTX_MIME_TYPE;


    public static final String TXT_MIME_TYPE;
    public static final Pair<String, String[]> DOC_FILTER;
    public static final Pair<String, String[]> PDF_FILTER;

    static {
        // The platform mapping wins wherever it has an entry, and the hard-coded value applies
        // only when the device's MimeTypeMap returns null for the extension, so the stored strings
        // may differ between devices.
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc");
        if (mimeTypeFromExtension == null) {
            mimeTypeFromExtension = "application/msword";
        }
        DOC_MIME_TYPE = mimeTypeFromExtension;
        String mimeTypeFromExtension2 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx");
        if (mimeTypeFromExtension2 == null) {
            mimeTypeFromExtension2 = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        }
        DOCX_MIME_TYPE = mimeTypeFromExtension2;
        String mimeTypeFromExtension3 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");
        if (mimeTypeFromExtension3 == null) {
            mimeTypeFromExtension3 = "application/pdf";
        }
        PDF_MIME_TYPE = mimeTypeFromExtension3;
        String mimeTypeFromExtension4 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls");
        if (mimeTypeFromExtension4 == null) {
            mimeTypeFromExtension4 = "application/vnd.ms-excel";
        }
        XLS_MIME_TYPE = mimeTypeFromExtension4;
        String mimeTypeFromExtension5 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx");
        if (mimeTypeFromExtension5 == null) {
            mimeTypeFromExtension5 = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
        }
        XLSX_MIME_TYPE = mimeTypeFromExtension5;
        String mimeTypeFromExtension6 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt");
        if (mimeTypeFromExtension6 == null) {
            mimeTypeFromExtension6 = "application/vnd.ms-powerpoint";
        }
        PPT_MIME_TYPE = mimeTypeFromExtension6;
        String mimeTypeFromExtension7 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx");
        if (mimeTypeFromExtension7 == null) {
            mimeTypeFromExtension7 = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
        }
        PPTX_MIME_TYPE = mimeTypeFromExtension7;
        MimeTypeMap.getSingleton().getMimeTypeFromExtension("rtf");
        String mimeTypeFromExtension9 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt");
        if (mimeTypeFromExtension9 == null) {
            mimeTypeFromExtension9 = "text/plain";
        }
        TXT_MIME_TYPE = mimeTypeFromExtension9;
        // The four ? placeholders bind in order to the four array entries. A row matches if its
        // mime_type equals either Word type or its _data path ends in .doc or .docx, so
        // "/docs/a.docx" matches "%.docx" even when its mime_type holds some other value.
        DOC_FILTER = new Pair<>("mime_type=? OR mime_type=? OR _data like ? OR _data like ? ", new String[]{DOC_MIME_TYPE, DOCX_MIME_TYPE, "%.doc", "%.docx"});
        // Two placeholders take two arguments, the PDF type and the ".pdf" path suffix, and the
        // double space in the clause does not change the query.
        PDF_FILTER = new Pair<>("mime_type=?  OR _data like ?", new String[]{PDF_MIME_TYPE, "%.pdf"});
    }
}
