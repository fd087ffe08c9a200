// Stand-in for the Google Mobile Ads native ad view delegate interface (renamed t5.pt).
package t5;

public interface pt {
}
