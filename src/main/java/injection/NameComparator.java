/*
 * Orders documents by file name in ascending order, as defined by the supplied Collator rather
 * than by raw character codes.
 */
package injection;

import java.text.Collator;
import java.util.Comparator;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;

public final class NameComparator implements Comparator {

  public final Collator collator;

  public NameComparator(Collator the_collator) {
    collator = the_collator;
  }

  @Override
  public final int compare(Object a, Object b) {
    // Both arguments must be DocumentsModel; anything else throws ClassCastException.
    return collator.compare(((DocumentsModel) a).getFileName(), ((DocumentsModel) b).getFileName());
  }
}
