/*
 * Holds a fixed table of Georgian letters paired with numeric values, exposed as the public digits
 * array for lookup by index.
 */
package numerals;

public final class GeorgianNumerals {
  public static final class GeorgianDigit {
    public char symbol;
    public int value;
    
    public GeorgianDigit(char symbol, int value) {
      this.symbol = symbol;
      this.value = value;
    }
  }

  /**
   * The thirty-seven entries run in ascending value: four runs of nine for units through
   * thousands, then one entry for 10000. Index i therefore holds (i % 9 + 1) * 10^(i / 9); index
   * 36 gives 1 * 10^4.
   */
  public static final GeorgianDigit[] digits = new GeorgianDigit[] {
    new GeorgianDigit('ა', 1), new GeorgianDigit('ბ', 2), new GeorgianDigit('გ', 3), new GeorgianDigit('დ', 4), new GeorgianDigit('ე', 5), new GeorgianDigit('ვ', 6), new GeorgianDigit('ზ', 7), new GeorgianDigit('ჱ', 8), new GeorgianDigit('თ', 9),
    new GeorgianDigit('ი', 10), new GeorgianDigit('კ', 20), new GeorgianDigit('ლ', 30), new GeorgianDigit('მ', 40), new GeorgianDigit('ნ', 50), new GeorgianDigit('ჲ', 60), new GeorgianDigit('ო', 70), new GeorgianDigit('პ', 80), new GeorgianDigit('ჟ', 90),
    new GeorgianDigit('რ', 100), new GeorgianDigit('ს', 200), new GeorgianDigit('ტ', 300), new GeorgianDigit('ჳ', 400), new GeorgianDigit('ფ', 500), new GeorgianDigit('ქ', 600), new GeorgianDigit('ღ', 700), new GeorgianDigit('ყ', 800), new GeorgianDigit('შ', 900),
    new GeorgianDigit('ჩ', 1000), new GeorgianDigit('ც', 2000), new GeorgianDigit('ძ', 3000), new GeorgianDigit('წ', 4000), new GeorgianDigit('ჭ', 5000), new GeorgianDigit('ხ', 6000), new GeorgianDigit('ჴ', 7000), new GeorgianDigit('ჯ', 8000), new GeorgianDigit('ჰ', 9000), new GeorgianDigit('ჵ', 10000)
  };
}
