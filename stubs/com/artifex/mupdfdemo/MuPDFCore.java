/*
 * Stand-in for MuPDF's native core (com.artifex.mupdfdemo.MuPDFCore over libmupdf), which can't be
 * had here. Every call is handed on to pdfbox-android (com.tom_roush.pdfbox): open and unlock,
 * count and measure pages, render, extract and search text, add and delete markup and ink
 * annotations, save. Page coordinates are points with the origin at the page's top left, as
 * the page is shown (rotation applied).
 */
package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.io.RandomAccessBufferedFileInputStream;
import com.tom_roush.pdfbox.pdfparser.PDFParser;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColor;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationTextMarkup;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import com.tom_roush.pdfbox.text.PDFTextStripper;
import com.tom_roush.pdfbox.text.TextPosition;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import prefs.PreferenceStore;

public class MuPDFCore {
    private final File file;
    private final PreferenceStore store;
    private PDDocument doc;
    private String password = "";
    private final boolean needsPassword;
    private final int pageCount;
    private boolean changed;
    private int inkColor, highlightColor, underlineColor, strikeoutColor;
    private float inkThickness;

    public MuPDFCore(Context context, String path) throws Exception {
        if (!PDFBoxResourceLoader.isReady()) PDFBoxResourceLoader.init(context);
        store = new PreferenceStore(context);
        file = new File(path);
        boolean locked = false;
        try {
            doc = PDDocument.load(file);
        } catch (InvalidPasswordException e) {
            locked = true;
        }
        needsPassword = locked;
        pageCount = locked ? countLockedPages() : doc.getNumberOfPages();
        onSharedPreferenceChanged();
    }

    /**
     * The page tree is read with the encryption dictionary left out. Where it lies in encrypted
     * object streams it can't be read without the password: the count is then -1, not known
     * until the document is unlocked.
     */
    private int countLockedPages() {
        try (RandomAccessBufferedFileInputStream in = new RandomAccessBufferedFileInputStream(file)) {
            PDFParser parser = new PDFParser(in) {
                @Override
                protected COSDictionary parseXref(long startXrefOffset) throws IOException {
                    COSDictionary trailer = super.parseXref(startXrefOffset);
                    trailer.removeItem(COSName.ENCRYPT);
                    return trailer;
                }
            };
            parser.parse();
            try (PDDocument locked = parser.getPDDocument()) {
                int pages = locked.getNumberOfPages();
                return pages > 0 ? pages : -1;
            }
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }

    public synchronized boolean needsPassword() {
        return needsPassword;
    }

    public synchronized boolean authenticatePassword(String password) {
        try {
            PDDocument opened = PDDocument.load(file, password);
            if (doc != null) doc.close();
            doc = opened;
            this.password = password;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public synchronized int countPages() {
        return doc != null ? doc.getNumberOfPages() : pageCount;
    }

    public synchronized PointF getPageSize(int page) {
        PDPage p = doc.getPage(page);
        PDRectangle box = p.getCropBox();
        return p.getRotation() % 180 == 0
                ? new PointF(box.getWidth(), box.getHeight())
                : new PointF(box.getHeight(), box.getWidth());
    }

    /**
     * Draws the patch (patchX, patchY, patchW, patchH) of the page scaled to pageW x pageH pixels
     * into bm, on white.
     */
    public synchronized void drawPage(Bitmap bm, int page, int pageW, int pageH,
                                      int patchX, int patchY, int patchW, int patchH) {
        PointF size = getPageSize(page);
        Canvas canvas = new Canvas(bm);
        canvas.clipRect(0, 0, patchW, patchH);
        canvas.translate(-patchX, -patchY);
        // The renderer fills the page with this paint before drawing on it.
        Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
        background.setColor(Color.WHITE);
        try {
            // The renderer draws no Multiply blend, so a highlight's appearance would hide its
            // words: highlights are left out and multiplied over the page afterwards.
            PDFRenderer renderer = new PDFRenderer(doc);
            renderer.setAnnotationsFilter(a -> typeOf(a) != Annotation.Type.HIGHLIGHT);
            int untransformed = canvas.save(); // the renderer leaves its transform on the canvas
            renderer.renderPageToGraphics(page, background, canvas, pageW / size.x, pageH / size.y);
            canvas.restoreToCount(untransformed);
            drawHighlights(doc.getPage(page), canvas, pageW / size.x, pageH / size.y);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void drawHighlights(PDPage p, Canvas canvas, float sx, float sy) throws IOException {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        for (PDAnnotation a : annotations(p)) {
            if (typeOf(a) != Annotation.Type.HIGHLIGHT || a.getColor() == null) continue;
            paint.setColor(0xFF000000 | a.getColor().toRGB());
            float[] quads = ((PDAnnotationTextMarkup) a).getQuadPoints();
            if (quads == null) quads = new float[]{a.getRectangle().getLowerLeftX(), a.getRectangle().getLowerLeftY(),
                    a.getRectangle().getUpperRightX(), a.getRectangle().getUpperRightY()};
            for (int q = 0; q + 3 < quads.length; q += 8) {
                RectF box = null;
                for (int i = q; i < Math.min(q + 8, quads.length) - 1; i += 2) {
                    PointF pt = fromPdf(p, quads[i], quads[i + 1]);
                    if (box == null) box = new RectF(pt.x, pt.y, pt.x, pt.y);
                    else box.union(pt.x, pt.y);
                }
                canvas.drawRect(box.left * sx, box.top * sy, box.right * sx, box.bottom * sy, paint);
            }
        }
    }

    /** The page's words, line by line in reading order. */
    public synchronized TextWord[][] textLines(int page) {
        try {
            WordCollector collector = new WordCollector();
            collector.setSortByPosition(true);
            collector.setStartPage(page + 1);
            collector.setEndPage(page + 1);
            collector.getText(doc);
            collector.endLine();
            return collector.lines.toArray(new TextWord[0][]);
        } catch (IOException e) {
            e.printStackTrace();
            return new TextWord[0][];
        }
    }

    /** Boxes of the words that hold each match of text on the page, case ignored. */
    public synchronized RectF[] searchPage(int page, String text) {
        String needle = text.toLowerCase(Locale.ROOT);
        List<RectF> hits = new ArrayList<>();
        for (TextWord[] line : textLines(page)) {
            StringBuilder sb = new StringBuilder();
            List<Integer> owner = new ArrayList<>();
            for (int i = 0; i < line.length; i++) {
                if (i > 0) {
                    sb.append(' ');
                    owner.add(-1);
                }
                sb.append(line[i].w.toLowerCase(Locale.ROOT));
                for (int k = 0; k < line[i].w.length(); k++) owner.add(i);
            }
            for (int at = sb.indexOf(needle); at >= 0 && !needle.isEmpty(); at = sb.indexOf(needle, at + 1)) {
                RectF box = null;
                for (int k = at; k < at + needle.length() && k < owner.size(); k++) {
                    if (owner.get(k) < 0) continue;
                    if (box == null) box = new RectF(line[owner.get(k)]);
                    else box.union(line[owner.get(k)]);
                }
                if (box != null) hits.add(box);
            }
        }
        return hits.toArray(new RectF[0]);
    }

    /** quadPoints: four corners per quad (top left, top right, bottom left, bottom right). */
    public synchronized void addMarkupAnnotation(int page, PointF[] quadPoints, Annotation.Type type) {
        PDPage p = doc.getPage(page);
        String subtype;
        int color;
        switch (type) {
            case HIGHLIGHT:
                subtype = PDAnnotationTextMarkup.SUB_TYPE_HIGHLIGHT;
                color = highlightColor;
                break;
            case UNDERLINE:
                subtype = PDAnnotationTextMarkup.SUB_TYPE_UNDERLINE;
                color = underlineColor;
                break;
            case STRIKEOUT:
                subtype = PDAnnotationTextMarkup.SUB_TYPE_STRIKEOUT;
                color = strikeoutColor;
                break;
            default:
                return;
        }
        PDAnnotationTextMarkup markup = new PDAnnotationTextMarkup(subtype);
        float[] quads = new float[quadPoints.length * 2];
        for (int i = 0; i < quadPoints.length; i++) {
            PointF q = toPdf(p, quadPoints[i].x, quadPoints[i].y);
            quads[2 * i] = q.x;
            quads[2 * i + 1] = q.y;
        }
        markup.setQuadPoints(quads);
        markup.setRectangle(bounds(quads, 0));
        markup.setColor(pdColor(color));
        markup.constructAppearances(doc);
        addAnnotation(p, markup);
    }

    /** Adds one ink annotation of all the arcs, in the ink colour and thickness set last. */
    public synchronized void addInkAnnotation(int page, PointF[][] arcs) {
        PDPage p = doc.getPage(page);
        PDAnnotationMarkup ink = new PDAnnotationMarkup();
        ink.getCOSObject().setName(COSName.SUBTYPE, PDAnnotationMarkup.SUB_TYPE_INK);
        float[][] inkList = new float[arcs.length][];
        List<Float> all = new ArrayList<>();
        for (int a = 0; a < arcs.length; a++) {
            inkList[a] = new float[arcs[a].length * 2];
            for (int i = 0; i < arcs[a].length; i++) {
                PointF q = toPdf(p, arcs[a][i].x, arcs[a][i].y);
                inkList[a][2 * i] = q.x;
                inkList[a][2 * i + 1] = q.y;
                all.add(q.x);
                all.add(q.y);
            }
        }
        float[] points = new float[all.size()];
        for (int i = 0; i < points.length; i++) points[i] = all.get(i);
        ink.setInkList(inkList);
        PDBorderStyleDictionary border = new PDBorderStyleDictionary();
        border.setWidth(inkThickness);
        ink.setBorderStyle(border);
        ink.setRectangle(bounds(points, inkThickness));
        ink.setColor(pdColor(inkColor));
        ink.constructAppearances(doc);
        addAnnotation(p, ink);
    }

    /** The page's highlight, underline, strikeout and ink annotations, bounds in page coordinates. */
    public synchronized Annotation[] getAnnotations(int page) {
        PDPage p = doc.getPage(page);
        List<Annotation> result = new ArrayList<>();
        for (PDAnnotation a : annotations(p)) {
            Annotation.Type type = typeOf(a);
            if (type == Annotation.Type.UNKNOWN) continue;
            PDRectangle r = a.getRectangle();
            PointF p1 = fromPdf(p, r.getLowerLeftX(), r.getLowerLeftY());
            PointF p2 = fromPdf(p, r.getUpperRightX(), r.getUpperRightY());
            result.add(new Annotation(Math.min(p1.x, p2.x), Math.min(p1.y, p2.y),
                    Math.max(p1.x, p2.x), Math.max(p1.y, p2.y), type));
        }
        return result.toArray(new Annotation[0]);
    }

    /** annotIndex counts as getAnnotations does. */
    public synchronized void deleteAnnotation(int page, int annotIndex) {
        PDPage p = doc.getPage(page);
        List<PDAnnotation> all = annotations(p);
        int n = -1;
        for (int i = 0; i < all.size(); i++) {
            if (typeOf(all.get(i)) != Annotation.Type.UNKNOWN && ++n == annotIndex) {
                all.remove(i);
                p.setAnnotations(all);
                changed = true;
                return;
            }
        }
    }

    /** Index of the page a link at (x, y) leads to, or -1. */
    public synchronized int linkTarget(int page, float x, float y) {
        PDPage p = doc.getPage(page);
        PointF q = toPdf(p, x, y);
        try {
            for (PDAnnotation a : annotations(p)) {
                if (!(a instanceof PDAnnotationLink) || !a.getRectangle().contains(q.x, q.y)) continue;
                PDAnnotationLink link = (PDAnnotationLink) a;
                PDDestination dest = link.getDestination();
                if (dest == null && link.getAction() instanceof PDActionGoTo) {
                    dest = ((PDActionGoTo) link.getAction()).getDestination();
                }
                if (dest instanceof PDNamedDestination) {
                    dest = doc.getDocumentCatalog().findNamedDestinationPage((PDNamedDestination) dest);
                }
                if (dest instanceof PDPageDestination) return ((PDPageDestination) dest).retrievePageNumber();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public synchronized boolean hasChanges() {
        return changed;
    }

    /** Writes the document over its file (through a temporary file) and reopens it. */
    public synchronized void save() {
        File saved = new File(file.getPath() + ".saving");
        try {
            doc.save(saved);
            doc.close();
            if (!saved.renameTo(file)) throw new IOException("Cannot replace " + file);
            doc = PDDocument.load(file, password);
            changed = false;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public synchronized void onDestroy() {
        try {
            if (doc != null) doc.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        doc = null;
    }

    /** pdfbox runs no document JavaScript, so no alert ever comes: the waiter gets null. */
    public void startAlerts() {
    }

    public void stopAlerts() {
    }

    public MuPDFAlert waitForAlert() {
        return null;
    }

    public void replyToAlert(MuPDFAlert alert) {
    }

    // Colours and the ink thickness for new annotations, read from the stored palette indexes.

    public void setInkColor() {
        inkColor = ColorPalette.getHex(store.getInkColor(), Annotation.Type.INK);
    }

    public void setInkThickness() {
        inkThickness = store.getInkThickness();
    }

    public void setHighlightColor() {
        highlightColor = ColorPalette.getHex(store.getHighlightColor(), Annotation.Type.HIGHLIGHT);
    }

    public void setUnderlineColor() {
        underlineColor = ColorPalette.getHex(store.getUnderlineColor(), Annotation.Type.UNDERLINE);
    }

    public void setStrikeoutColor() {
        strikeoutColor = ColorPalette.getHex(store.getStrikeoutColor(), Annotation.Type.STRIKEOUT);
    }

    public void onSharedPreferenceChanged() {
        setInkColor();
        setInkThickness();
        setHighlightColor();
        setUnderlineColor();
        setStrikeoutColor();
    }

    private void addAnnotation(PDPage p, PDAnnotation annotation) {
        List<PDAnnotation> all = annotations(p);
        annotation.setPage(p);
        all.add(annotation);
        p.setAnnotations(all);
        changed = true;
    }

    private static List<PDAnnotation> annotations(PDPage p) {
        try {
            return p.getAnnotations();
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    private static Annotation.Type typeOf(PDAnnotation a) {
        String subtype = a.getSubtype();
        if (PDAnnotationTextMarkup.SUB_TYPE_HIGHLIGHT.equals(subtype)) return Annotation.Type.HIGHLIGHT;
        if (PDAnnotationTextMarkup.SUB_TYPE_UNDERLINE.equals(subtype)) return Annotation.Type.UNDERLINE;
        if (PDAnnotationTextMarkup.SUB_TYPE_STRIKEOUT.equals(subtype)) return Annotation.Type.STRIKEOUT;
        if (PDAnnotationMarkup.SUB_TYPE_INK.equals(subtype)) return Annotation.Type.INK;
        return Annotation.Type.UNKNOWN;
    }

    private static PDColor pdColor(int color) {
        return new PDColor(new float[]{Color.red(color) / 255f, Color.green(color) / 255f,
                Color.blue(color) / 255f}, PDDeviceRGB.INSTANCE);
    }

    private static PDRectangle bounds(float[] xy, float margin) {
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i + 1 < xy.length; i += 2) {
            minX = Math.min(minX, xy[i]);
            maxX = Math.max(maxX, xy[i]);
            minY = Math.min(minY, xy[i + 1]);
            maxY = Math.max(maxY, xy[i + 1]);
        }
        return new PDRectangle(minX - margin, minY - margin, maxX - minX + 2 * margin, maxY - minY + 2 * margin);
    }

    /** Page coordinates (as shown, origin top left) to PDF user space. */
    private static PointF toPdf(PDPage p, float x, float y) {
        PDRectangle b = p.getCropBox();
        switch ((p.getRotation() % 360 + 360) % 360) {
            case 90:
                return new PointF(b.getLowerLeftX() + y, b.getLowerLeftY() + x);
            case 180:
                return new PointF(b.getUpperRightX() - x, b.getLowerLeftY() + y);
            case 270:
                return new PointF(b.getUpperRightX() - y, b.getUpperRightY() - x);
            default:
                return new PointF(b.getLowerLeftX() + x, b.getUpperRightY() - y);
        }
    }

    private static PointF fromPdf(PDPage p, float x, float y) {
        PDRectangle b = p.getCropBox();
        switch ((p.getRotation() % 360 + 360) % 360) {
            case 90:
                return new PointF(y - b.getLowerLeftY(), x - b.getLowerLeftX());
            case 180:
                return new PointF(b.getUpperRightX() - x, y - b.getLowerLeftY());
            case 270:
                return new PointF(b.getUpperRightY() - y, b.getUpperRightX() - x);
            default:
                return new PointF(x - b.getLowerLeftX(), b.getUpperRightY() - y);
        }
    }

    /** Splits the stripped text into words at blanks and into lines where the baseline moves. */
    private static class WordCollector extends PDFTextStripper {
        final List<TextWord[]> lines = new ArrayList<>();
        private final List<TextWord> line = new ArrayList<>();
        private TextWord word = new TextWord();
        private float baseline = Float.NaN;

        WordCollector() throws IOException {
        }

        @Override
        protected void writeString(String text, List<TextPosition> positions) {
            for (TextPosition t : positions) {
                float height = Math.max(t.getHeightDir(), 1f);
                if (!(Math.abs(t.getYDirAdj() - baseline) <= height / 2)) {
                    endLine();
                    baseline = t.getYDirAdj();
                }
                if (t.getUnicode().trim().isEmpty()) {
                    endWord();
                    continue;
                }
                word.add(new RectF(t.getXDirAdj(), t.getYDirAdj() - height,
                        t.getXDirAdj() + t.getWidthDirAdj(), t.getYDirAdj()), t.getUnicode());
            }
            endWord();
        }

        private void endWord() {
            if (!word.w.isEmpty()) line.add(word);
            word = new TextWord();
        }

        void endLine() {
            endWord();
            if (!line.isEmpty()) lines.add(line.toArray(new TextWord[0]));
            line.clear();
        }
    }
}
