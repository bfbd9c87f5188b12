package unnamed;

/** Stand-in for the Play services task-to-future bridge (library internal, renamed in the first commit): completed by MultiTypeHandler's onComplete. */
public final class TaskFuture<V> extends FutureBase<V> {
}
