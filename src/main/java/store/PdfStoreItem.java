package store;

import android.support.v4.media.b_2;

import androidx.activity.k_2;

import na.e_2;

/**
 * Value holder for one stored PDF entry. All seven strings take part in equals and hashCode, so
 * two items match only when every field matches.
 */
public final class PdfStoreItem {
   public final String pdfUri;
   public final String pdfTitle;
   public final String pdfSize;
   public final String pdfAddedDate;
   public final String createdAt;
   public final String modifiedAt;
   public final String timeStamp;

   public PdfStoreItem(String pdfUri, String pdfTitle, String pdfSize, String pdfAddedDate, String createdAt, String modifiedAt, String timeStamp) {
      e_2.j(pdfUri, "pdfUri");
      e_2.j(pdfTitle, "pdfTitle");
      e_2.j(pdfSize, "pdfSize");
      e_2.j(pdfAddedDate, "pdfAddedDate");
      e_2.j(createdAt, "createdAt");
      e_2.j(modifiedAt, "modifiedAt");
      e_2.j(timeStamp, "timeStamp");
      this.pdfUri = pdfUri;
      this.pdfTitle = pdfTitle;
      this.pdfSize = pdfSize;
      this.pdfAddedDate = pdfAddedDate;
      this.createdAt = createdAt;
      this.modifiedAt = modifiedAt;
      this.timeStamp = timeStamp;
   }

   public String toString() {
      // The label printed here is "PdfStoreItems", plural, even though the class name is singular.
      StringBuilder builder = b_2.d("PdfStoreItems(pdfUri=");
      builder.append(this.pdfUri);
      builder.append(", pdfTitle=");
      builder.append(this.pdfTitle);
      builder.append(", pdfSize=");
      builder.append(this.pdfSize);
      builder.append(", pdfAddedDate=");
      builder.append(this.pdfAddedDate);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(", modifiedAt=");
      builder.append(this.modifiedAt);
      builder.append(", timeStamp=");
      builder.append(this.timeStamp);
      builder.append(')');
      return builder.toString();
   }

   public int hashCode() {
      // Fields are folded in declaration order with multiplier 31, and timeStamp is added last
      // with no further multiply. Keep this order and equals in step when fields change.
      int result = this.pdfUri.hashCode() * 31;
      result = k_2.b(this.pdfTitle, result, 31);
      result = k_2.b(this.pdfSize, result, 31);
      result = k_2.b(this.pdfAddedDate, result, 31);
      result = k_2.b(this.createdAt, result, 31);
      result = k_2.b(this.modifiedAt, result, 31);
      return this.timeStamp.hashCode() + result;
   }

   public boolean equals(Object o) {
      // The same reference is equal without checking fields. Anything that is not a PdfStoreItem,
      // null included, is unequal.
      if (this == o) {
         return true;
      } else if (!(o instanceof PdfStoreItem)) {
         return false;
      } else {
         PdfStoreItem other = (PdfStoreItem)o;
         if (!e_2.e(this.pdfUri, other.pdfUri)) {
            return false;
         } else if (!e_2.e(this.pdfTitle, other.pdfTitle)) {
            return false;
         } else if (!e_2.e(this.pdfSize, other.pdfSize)) {
            return false;
         } else if (!e_2.e(this.pdfAddedDate, other.pdfAddedDate)) {
            return false;
         } else if (!e_2.e(this.createdAt, other.createdAt)) {
            return false;
         } else if (!e_2.e(this.modifiedAt, other.modifiedAt)) {
            return false;
         } else {
            return e_2.e(this.timeStamp, other.timeStamp);
         }
      }
   }
}
