// Stand-in for Google Mobile Ads VideoOptionsParcel (renamed s4.q3_2).
package s4;

public final class q3_2 {
    public final boolean startMuted;

    public q3_2(l4.s videoOptions) {
        this.startMuted = videoOptions.startMuted;
    }
}
