// Stand-in for the bundled player's ParsableByteArray (renamed ads.ByteArrayBuffer): reset = make data hold at
// least limit bytes, limit set.
package ads;

public final class ByteArrayBuffer {
    public byte[] data = new byte[0];
    public int limit;

    public void reset(int limit) {
        if (data.length < limit) data = new byte[limit];
        this.limit = limit;
    }
}
