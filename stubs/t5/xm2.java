// Stand-in for the codec info of the player bundled in Google Mobile Ads (renamed t5.xm2): a = codec name.
package t5;

public final class xm2 {
    public final String a;

    public xm2(String name) {
        this.a = name;
    }
}
