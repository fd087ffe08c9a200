// Stand-in for a Google Mobile Ads internal function (renamed t5.zi1): b = strings chosen with their numbers.
package t5;

public interface zi1 {
    String[] b(String[] strings, double[] values);
}
