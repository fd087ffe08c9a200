/*
 * Holds an ASN.1 IA5String as a Java string and writes it with DER tag 22, one byte per character.
 */
package asn1;

import java.io.IOException;

public final class Ia5String extends Asn1Encodable implements Asn1String {
    public String value;

    public Ia5String(byte[] bytes) {
        int length = bytes.length;
        char[] chars = new char[length];
        for (int i = 0; i != length; i++) {
            // Each byte becomes the char with the same unsigned value 0 to 255, so byte FF becomes
            // U+00FF.
            chars[i] = (char) (bytes[i] & 255);
        }
        this.value = new String(chars);
    }

    @Override
    public final void encode(DerEncoder derEncoder) throws IOException {
        char[] charArray = this.value.toCharArray();
        byte[] encoded = new byte[charArray.length];
        for (int i = 0; i != charArray.length; i++) {
            // The cast keeps only the low eight bits of each char, so characters above U+00FF lose
            // their high byte.
            encoded[i] = (byte) charArray[i];
        }
        derEncoder.writeEncoded(22, encoded);
    }

    @Override
    public final boolean matches(Asn1Object other) {
        if (!(other instanceof Ia5String)) {
            return false;
        }
        return this.value.equals(((Ia5String) other).value);
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value;
    }
}
