/*
 * Holds a fixed table of Armenian letters paired with the numeric values they stand for, read by
 * index through the public digits array.
 */
package numerals;

public final class ArmenianNumerals {
  public final static class ArmenianDigit {
    public char symbol;
    public int value;
    
    public ArmenianDigit(char symbol, int value) {
      this.symbol = symbol;
      this.value = value;
    }
  }
  
  /**
   * Entries run in ascending value in four runs of nine: units, tens, hundreds and thousands.
   * Index i therefore holds (i % 9 + 1) * 10^(i / 9); index 20, for example, gives 3 * 100 = 300.
   */
  public final static ArmenianDigit[] digits = new ArmenianDigit[] {
    new ArmenianDigit('Ա', 1), new ArmenianDigit('Բ', 2), new ArmenianDigit('Գ', 3), new ArmenianDigit('Դ', 4), new ArmenianDigit('Ե', 5), new ArmenianDigit('Զ', 6), new ArmenianDigit('Է', 7), new ArmenianDigit('Ը', 8), new ArmenianDigit('Թ', 9),
    new ArmenianDigit('Ժ', 10), new ArmenianDigit('Ի', 20), new ArmenianDigit('Լ', 30), new ArmenianDigit('Խ', 40), new ArmenianDigit('Ծ', 50), new ArmenianDigit('Կ', 60), new ArmenianDigit('Հ', 70), new ArmenianDigit('Ձ', 80), new ArmenianDigit('Ղ', 90),
    new ArmenianDigit('Ճ', 100), new ArmenianDigit('Մ', 200), new ArmenianDigit('Յ', 300), new ArmenianDigit('Ն', 400), new ArmenianDigit('Շ', 500), new ArmenianDigit('Ո', 600), new ArmenianDigit('Չ', 700), new ArmenianDigit('Պ', 800), new ArmenianDigit('Ջ', 900),
    new ArmenianDigit('Ռ', 1000), new ArmenianDigit('Ս', 2000), new ArmenianDigit('Վ', 3000), new ArmenianDigit('Տ', 4000), new ArmenianDigit('Ր', 5000), new ArmenianDigit('Ց', 6000), new ArmenianDigit('Ւ', 7000), new ArmenianDigit('Փ', 8000), new ArmenianDigit('Ք', 9000)
  };
}
