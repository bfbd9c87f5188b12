/*
 * Handlers for a job starting, a job stopping by id, and an incoming Intent.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallbacks {

    void onStartJob(JobParameters jobParameters);
    boolean onStopJob(int jobId);
    void handleIntent(Intent intent);
}
