// Stand-in for a Google Mobile Ads internal class (renamed t5.mc0) that the code only loads, through Q.
package t5;

public final class mc0 {
    public static int Q;
}
