// Stand-in for the codec score function of the player bundled in Google Mobile Ads (renamed t5.jn2):
// d_4 = the score of one codec, higher first.
package t5;

public interface jn2 {
    int d_4(Object codecInfo);
}
