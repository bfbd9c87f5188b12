// Stand-in for the reCAPTCHA SDK's RecaptchaAction (not served): the action a reCAPTCHA token is asked
// for. ResultDispatcher only passes it on.
package com.google.android.recaptcha;

public final class RecaptchaAction {
}
