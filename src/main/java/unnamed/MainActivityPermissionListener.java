package unnamed;

import android.os.Build;

import com.daltafen.piston.R;
import com.daltafen.piston.main.MainActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executors;

public final class MainActivityPermissionListener implements m5 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityPermissionListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void e(Object value) {
        final int kind = this.kind;
        final MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                boolean isGranted = (Boolean) value;
                int code = MainActivity.defaultCode;

                boolean showRationale;
                if (!isGranted) {
                    if (Build.VERSION.SDK_INT >= 31) {
                        showRationale = activity.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_CONNECT");
                    } else {
                        showRationale = false;
                    }
                } else {
                    showRationale = false;
                }

                lb3 vm = activity.getMainViewModel();
                hg4 events = vm.k;

                if (isGranted) {
                    vm.e.e();
                } else {
                    tz tracker = vm.d;
                    if (showRationale) {
                        tracker.c(true);
                        events.k(bb3.h);
                    } else {
                        tracker.c(true);
                        events.k(bb3.i);
                    }
                }
                break;
            }

            case 1: {
                boolean isGranted = (Boolean) value;
                int code = MainActivity.defaultCode;
                boolean showRationale;
                if (!isGranted) {
                    if (Build.VERSION.SDK_INT >= 37) {
                        showRationale = activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_LOCAL_NETWORK");
                    } else {
                        showRationale = false;
                    }
                } else {
                    showRationale = false;
                }

                lb3 vm = activity.getMainViewModel();
                if (isGranted) {
                    vm.e.e();
                } else {
                    hg4 events = vm.k;
                    if (showRationale) {
                        events.k(bb3.j);
                    } else {
                        events.k(bb3.k);
                    }
                }
                break;
            }

            case 2: {
                boolean isGranted = (Boolean) value;
                int code = MainActivity.defaultCode;

                lb3 vm = activity.getMainViewModel();
                if (!isGranted) {
                    vm.h.b.a
                            .edit()
                            .putBoolean("post_notification_permission_denied", true)
                            .apply();
                }
                vm.e.e();
                break;
            }

            case 3: {
                l5 result = (l5) value;
                int code = MainActivity.defaultCode;

                activity.getSignInInteractor();

                if (result.a != -1 && rh2.b(result.b) != null) {
                    lb3 vm = activity.getMainViewModel();
                    vm.k.k(hb3.a);
                }
                break;
            }

            default: {
                l5 result = (l5) value;
                int code = MainActivity.defaultCode;

                activity.getSignInInteractor();

                if (result.a == -1 || rh2.b(result.b) == null) {
                    k65 signInInteractor = activity.getSignInInteractor();
                    t13 callback = new t13(activity, 2);
                    rn provider = signInInteractor.b;
                    rg authConfig = signInInteractor.a;
                    xk6 currentUser = provider.b.d();

                    Task task;
                    if (currentUser == null) {
                        task = Tasks.forException(new xu1(String.valueOf(4), "No currently signed in user."));
                    } else {
                        rn.c();
                        task = rn.a(authConfig, Executors.newSingleThreadExecutor())
                                .continueWithTask(new jn(currentUser, 5));
                    }

                    task.addOnFailureListener(new ConvergedCallback(callback, 14))
                            .addOnSuccessListener(new ConvergedCallback(new t13(callback, 20), 15));
                } else {
                    h7 analytics = activity.analyticsInteractor;
                    if (analytics == null) {
                        gp2.Z("analyticsInteractor");
                        throw null;
                    }
                    analytics.b.a("delete_account_failure_on_sign_in", null);

                    w56 binding = activity.activityBinding;
                    if (binding == null) {
                        gp2.Z("activityBinding");
                        throw null;
                    }

                    b85.h(
                            binding.d,
                            R.string.account_deletion_failure
                    ).k();
                }
            }
        }
    }
}
