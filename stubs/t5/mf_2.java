// Stand-in for the extractor type of the player bundled in Google Mobile Ads (renamed t5.mf_2).
package t5;

public interface mf_2 {
}
