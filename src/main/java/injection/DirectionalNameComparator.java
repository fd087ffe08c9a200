/*
 * Orders documents by file name using the supplied Collator, in either direction.
 */
package injection;

import java.text.Collator;
import java.util.Comparator;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;

public final class DirectionalNameComparator implements Comparator {

  public final int sortOrder;
  public final Collator collator;

  public DirectionalNameComparator(Collator the_collator, int the_sortOrder) {
    collator = the_collator;
    sortOrder = the_sortOrder;
  }

  @Override
  public final int compare(Object a, Object b) {
    // sortOrder 0 sorts by file name in reverse order
    if (sortOrder == 0) {
      return collator.compare(((DocumentsModel) b).getFileName(), ((DocumentsModel) a).getFileName());
    } else {
      // Any nonzero sortOrder keeps the argument order, so names rise in collation order; e.g.
      // with 1, "a.pdf" sorts before "b.pdf".
      return collator.compare(((DocumentsModel) a).getFileName(), ((DocumentsModel) b).getFileName());
    }
  }
}
