/*
 * Computes ranges of c * s + k * n / s, where c and n are the absolute cosine and sine of a
 * Harmonic's angle and k is its scale. ofExtremum evaluates this at the ends of [v1, v2], or at
 * the stationary point when that point lies inside. The TrigRange it returns keeps the first and
 * second results, cast to float, as its inherited min and max, alongside the matching inputs and
 * evaluateLeft values.
 */
package ranges;

import bc.b_2;
import geometry.Vector2D;

public final class TrigRange extends ClampedRange {
  
  public final static double clampedSin(double x) {
    // Gives |sin x|, which lies in [0, 1], but returns exactly 0.0 or 1.0 when b_2.s holds for the
    // value against either end.
    return b_2.s(Math.abs(Math.sin(x)), 0.0) ? 0.0 : (b_2.s(Math.abs(Math.sin(x)), 1.0) ? 1.0 : Math.abs(Math.sin(x)));
  }
  
  public final static double clampedCos(double x) {
    return b_2.s(Math.abs(Math.cos(x)), 0.0) ? 0.0 : (b_2.s(Math.abs(Math.cos(x)), 1.0) ? 1.0 : Math.abs(Math.cos(x)));
  }
  
  public final static double evaluatePoint(Vector2D point, double scale) {
    return TrigRange.clampedCos(scale) * point.x + TrigRange.clampedSin(scale) * point.y;
  }
  
  // The stationary point sqrt(scale * sin / cos) is used when it lies inside [v1, v2]
  public final static TrigRange ofExtremum(Harmonic harmonic, double v1, double v2) {
    TrigRange result;
    // This s is where the derivative of evaluateRight, cosPart - scale * sinPart / s^2, is zero.
    // With sinPart = cosPart = c and scale = 4, ratio is 2. For v1 = 1 and v2 = 3 the last branch
    // then pairs evaluateRight(2) = 4c with evaluateRight(1) = 5c, since 5c exceeds 3c + 4c/3.
    double ratio = Math.sqrt(harmonic.scale * harmonic.sinPart / harmonic.cosPart);
    if (ratio < v1) {
      result = new TrigRange(harmonic.evaluateRight(v1), harmonic.evaluateRight(v2), v1, v2, harmonic.evaluateLeft(v1), harmonic.evaluateLeft(v2));
    }
    else if (ratio > v2) {
      result = new TrigRange(harmonic.evaluateRight(v2), harmonic.evaluateRight(v1), v2, v1, harmonic.evaluateLeft(v2), harmonic.evaluateLeft(v1));
    }
    else if (harmonic.evaluateRight(v2) > harmonic.evaluateRight(v1)) {
      result = new TrigRange(harmonic.evaluateRight(ratio), harmonic.evaluateRight(v2), ratio, v2, harmonic.evaluateLeft(ratio), harmonic.evaluateLeft(v2));
    }
    else {
      result = new TrigRange(harmonic.evaluateRight(ratio), harmonic.evaluateRight(v1), ratio, v1, harmonic.evaluateLeft(ratio), harmonic.evaluateLeft(v1));
    }

    return result;
  }
  
  public TrigRange(double v1, double v2, double input1, double input2, double value1, double value2) {
    super((float) v1, (float) v2, 0.0F);
    this.secondInput = input2;
    this.firstInput = input1;
    this.firstValue = value1;
    this.secondValue = value2;
  }

  public double secondInput;

  public double firstInput;

  public double firstValue;

  public double secondValue;

  public final static class Harmonic {
    public double sinPart;

    public double cosPart;

    public double scale;

    public final double evaluateLeft(double scale) {
      return this.sinPart * scale + this.scale * this.cosPart / scale;
    }

    public final double evaluateRight(double scale) {
      return this.cosPart * scale + this.scale * this.sinPart / scale;
    }

    public Harmonic(double angle, double scale) {
      this.sinPart = TrigRange.clampedSin(angle);
      this.cosPart = TrigRange.clampedCos(angle);
      this.scale = scale;
    }

    public final static class Point2D {
      public double x;
      public double y;

      public Point2D(double x, double y) {
        this.x = x;
        this.y = y;
      }
    }
  }
}
