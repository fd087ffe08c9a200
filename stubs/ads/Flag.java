// Stand-in for a Google Mobile Ads flag key (renamed ads.Flag), made with its number.
package ads;

public final class Flag {
    public final int id;

    public Flag(int id) {
        this.id = id;
    }
}
