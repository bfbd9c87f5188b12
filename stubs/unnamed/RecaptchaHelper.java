// Stand-in for Firebase Auth's reCAPTCHA helper (renamed internal; Firebase Auth not served): ResultDispatcher
// only null-checks it.
package unnamed;

public final class RecaptchaHelper {
}
