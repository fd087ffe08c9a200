// Stand-in for the Google Mobile Ads dependency provider (renamed t5.ih2): a = the object it provides.
package t5;

public interface ih2 {
    Object a();
}
