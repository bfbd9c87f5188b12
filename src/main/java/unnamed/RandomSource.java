/*
 * Abstract base whose subclasses supply a java.util.Random.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends RandomBase {
  public abstract Random getRandom();

  public RandomSource() {
    super(0);
  }
}
