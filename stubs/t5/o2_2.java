// Stand-in for one extractor of the player bundled in Google Mobile Ads (renamed t5.o2_2).
package t5;

public final class o2_2 implements ft2 {
}
