/*
 * Singleton handle that does nothing: dispose is empty, handleCancel always returns false and
 * getParent returns null, so callers can hold it in place of a real handle.
 */
package unnamed;

public final class NonDisposableHandle
    implements FutureHandle, KotlinUnit
{
    public static final NonDisposableHandle INSTANCE;
    
    static {
        INSTANCE = new NonDisposableHandle();
    }
    
    @Override
    public final void dispose() { }
    
    @Override
    public final boolean handleCancel(final Throwable t) {
        return false;
    }
    
    @Override
    public final ParentJob getParent() {
        return null;
    }
    
    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
