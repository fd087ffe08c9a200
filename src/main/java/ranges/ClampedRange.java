/*
 * Stores a float range shifted by an offset. The getters cap the shifted max at 32760 and keep the
 * min no larger than that max, while toString prints the uncapped sums.
 */
package ranges;

import java.io.Serializable;

public class ClampedRange implements Serializable {
  public float min;
  public float max;
  public float offset;

  @Override
  public final String toString() {
    return "min=" + (this.min + this.offset) + ", max=" + (this.max + this.offset);
  }

  public ClampedRange(float min, float max, float offset) {
    this.min = min;
    this.max = max;
    this.offset = offset;
  }

  public final float getMax() {
    return Math.min(this.max + this.offset, 32760.0F);
  }

  public final float getMin() {
    return Math.min(this.min + this.offset, this.getMax());
  }
}
