// Stand-in for the codec utilities of the player bundled in Google Mobile Ads (renamed t5.kn2) that the code
// only loads, through a.
package t5;

import java.util.regex.Pattern;

public final class kn2 {
    public static Pattern a;
}
