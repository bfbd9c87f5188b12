/*
 * Routes activity results back into MainActivity and its view model. Permission grants start the
 * connection service. Permission denials push an event on the view model's PublishSubject, telling
 * the UI to show a rationale dialog or to open settings. Sign-in results either raise failure
 * feedback or delete the current Firebase account. The kind set at construction picks the branch,
 * so one class serves all five result handlers.
 */
package unnamed;

import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.daltafen.piston.R;
import com.daltafen.piston.main.MainActivity;
import com.firebase.ui.auth.IdpResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

/**
 * MainActivity's activity-result callbacks, by kind: 0 BLUETOOTH_CONNECT, 1 ACCESS_LOCAL_NETWORK,
 * 2 POST_NOTIFICATIONS permission results; 3 the sign-in result; 4 the re-authentication result
 * that goes on to delete the account.
 */
public final class MainActivityPermissionListener implements ActivityResultCallback {
    public final int kind;
    public final MainActivity activity;

    public MainActivityPermissionListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object value) {
        final int kind = this.kind;
        final MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                boolean isGranted = (Boolean) value;
                int code = MainActivity.defaultCode;

                boolean showRationale;
                // A rationale is only asked for on a denial, and only from API 31, where
                // BLUETOOTH_CONNECT is a runtime permission. On older levels every denial takes
                // the settings path.
                if (!isGranted) {
                    if (Build.VERSION.SDK_INT >= 31) {
                        showRationale = activity.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_CONNECT");
                    } else {
                        showRationale = false;
                    }
                } else {
                    showRationale = false;
                }

                MainActivityViewModel vm = activity.getMainViewModel();
                PublishSubject events = vm.events;

                // A grant connects at once. A denial sets bluetoothPermissionDenied on both paths,
                // and the rationale answer picks the event. True means the system still allows
                // asking again, so a dialog is shown. False sends the user to settings instead.
                if (isGranted) {
                    vm.connectionService.connect();
                } else {
                    Permissions tracker = vm.bluetoothInteractor;
                    if (showRationale) {
                        tracker.bluetoothPermissionDenied = true;
                        events.onNext(SimpleEvent.SHOW_BLUETOOTH_DIALOG);
                    } else {
                        tracker.bluetoothPermissionDenied = true;
                        events.onNext(SimpleEvent.OPEN_BLUETOOTH_SETTINGS);
                    }
                }
                break;
            }

            case 1: {
                boolean isGranted = (Boolean) value;
                int code = MainActivity.defaultCode;
                boolean showRationale;
                if (!isGranted) {
                    // Same shape as the Bluetooth case, but the rationale check needs API 37 for
                    // ACCESS_LOCAL_NETWORK, and no denied flag is recorded on the interactor.
                    if (Build.VERSION.SDK_INT >= 37) {
                        showRationale = activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_LOCAL_NETWORK");
                    } else {
                        showRationale = false;
                    }
                } else {
                    showRationale = false;
                }

                MainActivityViewModel vm = activity.getMainViewModel();
                if (isGranted) {
                    vm.connectionService.connect();
                } else {
                    PublishSubject events = vm.events;
                    if (showRationale) {
                        events.onNext(SimpleEvent.SHOW_LOCAL_NETWORK_DIALOG);
                    } else {
                        events.onNext(SimpleEvent.OPEN_LOCAL_NETWORK_SETTINGS);
                    }
                }
                break;
            }

            case 2: {
                boolean isGranted = (Boolean) value;
                int code = MainActivity.defaultCode;

                MainActivityViewModel vm = activity.getMainViewModel();
                // A denial is remembered under post_notification_permission_denied. The connection
                // starts whether or not the permission was granted.
                if (!isGranted) {
                    vm.contextConfig.config.preferences
                            .edit()
                            .putBoolean("post_notification_permission_denied", true)
                            .apply();
                }
                vm.connectionService.connect();
                break;
            }

            case 3: {
                ActivityResult result = (ActivityResult) value;
                int code = MainActivity.defaultCode;

                activity.getSignInInteractor();

                // -1 is Activity.RESULT_OK. A LoginFailedEvent is sent only when the result is not
                // OK and the intent carries an IdpResponse. A plain cancel with no response data
                // sends nothing.
                if (result.getResultCode() != -1 && IdpResponse.fromResultIntent(result.getData()) != null) {
                    MainActivityViewModel vm = activity.getMainViewModel();
                    vm.events.onNext(LoginFailedEvent.INSTANCE);
                }
                break;
            }

            default: {
                ActivityResult result = (ActivityResult) value;
                int code = MainActivity.defaultCode;

                activity.getSignInInteractor();

                // On RESULT_OK the re-authenticated user is deleted. If no user is signed in, a
                // failed task is built instead, so both cases reach the same failure snackbar.
                if (result.getResultCode() == -1) {
                    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();

                    Task task;
                    if (currentUser == null) {
                        task = Tasks.forException(new IllegalStateException("No currently signed in user."));
                    } else {
                        task = currentUser.delete();
                    }

                    // Only failure is handled. A successful deletion shows nothing from this
                    // callback.
                    task.addOnFailureListener(e -> activity.showSnackbar(R.string.account_deletion_failure));
                } else if (IdpResponse.fromResultIntent(result.getData()) != null) {
                    AnalyticsInteractor analytics = activity.getMainViewModel().trackerFactory;
                    analytics.firebaseAnalytics.logEvent("delete_account_failure_on_sign_in", null);

                    MainNavigationBinding binding = activity.activityBinding;
                    // Reading activityBinding before it is set throws
                    // UninitializedPropertyAccessException. The throw null after it is never
                    // reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
                        throw null;
                    }

                    Snackbar.make(
                            binding.root,
                            R.string.account_deletion_failure,
                            Snackbar.LENGTH_LONG
                    ).show();
                }
            }
        }
    }
}
