// Stand-in for the extractors factory of the player bundled in Google Mobile Ads (renamed t5.nf_2).
package t5;

public interface nf_2 {
    mf_2[] zza();
}
