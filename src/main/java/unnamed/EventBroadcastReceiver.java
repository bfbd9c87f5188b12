/*
 * Handles four unrelated broadcasts in one receiver. The constructor used sets kind, and kind
 * fixes what state and callback hold. Kind 0 reports Bluetooth adapter shutdowns and disconnects
 * of the selected device to a DisconnectCallback. Kind 1 waits for a com.google.android.gms
 * package broadcast on behalf of a ServicesPromptHandle. Kind 2 pulls an SMS verification code
 * into an SmsCodeRetriever session. Kind 3 completes a TaskCompletionSource from Firebase Auth
 * web-operation results. onReceive switches on kind and casts state and callback to the types that
 * constructor stored, so the two fields only make sense together with kind.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.daltafen.core.device.BluetoothDeviceData;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EventBroadcastReceiver extends BroadcastReceiver {
    // Selects which kind of broadcast this receiver handles.
    public final int kind;
    /**
     * Per-kind data: the BluetoothStateMonitor for kind 0, the session key for kind 2, and a weak
     * reference to the activity for kind 3. Kind 1 reads this field as the Context to unregister
     * from, and it stays null until something assigns one.
     */
    public Object state;
    /**
     * The object that receives the outcome. onReceive casts it to the type its constructor
     * accepted.
     */
    public final Object callback;

    public EventBroadcastReceiver(BluetoothStateMonitor monitor, DisconnectCallback disconnectCallback) {
        this.kind = 0;
        this.state = monitor;
        this.callback = disconnectCallback;
    }

    public EventBroadcastReceiver(SmsCodeRetriever retriever, String sessionKey) {
        this.kind = 2;
        this.state = sessionKey;
        // A null retriever fails here at construction rather than later inside onReceive.
        Objects.requireNonNull(retriever);
        this.callback = retriever;
    }

    public EventBroadcastReceiver(ServicesPromptHandle promptHandle) {
        this.kind = 1;
        this.callback = promptHandle;
    }

    public EventBroadcastReceiver(AuthReceiverLogger receiverLogger, HostActivity activity, TaskCompletionSource taskCompletionSource) {
        this.kind = 3;
        // The activity is held weakly so that a pending broadcast does not keep it alive.
        // onReceive checks whether it has been collected before doing anything else.
        this.state = new WeakReference<>(activity);
        this.callback = taskCompletionSource;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String code;
        switch (this.kind) {
            case 0:
                DisconnectCallback disconnectCallback = (DisconnectCallback) this.callback;
                String action = intent.getAction();
                int matched = 0;
                if (action != null) {
                    // The hashCode switch picks a candidate branch, and the equals call then
                    // confirms the action, because different strings can share a hash.
                    switch (action.hashCode()) {
                        case -1530327060:
                            if (action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
                                // A missing state extra defaults to the adapter's on state, so it
                                // never reports a disconnect.
                                int intExtra = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", BluetoothAdapter.STATE_ON);
                                // Either the off state or the turning-off state reports a
                                // disconnect, and all other adapter states are ignored.
                                if (intExtra == BluetoothAdapter.STATE_OFF || intExtra == BluetoothAdapter.STATE_TURNING_OFF) {
                                    disconnectCallback.onDisconnected(DisconnectReason.BLUETOOTH_TURNED_OFF);
                                    return;
                                }
                                return;
                            }
                            return;
                        case 1821585647:
                            if (action.equals("android.bluetooth.device.action.ACL_DISCONNECTED")) {
                                Object extra;
                                // From API 34 the device extra is read through Api34Intents. Older
                                // releases read the untyped parcelable and discard anything that
                                // is not a BluetoothDevice, which keeps the cast below from
                                // failing.
                                if (Build.VERSION.SDK_INT >= 34) {
                                    extra = Api34Intents.getDeviceExtra(intent);
                                } else {
                                    extra = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                                    if (!(extra instanceof BluetoothDevice)) {
                                        extra = null;
                                    }
                                }
                                BluetoothDevice bluetoothDevice = (BluetoothDevice) extra;
                                String disconnectedAddress = bluetoothDevice != null ? bluetoothDevice.getAddress() : null;
                                // Only a disconnect of the device that the monitor's store holds
                                // counts. A null entry in the store means no address to compare
                                // against.
                                BluetoothDeviceData bluetoothDeviceData = (BluetoothDeviceData) ((BluetoothStateMonitor) this.state).deviceStore.getBluetoothDevice();
                                String selectedAddress = bluetoothDeviceData != null ? bluetoothDeviceData.address : null;
                                AppLog.logger.debug(HashMixer.concat(disconnectedAddress, "Bluetooth disconnected device "));
                                // Addresses are compared ignoring case, so "ab:cd" matches
                                // "AB:CD". A missing address on either side means no match.
                                if (disconnectedAddress != null && selectedAddress != null && disconnectedAddress.equalsIgnoreCase(selectedAddress)) {
                                    matched = 1;
                                }
                                if (matched != 0) {
                                    disconnectCallback.onDisconnected(DisconnectReason.DISCONNECTED_BLUETOOTH_DEVICE);
                                    return;
                                }
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 1:
                Uri data = intent.getData();
                // Only a broadcast whose data names the com.google.android.gms package triggers
                // the work below. Broadcasts about any other package are ignored.
                if ("com.google.android.gms".equals(data != null ? data.getSchemeSpecificPart() : null)) {
                    ServicesPromptHandle promptHandle = (ServicesPromptHandle) this.callback;
                    ServicesPrompt prompt = (ServicesPrompt) promptHandle.prompt;
                    AvailabilityCheck availabilityCheck = (AvailabilityCheck) prompt.checker;
                    // The stored pending result is cleared before retry, so the new availability
                    // check starts without the previous result.
                    availabilityCheck.pendingResult.set(null);
                    availabilityCheck.retry();
                    AlertDialog alertDialog = (AlertDialog) promptHandle.dialog;
                    // The prompt is dismissed only if it is still on screen.
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                    // Unregistering and clearing state run under the receiver's lock. Two
                    // deliveries therefore cannot both unregister: the second one finds state null
                    // and skips the call.
                    synchronized (this) {
                        Context registeredContext = (Context) this.state;
                        if (registeredContext != null) {
                            registeredContext.unregisterReceiver(this);
                        }
                        this.state = null;
                    }
                    return;
                }
                return;
            case 2:
                String sessionKey = (String) this.state;
                SmsCodeRetriever retriever = (SmsCodeRetriever) this.callback;
                String action2 = intent.getAction();
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(action2)) {
                    BaseBundle extras = intent.getExtras();
                    // Status code 0 means success. On any other status no code is read, but the
                    // receiver is still unregistered below.
                    Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                    if (status.getStatusCode() == 0) {
                        String message = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                        // The session is looked up by the key this receiver was created with. A
                        // message that arrives when no session holds that key is only logged.
                        RetrievalSession session = (RetrievalSession) retriever.sessions.get(sessionKey);
                        if (session == null) {
                            SmsCodeRetriever.logger.warn("Verification code received with no active retrieval session.");
                        } else {
                            // Finds a run of exactly six digits that does not touch other digits.
                            // For example, "Code 482913 expires" gives "482913", while "1234567"
                            // gives nothing.
                            Matcher matcher = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)").matcher(message);
                            if (matcher.find()) {
                                code = matcher.group();
                            } else {
                                code = null;
                            }
                            // The result overwrites any earlier code in the session, even when it
                            // is null.
                            session.code = code;
                            if (code == null) {
                                SmsCodeRetriever.logger.warn("Unable to extract verification code.");
                            } else if (!TextUtils.isEmpty(session.pendingRequest)) {
                                SmsCodeRetriever.finishRetrieval(retriever, sessionKey);
                            }
                        }
                    }
                    // Every SMS_RETRIEVED broadcast unregisters this receiver, whatever its
                    // status, so it handles only one such message.
                    context.getApplicationContext().unregisterReceiver(this);
                    return;
                }
                return;
            default:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.callback;
                // If the launching activity has been garbage collected, the task fails with a
                // Status carrying code 17499 and the receiver is removed.
                if (((Activity) ((WeakReference) this.state).get()) == null) {
                    Log.e("FederatedAuthReceiver", "Failed to unregister BroadcastReceiver because the Activity that launched this flow has been garbage collected; please do not finish() your Activity while performing a FederatedAuthProvider operation.");
                    taskCompletionSource.setException(AuthExceptions.fromStatus(new Status(17499, "Activity that started the web operation is no longer alive; see logcat for details", null)));
                    AuthReceiverLogger.unregisterReceiver(context);
                    return;
                } else if (intent.hasExtra("com.google.firebase.auth.internal.OPERATION")) {
                    String operation = intent.getStringExtra("com.google.firebase.auth.internal.OPERATION");
                    // A reCAPTCHA operation completes the task with the token extra. The token is
                    // null if the intent does not carry it.
                    if ("com.google.firebase.auth.internal.ACTION_SHOW_RECAPTCHA".equals(operation)) {
                        taskCompletionSource.setResult(intent.getStringExtra("com.google.firebase.auth.internal.RECAPTCHA_TOKEN"));
                        AuthReceiverLogger.unregisterReceiver(context);
                        return;
                    }
                    // Any other operation fails the task as WEB_CONTEXT_CANCELED with the
                    // operation name appended, and the receiver stays registered.
                    taskCompletionSource.setException(AuthExceptions.fromStatus(AuthStatuses.fromMessage("WEB_CONTEXT_CANCELED:Unknown operation received (" + operation + ")")));
                    return;
                } else {
                    HashMap hashMap = AuthErrorMaps.errorCodes;
                    Status status2 = null;
                    if (intent.hasExtra("com.google.firebase.auth.internal.STATUS")) {
                        Preconditions.checkArgument(intent.hasExtra("com.google.firebase.auth.internal.STATUS"));
                        Parcelable.Creator<Status> creator = Status.CREATOR;
                        // The status arrives as SafeParcelable bytes. If the byte array is null, a
                        // null Status is passed to AuthExceptions.fromStatus.
                        byte[] byteArrayExtra = intent.getByteArrayExtra("com.google.firebase.auth.internal.STATUS");
                        if (byteArrayExtra != null) {
                            status2 = (Status) SafeParcelableSerializer.deserializeFromBytes(byteArrayExtra, creator);
                        }
                        taskCompletionSource.setException(AuthExceptions.fromStatus(status2));
                        AuthReceiverLogger.unregisterReceiver(context);
                        return;
                    } else if (intent.hasExtra("com.google.firebase.auth.internal.EXTRA_CANCELED")) {
                        taskCompletionSource.setException(AuthExceptions.fromStatus(AuthStatuses.fromMessage("WEB_CONTEXT_CANCELED")));
                        AuthReceiverLogger.unregisterReceiver(context);
                        return;
                    } else {
                        // An intent with none of the expected extras changes nothing, and the
                        // receiver stays registered.
                        return;
                    }
                }
        }
    }
}
