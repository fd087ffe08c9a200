// Stand-in for one extractor of the player bundled in Google Mobile Ads (renamed t5.wf_2).
package t5;

public final class wf_2 implements mf_2 {
}
