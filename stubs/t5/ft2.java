// Stand-in for the extractor type of the player bundled in Google Mobile Ads (renamed t5.ft2).
package t5;

public interface ft2 {
}
