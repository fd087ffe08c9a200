// Stand-in for the bundled player's ParsableBitArray (renamed ads.BitReader): reads bits most significant first.
package ads;

public final class BitReader {
    private final byte[] data;
    private int bit;

    public BitReader(byte[] data) {
        this.data = data;
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bit++) {
            value = (value << 1) | ((data[bit >> 3] >> (7 - (bit & 7))) & 1);
        }
        return value;
    }

    public void skipBits(int count) {
        bit += count;
    }
}
