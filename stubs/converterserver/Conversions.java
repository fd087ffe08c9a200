// Stands in for the work of the online conversion service behind ConverterServer: PDF compression
// with pdfbox-android, Office -> PDF and PDF -> Office with Apache POI (text, page by page).
package converterserver;

import android.graphics.Bitmap;

import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSObject;
import com.tom_roush.pdfbox.cos.COSStream;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.pdmodel.graphics.PDXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.POITextExtractor;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.ShapeContainer;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.SlideShowFactory;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFTextBox;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

final class Conversions {
    private Conversions() {
    }

    /** low: lossless (uncompressed streams deflated, unused objects dropped); recommended and extreme also re-encode images as JPEG. */
    static void compress(File in, File out, String level) throws IOException {
        boolean extreme = level.equals("extreme");
        float quality = extreme ? 0.4f : level.equals("recommended") ? 0.7f : 0f;
        try (PDDocument doc = PDDocument.load(in)) {
            if (quality > 0) {
                for (PDPage page : doc.getPages()) {
                    PDResources resources = page.getResources();
                    if (resources == null) continue;
                    for (COSName name : resources.getXObjectNames()) {
                        PDXObject object = resources.getXObject(name);
                        if (!(object instanceof PDImageXObject) || ((PDImageXObject) object).isStencil()) continue;
                        PDImageXObject image = (PDImageXObject) object;
                        try {
                            Bitmap bitmap = image.getImage();
                            if (extreme && bitmap.getWidth() > 1 && bitmap.getHeight() > 1) {
                                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
                            }
                            PDImageXObject jpeg = JPEGFactory.createFromImage(doc, bitmap, quality);
                            byte[] head = new byte[2];
                            try (InputStream raw = jpeg.getCOSObject().createRawInputStream()) {
                                raw.read(head);
                            }
                            // Only a real JPEG that is smaller replaces the image.
                            if ((head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xd8 && jpeg.getCOSObject().getLength() < image.getCOSObject().getLength()) {
                                resources.put(name, jpeg);
                            }
                        } catch (IOException | RuntimeException e) {
                            // an image that can't be decoded stays as it is
                        }
                    }
                }
            }
            for (COSObject object : doc.getDocument().getObjects()) {
                if (object.getObject() instanceof COSStream && ((COSStream) object.getObject()).getFilters() == null) {
                    COSStream stream = (COSStream) object.getObject();
                    byte[] data;
                    try (InputStream raw = stream.createRawInputStream()) {
                        data = raw.readAllBytes();
                    }
                    try (OutputStream deflated = stream.createOutputStream(COSName.FLATE_DECODE)) {
                        deflated.write(data);
                    }
                }
            }
            doc.save(out);
        }
        if (out.length() >= in.length()) Files.copy(in.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** The text of a Word file, one page per slide of a slide show, one page per sheet of a workbook, flowed into a PDF. */
    static void officeToPdf(File in, String ext, File out) throws IOException {
        List<String> sections = new ArrayList<>();
        if (ext.startsWith("ppt")) {
            try (SlideShow<?, ?> show = SlideShowFactory.create(in, null, true)) {
                for (Slide<?, ?> slide : show.getSlides()) {
                    StringBuilder text = new StringBuilder();
                    shapesText(slide, text);
                    sections.add(text.toString());
                }
            }
        } else if (ext.startsWith("xls")) {
            try (Workbook book = WorkbookFactory.create(in, null, true)) {
                DataFormatter formatter = new DataFormatter();
                for (Sheet sheet : book) {
                    StringBuilder text = new StringBuilder(sheet.getSheetName()).append("\n\n");
                    for (Row row : sheet) {
                        for (Cell cell : row) text.append(formatter.formatCellValue(cell)).append('\t');
                        text.append('\n');
                    }
                    sections.add(text.toString());
                }
            }
        } else {
            try (POITextExtractor extractor = ExtractorFactory.createExtractor(in)) {
                sections.add(extractor.getText());
            }
        }
        if (sections.isEmpty()) sections.add("");
        PDFont font = PDType1Font.HELVETICA;
        float size = 11, leading = 14, margin = 50, width = PDRectangle.A4.getWidth() - 2 * margin;
        int perPage = (int) ((PDRectangle.A4.getHeight() - 2 * margin) / leading);
        try (PDDocument doc = new PDDocument()) {
            for (String section : sections) {
                List<String> lines = new ArrayList<>();
                for (String paragraph : section.split("\r\n|[\r\n\u000b\f]", -1)) wrap(font, size, width, printable(font, paragraph), lines);
                for (int from = 0; from == 0 || from < lines.size(); from += perPage) {
                    PDPage page = new PDPage(PDRectangle.A4);
                    doc.addPage(page);
                    try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                        content.beginText();
                        content.setFont(font, size);
                        content.setLeading(leading);
                        content.newLineAtOffset(margin, PDRectangle.A4.getHeight() - margin - size);
                        for (String line : lines.subList(from, Math.min(lines.size(), from + perPage))) {
                            content.showText(line);
                            content.newLine();
                        }
                        content.endText();
                    }
                }
            }
            doc.save(out);
        }
    }

    /** The PDF's text, page by page: docx (a page break before each page), pptx (a slide each), xlsx (a sheet each, a row a line). */
    static void pdfToOffice(File in, String type, File out) throws IOException {
        List<String[]> pages = new ArrayList<>();
        try (PDDocument doc = PDDocument.load(in)) {
            PDFTextStripper stripper = new PDFTextStripper();
            for (int i = 1; i <= doc.getNumberOfPages(); i++) {
                stripper.setStartPage(i);
                stripper.setEndPage(i);
                pages.add(stripper.getText(doc).trim().split("\r?\n"));
            }
        }
        try (OutputStream os = new FileOutputStream(out)) {
            if (type.equals("docx")) {
                try (XWPFDocument docx = new XWPFDocument()) {
                    for (int i = 0; i < pages.size(); i++) {
                        for (int j = 0; j < pages.get(i).length; j++) {
                            XWPFParagraph paragraph = docx.createParagraph();
                            paragraph.setPageBreak(i > 0 && j == 0);
                            paragraph.createRun().setText(pages.get(i)[j]);
                        }
                    }
                    docx.write(os);
                }
            } else if (type.equals("pptx")) {
                try (XMLSlideShow pptx = new XMLSlideShow()) {
                    Dimension size = pptx.getPageSize();
                    for (String[] lines : pages) {
                        XSLFTextBox box = pptx.createSlide().createTextBox();
                        box.setAnchor(new Rectangle(20, 20, size.width - 40, size.height - 40));
                        box.setText(String.join("\n", lines)).setFontSize(12.0);
                    }
                    pptx.write(os);
                }
            } else if (type.equals("xlsx")) {
                try (XSSFWorkbook xlsx = new XSSFWorkbook()) {
                    for (int i = 0; i < pages.size(); i++) {
                        Sheet sheet = xlsx.createSheet("Page " + (i + 1));
                        for (int j = 0; j < pages.get(i).length; j++) sheet.createRow(j).createCell(0).setCellValue(pages.get(i)[j]);
                    }
                    xlsx.write(os);
                }
            } else {
                throw new IOException("can't convert to " + type);
            }
        }
    }

    private static void shapesText(Iterable<? extends Shape<?, ?>> shapes, StringBuilder text) {
        for (Shape<?, ?> shape : shapes) {
            if (shape instanceof TextShape) text.append(((TextShape<?, ?>) shape).getText()).append('\n');
            else if (shape instanceof ShapeContainer) shapesText((ShapeContainer<?, ?>) shape, text);
        }
    }

    /** Characters the standard font can't show become '?', tabs four spaces. */
    private static String printable(PDFont font, String text) {
        StringBuilder printable = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '\t') {
                printable.append("    ");
                continue;
            }
            try {
                font.encode(String.valueOf(c));
                printable.append(c);
            } catch (IOException | IllegalArgumentException e) {
                printable.append('?');
            }
        }
        return printable.toString();
    }

    private static void wrap(PDFont font, float size, float width, String text, List<String> lines) throws IOException {
        String line = "";
        for (String word : text.split(" ", -1)) {
            String longer = line.isEmpty() ? word : line + " " + word;
            if (!line.isEmpty() && font.getStringWidth(longer) / 1000 * size > width) {
                lines.add(line);
                line = word;
            } else {
                line = longer;
            }
        }
        lines.add(line);
    }
}
