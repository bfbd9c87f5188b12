/*
 * Process-wide statics: a default scheduler wrapper, a lock object, and a volatile
 * shared-component slot, initially null.
 */
package unnamed;

public abstract class SharedState {

  public static final SchedulerWrapper DEFAULT_SCHEDULER = new SchedulerWrapper(SchedulerSource.create());

  public static final Object LOCK = new Object();

  public static volatile SharedComponent sharedInstance = null;

}
