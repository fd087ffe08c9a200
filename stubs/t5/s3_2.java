// Stand-in for one extractor of the player bundled in Google Mobile Ads (renamed t5.s3_2).
package t5;

public final class s3_2 implements ft2 {
}
