// Stand-in for iText 7's ReaderProperties (AGPL, not used here), under the renamed name and members the app uses:
// v the password, a() setPassword.
package ab;

public class p0_2 {
    public byte[] v;

    public p0_2 a(byte[] password) {
        v = password;
        return this;
    }
}
