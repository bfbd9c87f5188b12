/*
 * Declares one shared Boolean-typed MetadataKey named do_not_log_to_logcat, built with both
 * trailing flags false.
 */
package unnamed;

public abstract class LoggingFlags {
  public static final MetadataKey DO_NOT_LOG_TO_LOGCAT =
      new MetadataKey(
          "do_not_log_to_logcat",
          Boolean.class,
          false,
          false);
}
