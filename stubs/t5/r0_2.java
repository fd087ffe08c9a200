// Stand-in for Google Mobile Ads statics merged into t5.r0_2: h = Firebase Remote Config getInstance; k =
// the strings kept with their numbers (the strings as given: no rule of the SDK stands behind it here).
package t5;

import java.util.Arrays;

public final class r0_2 {
    public static x8.c_2 h() {
        return x8.c_2.getInstance();
    }

    public static String[] k(String[] strings, double[] values) {
        return Arrays.copyOf(strings, strings.length);
    }
}
