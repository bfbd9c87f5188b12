/*
 * Base for components that register with a ServiceHost when constructed and then go through a
 * one-time initialize step. The host counts registered components and initialized ones.
 * checkInitialized raises an illegal-state error through CoroutineErrors until the initialized
 * flag is set.
 */
package unnamed;

public abstract class InitializableComponent extends ComponentBase {
    public boolean initialized;

    public InitializableComponent(ServiceHost host) {
        super(host);
        ((ServiceHost) this.host).registeredComponents++;
    }

    public abstract boolean doInitialize();

    public final void checkInitialized() {
        if (this.initialized) {
            return;
        }
        CoroutineErrors.illegalState("Not initialized");
    }

    public final void initialize() {
        if (this.initialized) {
            CoroutineErrors.illegalState("Can't initialize twice");
            return;
        }
        // The component is counted and flagged only when doInitialize returns false. A true result
        // leaves it uninitialized, so initialize may be called again.
        if (!doInitialize()) {
            ((ServiceHost) this.host).initializedComponents.incrementAndGet();
            this.initialized = true;
        }
    }
}
