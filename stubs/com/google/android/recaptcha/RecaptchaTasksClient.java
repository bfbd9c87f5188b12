// Stand-in for the reCAPTCHA SDK's RecaptchaTasksClient (not served), with the one call
// ResultDispatcher makes.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
