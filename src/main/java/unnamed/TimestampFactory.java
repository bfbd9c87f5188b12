/*
 * Each static createTimestamp call wraps System.currentTimeMillis in a new Time.
 */
package unnamed;

public final class TimestampFactory {

  public static final TimestampFactory INSTANCE = new TimestampFactory();

  public static Time createTimestamp() {
    return new Time(System.currentTimeMillis());
  }
}
