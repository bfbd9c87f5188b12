package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runnable that moves a future's value into its owner.
 */
public final class FutureCompleter implements Runnable {
  public final ResolvableFutureBase owner;
  public final ListenableFuture future;

  public FutureCompleter(ResolvableFutureBase owner, ListenableFuture future) {
    this.owner = owner;
    this.future = future;
  }

  // Resolves the owner with the future's value, unless the owner no longer waits on this task.
  @Override
  public final void run() {
    if (this.owner.value == this) {
      Object result = ResolvableFutureBase.getFutureValue(this.future);
      // Compare-and-set ensures that only the first writer completes the owner; a racing update is
      // never overwritten.
      if (ResolvableFutureBase.ATOMIC.compareAndSetValue(this.owner, this, result)) {
        ResolvableFutureBase.complete(this.owner, false);
      }
    }
  }
}
