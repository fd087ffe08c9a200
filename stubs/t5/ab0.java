// Stand-in for a Google Mobile Ads internal class (renamed t5.ab0) that the code only loads, through R.
package t5;

public final class ab0 {
    public static int R;
}
