/*
 * Builds 24-entry lowercase and uppercase Greek letter tables at class load and uses them to
 * produce Latin-letter strings. toLatinLetters passes n and the table picked by isUppercase to
 * l_2.D. It then rewrites each Greek character it gets back as one Latin letter through a fixed
 * switch. Class initialization fills both tables before any call can read them.
 */
package numerals;

import androidx.activity.l_2;

public final class GreekLatinLetters {
  public static final char[] lowerGreek = new char[24];
  public static final char[] upperGreek = new char[24];

  static {
    // Letters after rho skip the code point of the final sigma slot
    for (int i = 0; i < 24; i++) {
      // For i = 16 this gives α + 16, rho; for i = 17 it gives α + 18, sigma. The arrays stay 24
      // long and end at omega for i = 23 (α + 24); the uppercase line shifts the same way.
      lowerGreek[i] = (char) ('α' + i + (i > 16? 1: 0));
      upperGreek[i] = (char) ('Α' + i + (i > 16? 1: 0));
    }
  }

  public static String toLatinLetters(int n, boolean isUppercase) {
    // Only the table differs between the two cases. Every character of the returned string goes
    // through the switch below.
    String greekLetters = isUppercase? l_2.D(n, upperGreek): l_2.D(n, lowerGreek);
    StringBuilder latinLetters = new StringBuilder();
    for (int i = 0; i < greekLetters.length(); i++) {
      char greekLetter = greekLetters.charAt(i);
      char latinLetter;
      // Most letters map to their usual Latin counterpart, but a few take other letters: theta to
      // Q, xi to X, chi to C, psi to Y, omega to W and eta to H. The lowercase cases follow the
      // same scheme.
      switch (greekLetter) {
        case 'Α': {
          latinLetter = 'A';
          break;
        }
        case 'Β': {
          latinLetter = 'B';
          break;
        }
        case 'Γ': {
          latinLetter = 'G';
          break;
        }
        case 'Δ': {
          latinLetter = 'D';
          break;
        }
        case 'Ε': {
          latinLetter = 'E';
          break;
        }
        case 'Ζ': {
          latinLetter = 'Z';
          break;
        }
        case 'Η': {
          latinLetter = 'H';
          break;
        }
        case 'Θ': {
          latinLetter = 'Q';
          break;
        }
        case 'Ι': {
          latinLetter = 'I';
          break;
        }
        case 'Κ': {
          latinLetter = 'K';
          break;
        }
        case 'Λ': {
          latinLetter = 'L';
          break;
        }
        case 'Μ': {
          latinLetter = 'M';
          break;
        }
        case 'Ν': {
          latinLetter = 'N';
          break;
        }
        case 'Ξ': {
          latinLetter = 'X';
          break;
        }
        case 'Ο': {
          latinLetter = 'O';
          break;
        }
        case 'Π': {
          latinLetter = 'P';
          break;
        }
        case 'Ρ': {
          latinLetter = 'R';
          break;
        }
        case 'Σ': {
          latinLetter = 'S';
          break;
        }
        case 'Τ': {
          latinLetter = 'T';
          break;
        }
        case 'Υ': {
          latinLetter = 'U';
          break;
        }
        case 'Φ': {
          latinLetter = 'F';
          break;
        }
        case 'Χ': {
          latinLetter = 'C';
          break;
        }
        case 'Ψ': {
          latinLetter = 'Y';
          break;
        }
        case 'Ω': {
          latinLetter = 'W';
          break;
        }
        case 'α': {
          latinLetter = 'a';
          break;
        }
        case 'β': {
          latinLetter = 'b';
          break;
        }
        case 'γ': {
          latinLetter = 'g';
          break;
        }
        case 'δ': {
          latinLetter = 'd';
          break;
        }
        case 'ε': {
          latinLetter = 'e';
          break;
        }
        case 'ζ': {
          latinLetter = 'z';
          break;
        }
        case 'η': {
          latinLetter = 'h';
          break;
        }
        case 'θ': {
          latinLetter = 'q';
          break;
        }
        case 'ι': {
          latinLetter = 'i';
          break;
        }
        case 'κ': {
          latinLetter = 'k';
          break;
        }
        case 'λ': {
          latinLetter = 'l';
          break;
        }
        case 'μ': {
          latinLetter = 'm';
          break;
        }
        case 'ν': {
          latinLetter = 'n';
          break;
        }
        case 'ξ': {
          latinLetter = 'x';
          break;
        }
        case 'ο': {
          latinLetter = 'o';
          break;
        }
        case 'π': {
          latinLetter = 'p';
          break;
        }
        case 'ρ': {
          latinLetter = 'r';
          break;
        }
        // Final sigma is not in lowerGreek but still has a case, mapping to uppercase V.
        case 'ς': {
          latinLetter = 'V';
          break;
        }
        case 'σ': {
          latinLetter = 's';
          break;
        }
        case 'τ': {
          latinLetter = 't';
          break;
        }
        case 'υ': {
          latinLetter = 'u';
          break;
        }
        case 'φ': {
          latinLetter = 'f';
          break;
        }
        case 'χ': {
          latinLetter = 'c';
          break;
        }
        case 'ψ': {
          latinLetter = 'y';
          break;
        }
        case 'ω': {
          latinLetter = 'w';
          break;
        }
        // Any character outside the 49 handled letters becomes a single space, so the output
        // always has the same length as greekLetters.
        default: {
          latinLetter = ' ';
          break;
        }
      }

      latinLetters.append(latinLetter);
    }

    return latinLetters.toString();
  }
}
