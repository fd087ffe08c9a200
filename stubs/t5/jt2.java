// Stand-in for a Google Mobile Ads internal class (renamed t5.jt2) that the code only loads, through a.
package t5;

public final class jt2 {
    public static int a;
}
