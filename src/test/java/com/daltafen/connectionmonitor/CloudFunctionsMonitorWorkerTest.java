package com.daltafen.connectionmonitor;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import receiver.MonitorReceiver;

/** A queued event's JSON reaches the monitor endpoint that the base-URL setting names. */
@RunWith(RobolectricTestRunner.class)
public class CloudFunctionsMonitorWorkerTest {

    @Test
    public void queuedPayloadIsPostedToTheConfiguredEndpoint() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
        try (MonitorReceiver receiver = new MonitorReceiver(0)) {
            app.getSharedPreferences(app.getPackageName() + ".general_preferences", 0).edit()
                    .putString(CloudFunctionsMonitorWorker.BASE_URL_KEY, receiver.baseUrl()).commit();
            String json = "{\"type\":\"disconnect_click\",\"session_id\":\"s\"}";
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(CloudFunctionsMonitorWorker.class)
                    .setInputData(new Data.Builder().putString("EVENT_PAYLOAD", json).build()).build();
            WorkManager.getInstance(app).enqueue(request).getResult().get();

            assertEquals(WorkInfo.State.SUCCEEDED, finalState(WorkManager.getInstance(app), request.getId()));
            assertEquals(List.of(json), receiver.bodies());
        }
    }

    static WorkInfo.State finalState(WorkManager workManager, UUID id) throws Exception {
        for (int i = 0; i < 100; i++) {
            WorkInfo.State state = workManager.getWorkInfoById(id).get().getState();
            if (state.isFinished()) {
                return state;
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return workManager.getWorkInfoById(id).get().getState();
    }
}
