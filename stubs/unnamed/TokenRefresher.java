package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the app-check token refresher (library internal, renamed in the first commit): retry delay, next refresh time and the posted refresh. */
public class TokenRefresher {
    public static final TagLogger LOGGER = new TagLogger("TokenRefresher");
    public long retryDelaySeconds = 30L;
    public long nextRefreshMillis;
    public final Handler handler;
    public final Runnable refreshTask;

    public TokenRefresher(Runnable refreshTask) {
        this.handler = new Handler(Looper.getMainLooper());
        this.refreshTask = refreshTask;
    }
}
