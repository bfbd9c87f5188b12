/*
 * Abstract Service base that adds only the constant FLAG_NONE, which is 0.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }
}
