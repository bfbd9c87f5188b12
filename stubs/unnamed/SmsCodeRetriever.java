package unnamed;

import android.util.Log;

import java.util.HashMap;

/** Stand-in for the sign-in library's SMS verification-code retriever (library internal, renamed in the first commit): sessions by key, finished by handing the code to the session's result. */
public class SmsCodeRetriever {
    public static final Logger logger = new Logger();
    public final HashMap<String, RetrievalSession> sessions = new HashMap<>();

    /** Ends the session under sessionKey with its code. */
    public static void finishRetrieval(SmsCodeRetriever retriever, String sessionKey) {
        RetrievalSession session = retriever.sessions.remove(sessionKey);
        if (session != null) {
            session.result.trySetResult(session.code);
        }
    }

    /** The retriever's log. */
    public static final class Logger {
        public void warn(String message) {
            Log.w("SmsCodeRetriever", message);
        }
    }
}
