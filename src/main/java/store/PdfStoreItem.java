/*
 * Immutable value record describing one stored PDF: its URI, title, size, date added, creation,
 * modification and timestamp values, all kept as strings. The constructor rejects null for every
 * field, so equals and hashCode can use all seven fields without null checks.
 */
package store;

import kotlin.jvm.internal.Intrinsics;

public final class PdfStoreItem {
   public final String pdfUri;
   public final String pdfTitle;
   public final String pdfSize;
   public final String pdfAddedDate;
   public final String createdAt;
   public final String modifiedAt;
   public final String timeStamp;

   /**
    * Each argument is checked for null before any field is assigned, so a failed check leaves no
    * partly built object.
    */
   public PdfStoreItem(String pdfUri, String pdfTitle, String pdfSize, String pdfAddedDate, String createdAt, String modifiedAt, String timeStamp) {
      Intrinsics.checkNotNullParameter(pdfUri, "pdfUri");
      Intrinsics.checkNotNullParameter(pdfTitle, "pdfTitle");
      Intrinsics.checkNotNullParameter(pdfSize, "pdfSize");
      Intrinsics.checkNotNullParameter(pdfAddedDate, "pdfAddedDate");
      Intrinsics.checkNotNullParameter(createdAt, "createdAt");
      Intrinsics.checkNotNullParameter(modifiedAt, "modifiedAt");
      Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
      this.pdfUri = pdfUri;
      this.pdfTitle = pdfTitle;
      this.pdfSize = pdfSize;
      this.pdfAddedDate = pdfAddedDate;
      this.createdAt = createdAt;
      this.modifiedAt = modifiedAt;
      this.timeStamp = timeStamp;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("PdfStoreItems(pdfUri=");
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
      // Folds the seven field hashes in order with factor 31, giving pdfUri*31^6 + pdfTitle*31^5 +
      // ... + modifiedAt*31 + timeStamp, with int overflow wrapping. For example, if every field
      // hash were 1 the result would be 917087137.
      int result = this.pdfUri.hashCode() * 31;
      result = (result + this.pdfTitle.hashCode()) * 31;
      result = (result + this.pdfSize.hashCode()) * 31;
      result = (result + this.pdfAddedDate.hashCode()) * 31;
      result = (result + this.createdAt.hashCode()) * 31;
      result = (result + this.modifiedAt.hashCode()) * 31;
      return this.timeStamp.hashCode() + result;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PdfStoreItem)) {
         return false;
      } else {
         PdfStoreItem other = (PdfStoreItem)o;
         // Fields are compared in declaration order and the first mismatch returns false, so two
         // items are equal only when all seven strings match.
         if (!Intrinsics.areEqual(this.pdfUri, other.pdfUri)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pdfTitle, other.pdfTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pdfSize, other.pdfSize)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pdfAddedDate, other.pdfAddedDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.modifiedAt, other.modifiedAt)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.timeStamp, other.timeStamp);
         }
      }
   }
}
