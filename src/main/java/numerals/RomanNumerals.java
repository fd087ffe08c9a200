/*
 * Converts an int to a lowercase Roman numeral using a descending symbol table whose subtractive
 * flag marks c, x and i as the symbols that may precede a larger one. toRoman writes the sign
 * first, then a bar-wrapped thousands group, then makes a greedy pass over the table; zero gives
 * an empty string.
 */
package numerals;

public final class RomanNumerals {
  public final static class RomanSymbol {
    public char symbol;
    public int value;
    public boolean subtractive;
    
    public RomanSymbol(char symbol, int value, boolean subtractive) {
      this.symbol = symbol;
      this.value = value;
      this.subtractive = subtractive;
    }
  }
  
  public static final RomanSymbol[] symbols = new RomanSymbol[7];

  static {
    symbols[0] = new RomanSymbol('m', 1000, false);
    symbols[1] = new RomanSymbol('d', 500, false);
    symbols[2] = new RomanSymbol('c', 100, true);
    symbols[3] = new RomanSymbol('l', 50, false);
    symbols[4] = new RomanSymbol('x', 10, true);
    symbols[5] = new RomanSymbol('v', 5, false);
    symbols[6] = new RomanSymbol('i', 1, true);
  }

  public static String toRoman(int number) {
    StringBuilder roman = new StringBuilder();
    if (number < 0) {
      roman.append('-');
      number = -number;
    }

    // Thousands from 4000 up are written between bars
    if (number >= 4000) {
      roman.append('|');
      roman.append(RomanNumerals.toRoman(number / 1000));
      roman.append('|');
      number = number % 1000;
    }

    for (int i = 0; i < 7; i++) {
      RomanSymbol symbol = RomanNumerals.symbols[i];
      while (number >= symbol.value) {
        roman.append(symbol.symbol);
        number -= symbol.value;
      }
      // After the largest symbol is repeated, the code looks ahead to the next subtractive symbol
      // and emits the pair when the remainder plus that symbol's value reaches the current one.
      // For 1994: m, then 994 + 100 >= 1000 gives cm leaving 94, then xc leaves 4, then iv, giving
      // mcmxciv.
      if (number > 0) {
        int nextIndex = i;
        do {
          nextIndex++;
        } while (!RomanNumerals.symbols[nextIndex].subtractive);
        
        RomanSymbol next = RomanNumerals.symbols[nextIndex];
        if (number + next.value >= symbol.value) {
          roman.append(next.symbol);
          roman.append(symbol.symbol);
          number -= symbol.value - next.value;
        }
      }
    }

    return roman.toString();
  }
}
