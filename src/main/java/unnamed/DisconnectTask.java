/*
 * Runs one of two teardown steps on a ServiceBinder, chosen by kind. Kind 0 releases one active
 * call and unbinds once none remain. Any other kind treats target as a DeathHandler and unlinks
 * its owner's death recipient.
 */
package unnamed;

public final class DisconnectTask extends BackgroundTask {
    public final int kind;
    public final Object target;

    public DisconnectTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                // Unbinds from the service once no other calls are running
                synchronized (((ServiceBinder) this.target).lock) {
                    // Checking get() first keeps the count from going below zero. A count of 2
                    // becomes 1 and returns early, 1 becomes 0 and unbinds, and 0 skips the
                    // decrement and unbinds.
                    if (((ServiceBinder) this.target).activeCalls.get() > 0 && ((ServiceBinder) this.target).activeCalls.decrementAndGet() > 0) {
                        ((ServiceBinder) this.target).logger.log("Leaving the connection open for other ongoing calls.");
                        return;
                    }
                    if (((ServiceBinder) this.target).service != null) {
                        ((ServiceBinder) this.target).logger.log("Unbind from service.");
                        ((ServiceBinder) this.target).context.unbindService(((ServiceBinder) this.target).connection);
                        ((ServiceBinder) this.target).bound = false;
                        ((ServiceBinder) this.target).service = null;
                        ((ServiceBinder) this.target).connection = null;
                    }
                    ((ServiceBinder) this.target).flushPending();
                    return;
                }
            default:
                ServiceBinder manager = (ServiceBinder) ((DeathHandler) this.target).owner;
                manager.logger.log("unlinkToDeath");
                ((ServiceStub) manager.service).binder.unlinkToDeath(manager.deathRecipient, 0);
                // Cleared only after unlinking, since the unlink call reads service.
                manager.service = null;
                manager.bound = false;
                return;
        }
    }
}
