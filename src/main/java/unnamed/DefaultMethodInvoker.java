/*
 * Handles interface default methods for a handler chosen by mode. Default methods are reported as
 * ignorable and are invoked through the default-method helper. Mode 1 describes a parameter by its
 * reflected name when the class file kept that name.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class DefaultMethodInvoker extends MultiKindHandler {
    public final int mode;

    public DefaultMethodInvoker(int mode) {
        // 16 is passed to the base class unchanged for every mode.
        super(16);
        this.mode = mode;
    }

    @Override // unnamed.MultiKindHandler
    public String describeParameter(Method method, int index) {
        switch (this.mode) {
            case 1:
                Parameter parameter = method.getParameters()[index];
                // Reflected parameter names exist only when code is compiled with the -parameters
                // flag; without them the base description is used.
                if (parameter.isNamePresent()) {
                    return "parameter '" + parameter.getName() + '\'';
                }
                return super.describeParameter(method, index);
            default:
                return super.describeParameter(method, index);
        }
    }

    @Override // unnamed.MultiKindHandler
    public final Object invoke(Method method, Object receiver, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Both branches call the same helper, so mode does not change invocation.
        switch (this.mode) {
            case 0:
                return DefaultMethodSupport.invokeDefault(method, receiver, args);
            default:
                return DefaultMethodSupport.invokeDefault(method, receiver, args);
        }
    }

    @Override // unnamed.MultiKindHandler
    public final boolean isIgnorable(Method method) {
        switch (this.mode) {
            case 0:
                return method.isDefault();
            default:
                return method.isDefault();
        }
    }
}
