// Stand-in for the Google Mobile Ads version info parcel (renamed s4.v2_2).
package s4;

public final class v2_2 {
    public final int version;
    public final int minVersion;
    public final String name;

    public v2_2(int version, int minVersion, String name) {
        this.version = version;
        this.minVersion = minVersion;
        this.name = name;
    }
}
