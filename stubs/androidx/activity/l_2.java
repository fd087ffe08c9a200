// Stand-in for iText 7's alphabet numbering (renamed androidx.activity.l_2; AGPL, not used here): D writes n
// (1 and up) in the letters of the given alphabet, as lists count: a..z, then aa, ab...
package androidx.activity;

public final class l_2 {
    private l_2() {
    }

    public static String D(int n, char[] alphabet) {
        StringBuilder letters = new StringBuilder();
        for (int rest = n; rest > 0; rest = (rest - 1) / alphabet.length) {
            letters.append(alphabet[(rest - 1) % alphabet.length]);
        }
        return letters.reverse().toString();
    }
}
