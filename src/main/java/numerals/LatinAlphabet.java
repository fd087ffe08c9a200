/*
 * Fills 26-entry lowercase and uppercase ASCII letter tables at class load, with index 0 holding
 * 'a' and 'A'.
 */
package numerals;

public final class LatinAlphabet {
  public static final char[] lowerCase = new char[26];
  public static final char[] upperCase = new char[26];

  static {
    for (int i = 0; i < 26; i++) {
      lowerCase[i] = (char) ('a' + i);
      upperCase[i] = (char) ('A' + i);
    }
  }
}
