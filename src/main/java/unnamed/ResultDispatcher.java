/*
 * Acts as one callback adapter for many unrelated roles: VIN extraction from diagnostic frames,
 * sign-in and token requests, database opening, binder calls, billing events, deferred deep links,
 * chip-group settings, Firestore value conversion, protobuf field writing and Task continuations.
 * Each constructor records an integer `mode` and a `target` object. Each interface method casts
 * `target` to the type its role needs, so a method works only on an instance built by the matching
 * constructor; any other instance throws ClassCastException. `get()` and `then()` also branch on
 * `mode`, so several roles can share one method signature.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.daltafen.core.device.DeviceType;
import com.daltafen.core.obd.Protocol;
import com.daltafen.core.units.UnitsSystem;
import com.daltafen.piston.R;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.chip.ChipGroup;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements many interfaces at once. Which methods are meaningful depends on what the constructor
 * stored in `target`, and callers are expected to use only the methods that match.
 */
public final class ResultDispatcher implements DatabaseDriver, Continuation, com.android.billingclient.api.BillingClientStateListener, RemainingCounter, ChildLayoutHost, DeepLinkListener, OnSuccessListener, StatusCallback, ChipGroup.OnCheckedChangeListener, ResultConsumer, EventDispatcher, TokenCallback, MessageFactory, ResultProvider {

    /**
     * Role selector fixed at construction: 5 (VIN list), 10, 11 (database), 22, 24, 25 (encoder),
     * 27 (recaptcha), or any value passed to the generic constructors. `get()` reads it as 7
     * versus anything else, and `then()` reads it as 4, 26 or anything else.
     */
    public final int mode;

    /**
     * Holds the per-role state, such as a DatabaseConfig, a RemoteStore, an OutputEncoder or a
     * LinkedList of VinNumber. It is not final, and the `(int)` constructor leaves it null.
     */
    public Object target;

    /**
     * Collects 17-character vehicle identification numbers from the frames of a FrameListResult
     * into a LinkedList held in `target`. Any other ParseResult leaves that list empty.
     */
    public ResultDispatcher(ParseResult response) {
        mode = 5;
        this.target = new LinkedList<>();
        if (response instanceof FrameListResult) {
            // Frames are handled independently. A failure inside one frame is caught below, so
            // later frames are still scanned.
            for (ResponseFrame2 ecuResponse : ((FrameListResult) response).frames) {
                try {
                    Protocol protocol = ecuResponse.protocol;
                    List list;
                    // Strip the protocol-specific padding around the payload
                    switch (protocol) {
                        // For the CAN protocols, a frame is accepted only when its size is 18 and
                        // its first byte is 1. For example, [1, b1..b17] drops the leading 1 and
                        // keeps 17 bytes. Any other CAN frame yields null and is skipped.
                        case CAN_11_250:
                        case CAN_11_500:
                        case CAN_29_250:
                        case CAN_29_500:
                            if (ecuResponse.size == 18 && ((Number) kotlin.collections.CollectionsKt.first(ecuResponse.data)).intValue() == 1) {
                                list = kotlin.collections.CollectionsKt.drop(ecuResponse.data, 1);
                                break;
                            }
                            list = null;
                            break;
                        case KWP_5BAUD:
                        case KWP_FAST:
                        case ISO_9141_2:
                        case J1850_PWM:
                        case J1850_VPW: {
                            int length = ecuResponse.size;
                            int count = 0;
                            // For the K-line and J1850 protocols, three leading zero bytes are
                            // treated as padding. For example, a 20-byte frame [0, 0, 0, b1..b17]
                            // becomes its last 17 bytes.
                            if (length > 2 && ((Number) ecuResponse.data.get(0)).intValue() == 0
                                    && ((Number) ecuResponse.data.get(1)).intValue() == 0
                                    && ((Number) ecuResponse.data.get(2)).intValue() == 0) {
                                list = kotlin.collections.CollectionsKt.drop(ecuResponse.data, 3);
                                break;
                            }
                            // If no leading padding was found, the code checks for three trailing
                            // zeros instead. For example, [b1..b17, 0, 0, 0] keeps only the first
                            // 17 elements through `take`.
                            int lastIndex = ecuResponse.size;
                            if (lastIndex > 2) {
                                List data = ecuResponse.data;
                                lastIndex--;
                                if (((Number) data.get(lastIndex)).intValue() == 0
                                        && ((Number) ecuResponse.data.get(ecuResponse.size - 2)).intValue() == 0
                                        && ((Number) ecuResponse.data.get(ecuResponse.size - 3)).intValue() == 0) {
                                    List trimmed = ecuResponse.data;
                                    int remaining = trimmed.size() - 3;
                                    // Clamps the take count at zero. This check alone does not
                                    // stop it from going negative, because the guard above reads
                                    // ecuResponse.size, not data.size().
                                    if (remaining >= 0) {
                                        count = remaining;
                                    }
                                    list = kotlin.collections.CollectionsKt.take(trimmed, count);
                                    break;
                                }
                            }
                            // A frame with neither padding pattern passes through unchanged. It
                            // can still qualify below if it already holds exactly 17 bytes.
                            list = ecuResponse.data;
                            break;
                        }
                        // Protocols not listed above get no trimming.
                        default:
                            list = ecuResponse.data;
                            break;
                    }
                    // Only payloads of exactly 17 elements become a VinNumber. A null list from
                    // the CAN branch or any other length is silently dropped.
                    if (list != null && list.size() == 17) {
                        // Concatenates the elements with no separator, prefix or suffix and no
                        // length limit (-1). Each element is turned into text by a ByteTransform
                        // built with 19.
                        String identifier = kotlin.collections.CollectionsKt.joinToString(list, "", "", "", -1, "...", new ByteTransform(19));
                        ((LinkedList) this.target).add(new VinNumber(ecuResponse.appId, identifier, ecuResponse.protocol));
                    }
                } catch (Exception e) {
                    // Logs and swallows the exception so that one malformed frame does not abort
                    // the others. An empty data list that makes `first` throw is one such case.
                    AppLog.logger.error(e);
                }
            }
        }
    }

    /**
     * Ends a sign-in exchange. On a clean response it builds a Bearer IdToken from the response
     * fields and moves on to the account-info request. Otherwise it reports a credential failure
     * carrying the account data, email and tenant id, so the caller can still act on them.
     */
    public static void handleSignInResponse(ResultDispatcher dispatcher, SignInResponse response, AuthCallback authCallback, TokenCallback tokenCallback) {
        if (!response.needsConfirmation && TextUtils.isEmpty(response.errorMessage)) {
            dispatcher.getAccountInfo(new IdToken(response.token, response.refreshToken, Long.valueOf(response.expiresIn), "Bearer"), response.providerId, response.rawUserInfo, response.isNewUser, response.toAccountData(), authCallback, tokenCallback);
            return;
        }
        AccountData accountData = response.toAccountData();
        String email = response.email;
        String tenantId = response.tenantId;
        // `needsConfirmation` takes precedence over the error text. When it is set, a fixed status
        // code is used even if an error message is also present.
        Status status = response.needsConfirmation ? new Status(17012, null, null) : StatusMapper.fromErrorMessage(response.errorMessage);
        authCallback.onFailureWithCredential(new CredentialFailure(status, accountData, email, tenantId, 6));
    }

    /**
     * Generic constructor that lets a caller choose any mode and target directly. Methods such as
     * `get()` and `then()` rely on this pairing.
     */
    public ResultDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * Requires a DatabaseConfig target, as set by the mode-11 constructor. A null configured name
     * means in-memory, and only ":memory:" is then accepted. Otherwise the names must match
     * exactly, or their final segments after the last '/' must match. For example, configured
     * "/data/db/app.db" and requested "app.db" both reduce to "app.db" and open. A mismatch is
     * reported and the method returns null.
     */
    @Override
    public SqlConnection openDatabase(String str) {
        // Forces a NullPointerException for a null name before any comparison is made.
        str.getClass();
        DatabaseConfig databaseConfig = (DatabaseConfig) this.target;
        String name = databaseConfig.getDatabaseName();
        if (name == null) {
            if (!str.equals(":memory:")) {
                CoroutineErrors.report("This driver is configured to open an in-memory database but a file-based named '" + str + "' was requested.");
                return null;
            }
        } else if (!name.equals(str)) {
            // 47 is the char code of '/'. Searching backwards from the last index finds the final
            // path separator, so the name can be reduced to its file part.
            int lastIndexOf = name.lastIndexOf(47, name.length() - 1);
            if (lastIndexOf != -1) {
                name = name.substring(lastIndexOf + 1, name.length());
            }
            int lastIndexOf2 = str.lastIndexOf(47, str.length() - 1);
            String requestedName;
            if (lastIndexOf2 == -1) {
                requestedName = str;
            } else {
                requestedName = str.substring(lastIndexOf2 + 1, str.length());
            }
            if (!name.equals(requestedName)) {
                ErrorMessages.mismatch("This driver is configured to open a database named '", databaseConfig.getDatabaseName(), "' but '", str, "' was requested.");
                return null;
            }
        }
        // Reached either for an in-memory request against an unnamed config or after the names
        // match. Each call opens a fresh underlying connection.
        return new DatabaseConnection(databaseConfig.openConnection());
    }

    /**
     * Sends the RequestParcel in `target` over the binder as a one-way transaction with code 1 and
     * flag 1 (FLAG_ONEWAY), which is why the reply parcel is null. The Task is completed with null
     * once `transact` returns. Any throwable, including RemoteException, is rethrown unchecked.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            BinderProxyBase serviceProxy = (ServiceProxy) ((BinderProvider) obj).getBinder();
            RequestParcel request = (RequestParcel) this.target;
            Parcel parcelObtain = Parcel.obtain();
            parcelObtain.writeInterfaceToken(serviceProxy.descriptor);
            int i = Transactions.CODE;
            // The 0 or 1 presence marker lets the receiving side tell a null request apart from a
            // written one. Its reader must follow the same layout: interface token, then the
            // marker, then the parcel body.
            if (request == null) {
                parcelObtain.writeInt(0);
            } else {
                parcelObtain.writeInt(1);
                request.writeToParcel(parcelObtain, 0);
            }
            try {
                serviceProxy.remote.transact(1, parcelObtain, null, 1);
            } finally {
                // Recycling in `finally` returns the parcel to the pool even when `transact`
                // throws.
                parcelObtain.recycle();
            }
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs every setup result. Response code 0 is the Play Billing OK code, and only that code
     * launches a BillingEventJob with argument 1 on the repository's coroutine scope. Other codes
     * are logged and nothing else happens.
     */
    @Override
    public void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
        billingResult.getClass();
        AppLog.logger.log("Billing result " + billingResult.getResponseCode() + " and message " + billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {
            BillingRepository billingRepository = (BillingRepository) this.target;
            kotlinx.coroutines.BuildersKt.launch(billingRepository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new BillingEventJob(billingRepository, null, 1));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Disconnection launches the same job type with argument 0 on the same scope, so it
        // follows the same path as a successful setup but takes a different branch.
        AppLog.logger.log("Billing client disconnected");
        BillingRepository billingRepository = (BillingRepository) this.target;
        kotlinx.coroutines.BuildersKt.launch(billingRepository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new BillingEventJob(billingRepository, null, 0));
    }

    /**
     * Counts the children not yet shown. For example, a totalCount of 10 with 4 visible returns 6.
     */
    @Override
    public int getRemaining() {
        ListLayout listLayout = (ListLayout) this.target;
        return listLayout.totalCount - listLayout.getVisibleCount();
    }

    @Override
    public boolean isEnabled() {
        // Always true, so this role never turns itself off.
        return true;
    }

    /**
     * Handles the deferred deep link fetch. A 200, 204 or 304 status with no throwable continues,
     * and any other status, or any throwable, is logged as a network failure. Only then is the
     * state flag set to true, before the body is checked. The body must be JSON with a non-empty
     * "deeplink" that some activity can open through ACTION_VIEW. A valid link logs a "_cmp"
     * event, is persisted, and is then announced by broadcast.
     */
    @Override
    public void onDeepLinkResponse(int i, Throwable th, byte[] bArr) {
        DeepLinkReceiver runtime = (DeepLinkReceiver) this.target;
        DeepLinkLogger deepLinkLogger = runtime.logger;
        if (i != 200 && i != 204) {
            if (i != 304) {
                DeepLinkReceiver.requireLog(deepLinkLogger);
                deepLinkLogger.warnings.logFailure(i, th, "Network Request for Deferred Deep Link failed. response, exception");
                return;
            }
            // Normalises the 304 path so that it falls through to the same processing as 200 and
            // 204.
            i = 304;
        }
        if (th == null) {
            DeepLinkState deepLinkState = runtime.state;
            DeepLinkReceiver.requireComponent(deepLinkState);
            deepLinkState.flags.set(true);
            if (bArr != null && bArr.length != 0) {
                String body = new String(bArr);
                try {
                    JSONObject jSONObject = new JSONObject(body);
                    String strOptString = jSONObject.optString("deeplink", "");
                    if (TextUtils.isEmpty(strOptString)) {
                        DeepLinkReceiver.requireLog(deepLinkLogger);
                        deepLinkLogger.infos.info("Deferred Deep Link is empty.");
                        return;
                    }
                    String strOptString2 = jSONObject.optString("gclid", "");
                    String strOptString3 = jSONObject.optString("gbraid", "");
                    String strOptString4 = jSONObject.optString("gad_source", "");
                    double dOptDouble = jSONObject.optDouble("timestamp", 0.0d);
                    Bundle bundle = new Bundle();
                    DeepLinkHolder deepLinkHolder = runtime.linkHolder;
                    DeepLinkReceiver.requireComponent(deepLinkHolder);
                    DeepLinkReceiver deepLinkReceiver = (DeepLinkReceiver) deepLinkHolder.receiver;
                    if (!TextUtils.isEmpty(strOptString)) {
                        Context context = deepLinkReceiver.context;
                        // A link that no installed activity resolves is rejected, and the
                        // validation-failure log below records the gclid, gbraid and link.
                        List<ResolveInfo> listQueryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(strOptString)), 0);
                        if (listQueryIntentActivities != null && !listQueryIntentActivities.isEmpty()) {
                            if (!TextUtils.isEmpty(strOptString3)) {
                                bundle.putString("gbraid", strOptString3);
                            }
                            if (!TextUtils.isEmpty(strOptString4)) {
                                bundle.putString("gad_source", strOptString4);
                            }
                            // gbraid and gad_source are added only when non-empty, but gclid is
                            // always put, even as an empty string.
                            bundle.putString("gclid", strOptString2);
                            bundle.putString("_cis", "ddp");
                            runtime.analytics.logEvent("auto", "_cmp", bundle);
                            if (!TextUtils.isEmpty(strOptString)) {
                                try {
                                    // Uses `commit` rather than `apply` so the write is
                                    // synchronous. A false result returns early, so no broadcast
                                    // is sent for a link that was not stored.
                                    SharedPreferences.Editor editorEdit = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                                    editorEdit.putString("deeplink", strOptString);
                                    // Stores the raw bits of the double in a long. A reader must
                                    // use `Double.longBitsToDouble` to recover it, and a missing
                                    // timestamp of 0.0 is stored as 0L.
                                    editorEdit.putLong("timestamp", Double.doubleToRawLongBits(dOptDouble));
                                    if (!editorEdit.commit()) {
                                        return;
                                    }
                                } catch (RuntimeException e) {
                                    DeepLinkLogger holderLogger = ((DeepLinkReceiver) deepLinkHolder.receiver).logger;
                                    DeepLinkReceiver.requireLog(holderLogger);
                                    holderLogger.exceptions.logException(e, "Failed to persist Deferred Deep Link. exception");
                                    return;
                                }
                                Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                                Context broadcastContext = deepLinkReceiver.context;
                                // Before API 34 a plain broadcast is sent. From API 34 the
                                // broadcast carries a BroadcastOptions bundle prepared by
                                // BroadcastCompat.
                                if (Build.VERSION.SDK_INT < 34) {
                                    broadcastContext.sendBroadcast(intent);
                                    return;
                                }
                                BroadcastCompat.sendBroadcast(broadcastContext, intent, BroadcastCompat.prepareOptions(BroadcastOptions.makeBasic()).toBundle());
                                return;
                            }
                            return;
                        }
                    }
                    DeepLinkReceiver.requireLog(deepLinkLogger);
                    deepLinkLogger.warnings.logValidationFailure("Deferred Deep Link validation failed. gclid, gbraid, deep link", strOptString2, strOptString3, strOptString);
                    return;
                } catch (JSONException e2) {
                    DeepLinkReceiver.requireLog(deepLinkLogger);
                    deepLinkLogger.exceptions.logException(e2, "Failed to parse the Deferred Deep Link response. exception");
                }
                return;
            }
            DeepLinkReceiver.requireLog(deepLinkLogger);
            deepLinkLogger.infos.info("Deferred Deep Link response empty.");
            return;
        }
        DeepLinkReceiver.requireLog(deepLinkLogger);
        deepLinkLogger.warnings.logFailure(i, th, "Network Request for Deferred Deep Link failed. response, exception");
    }

    /**
     * Casts the generic API response to AuthResponse and passes it to the AuthCallback held in
     * `target`.
     */
    @Override
    public void onResponse(ApiResponse apiResponse) {
        AuthResponse authResponse = (AuthResponse) apiResponse;
        ((AuthCallback) this.target).onAuthResponse(authResponse);
    }

    /**
     * Acts as a provider whose product depends on `mode`. Mode 7 builds an EventDatabaseHelper for
     * the datatransport events database with the helper's schema version. Every other mode wraps
     * the EventStore from a LazyProvider target. Each call creates a new object.
     */
    @Override
    public Object get() {
        switch (this.mode) {
            case 7: {
                Context context = (Context) ((ContextProvider) this.target).get();
                int intValue = Integer.valueOf(EventDatabaseHelper.SCHEMA_VERSION);
                return new EventDatabaseHelper(intValue, context, "com.google.android.datatransport.events");
            }
            default: {
                EventStore eventStore = (EventStore) ((LazyProvider) this.target).get();
                return new EventStoreWrapper(eventStore);
            }
        }
    }

    /**
     * Gives the visual left edge of a chip, including its inset and margin. For example, left 100,
     * inset 4 and margin 8 give 88. The child's layout params must be ChipLayoutParams.
     */
    @Override
    public int getChildLeft(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ChipLayoutParams) view.getLayoutParams();
        return view.getLeft() - ((ChipLayoutParams) view.getLayoutParams()).insets.left - layoutParams.leftMargin;
    }

    /**
     * Persists the chip selection made in settings, depending on the binding's variant. Variant 1
     * maps the checked id to BLUETOOTH, WIFI or NONE, where NONE covers any other id. Every other
     * variant maps it to IMPERIAL or else METRIC. Nothing happens when the listener is null.
     */
    @Override
    public void onCheckedChanged(ChipGroup chipGroup, int i) {
        DeviceSettingsBinding deviceSettingsBinding = (DeviceSettingsBinding) this.target;
        switch (deviceSettingsBinding.variant) {
            case 1: {
                SwitchListener switchListener = (SwitchListener) deviceSettingsBinding.rootOrHandler;
                if (switchListener != null) {
                    DeviceType deviceType;
                    if (i == R.id.selection_bluetooth) {
                        deviceType = DeviceType.BLUETOOTH;
                    } else {
                        deviceType = i == R.id.selection_wifi ? DeviceType.WIFI : DeviceType.NONE;
                    }
                    SettingsViewModel settingsViewModel = (SettingsViewModel) switchListener;
                    DeviceManager deviceManager = settingsViewModel.deviceManager;
                    DevicePreferences devicePreferences = deviceManager.preferences;
                    // `apply` writes asynchronously, so `selectedType` is updated at once in
                    // memory. Observers therefore see the new type before the preference reaches
                    // disk.
                    devicePreferences.preferences.edit().putString("device_type", devicePreferences.converter.adapter(DeviceType.class).toJson(deviceType)).apply();
                    deviceManager.selectedType.setValue(deviceType);
                    settingsViewModel.buildItems();
                }
                break;
            }
            default: {
                SwitchListener switchListener2 = (SwitchListener) deviceSettingsBinding.rootOrHandler;
                if (switchListener2 != null) {
                    UnitsSystem unitsSystem = i == R.id.selection_imperial ? UnitsSystem.IMPERIAL : UnitsSystem.METRIC;
                    SettingsViewModel settingsViewModel = (SettingsViewModel) switchListener2;
                    MultiHandler unitsSettings = settingsViewModel.unitsSettings;
                    // The units path stores the choice as JSON through a freshly built Moshi
                    // adapter. It updates no live value and only rebuilds the items.
                    PreferenceStore preferenceStore = (PreferenceStore) unitsSettings.target;
                    ((SharedPreferences) preferenceStore.preferences).edit()
                            .putString("units_system", new com.squareup.moshi.Moshi.Builder().build().adapter(UnitsSystem.class).toJson(unitsSystem)).apply();
                    settingsViewModel.buildItems();
                }
                break;
            }
        }
    }

    /**
     * Converts every entry of a Firestore field map into a new HashMap with the same keys. Nested
     * maps and arrays recurse through `parseValue`.
     */
    public HashMap convertMap(Map<String, ProtoValue> map) {
        HashMap map2 = new HashMap();
        for (Map.Entry<String, ProtoValue> entry : map.entrySet()) {
            map2.put(entry.getKey(), parseValue(entry.getValue()));
        }
        return map2;
    }

    /**
     * Converts one Firestore value by its kind: null (0), boolean, integer or double, timestamp,
     * string, bytes, document reference, geo point, array, vector or map. Kinds not listed here,
     * such as 1, reach the failure branch.
     */
    public Object parseValue(ProtoValue value) {
        switch (ValueOps.getKind(value)) {
            case 0:
                break;
            case 2:
                return value.getBooleanValue();
            case 3:
            case 4:
                // Kinds 3 and 4 share one branch. The value's own integer flag decides between a
                // long and a double.
                if (value.isIntegerValue()) {
                    return value.getIntegerValue();
                }
                return value.getDoubleValue();
            case 5: {
                ProtoTimestamp timestamp = value.getTimestampValue();
                return new TimestampValue(timestamp.getNanos(), timestamp.getSeconds());
            }
            // Server timestamps that are not yet resolved depend on the behavior value. A value of
            // 1 gives the local write time. A value of 2 gives the previous value, parsed
            // recursively, or null when there is none. Any other value gives null.
            case 6: {
                int behavior = ServerTimestamps.behaviorOrdinal(1);
                if (behavior != 1) {
                    if (behavior != 2) {
                        break;
                    }
                    ProtoValue previousValue = ServerTimestamps.getPreviousValue(value);
                    if (previousValue == null) {
                        break;
                    }
                    return parseValue(previousValue);
                }
                ProtoTimestamp localWriteTime = ServerTimestamps.getLocalWriteTime(value);
                return new TimestampValue(localWriteTime.getNanos(), localWriteTime.getSeconds());
            }
            case 7:
                return value.getStringValue();
            case 8: {
                ByteString bytes = value.getBytesValue();
                Checks.checkNotNull(bytes, "Provided ByteString must not be null.");
                return new BytesValue(bytes);
            }
            case 10: {
                FirebaseFirestore firebaseFirestore = (FirebaseFirestore) this.target;
                DocumentPath documentPathParse = PathParser.parse(value.getReferenceValue());
                // A reference must have the form projects/{p}/databases/{d}/... with more than 3
                // segments. For example, "projects/p/databases/d/documents/c/x" yields project p
                // and database d.
                Checks.checkArgument(documentPathParse.segments.size() > 3 && documentPathParse.segment(0).equals("projects") && documentPathParse.segment(2).equals("databases"), "Tried to parse an invalid resource name: %s", documentPathParse);
                String strSegment = documentPathParse.segment(1);
                String strSegment2 = documentPathParse.segment(3);
                DatabaseIdentity databaseId = new DatabaseIdentity(strSegment, strSegment2);
                ViewSnapshotContext viewSnapshotContextFromPath = ViewSnapshotContext.fromPath(value.getReferenceValue());
                DatabaseIdentity databaseId2 = DatabaseIdentity.of(firebaseFirestore);
                // A reference to another database only produces a warning and is then resolved
                // against the current FirebaseFirestore instance.
                if (!databaseId.equals(databaseId2)) {
                    LogMessages.warn(2, "DocumentSnapshot", "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.", viewSnapshotContextFromPath.key, strSegment, strSegment2, databaseId2.projectId, databaseId2.databaseId);
                }
                return new DocumentSnapshotFactory(viewSnapshotContextFromPath, firebaseFirestore);
            }
            case 13:
                return new GeoLocation(value.getGeoPointValue().getLatitude(), value.getGeoPointValue().getLongitude());
            case 15: {
                ProtoArray arrayValue = value.getArrayValue();
                int valuesCount = arrayValue.getValuesCount();
                ArrayList arrayList = new ArrayList(valuesCount);
                // Converts each element in order, so the returned list keeps the array's ordering.
                for (ProtoValue element : (List<ProtoValue>) arrayValue.getValuesList()) {
                    arrayList.add(parseValue(element));
                }
                return arrayList;
            }
            case 16: {
                // Vector values are read from the map's "value" field, which must be an array.
                // Each element is read as a double, so non-numeric elements go through
                // `getDoubleValue` unchanged.
                List valuesList = ((ProtoValue) value.getMapValue().getFieldsMap().get("value")).getArrayValue().getValuesList();
                double[] dArr = new double[valuesList.size()];
                for (int i = 0; i < valuesList.size(); i++) {
                    dArr[i] = ((ProtoValue) valuesList.get(i)).getDoubleValue();
                }
                return new VectorData(dArr);
            }
            case 17:
                return convertMap(value.getMapValue().getFieldsMap());
            default:
                Checks.fail("Unknown value type: ".concat(Diagnostics.typeName(value.getValueTypeCase())));
                throw null;
        }
        return null;
    }

    /**
     * Returns the parsed token directly when it is still valid, and no network call is made in
     * that case. Otherwise it posts a TokenRequest to "/token" through the primary client. The
     * PairHolder carries this dispatcher and the callback for the response. An empty string fails
     * the `checkNotEmpty` check first.
     */
    public void requestToken(String str, TokenCallback tokenCallback) {
        StringUtils.checkNotEmpty(str);
        IdToken idTokenParse = IdToken.parse(str);
        if (idTokenParse.isValid()) {
            tokenCallback.onResponse(idTokenParse);
            return;
        }
        TokenRequest tokenRequest = new TokenRequest(idTokenParse.token, 6);
        RemoteStore remoteStore = (RemoteStore) this.target;
        PairHolder pairHolder = new PairHolder(this, tokenCallback);
        UrlBuilder urlBuilder = (UrlBuilder) remoteStore.client;
        AuthHttp.post(urlBuilder.buildUrl("/token", (String) remoteStore.apiKey), tokenRequest, pairHolder, new IdToken(), (HttpTransport) urlBuilder.transport);
    }

    @Override
    public View getChildAt(int i) {
        return ((ListLayout) this.target).getChildAt(i);
    }

    /**
     * Posts an email-link sign-in to "/emailLinkSignin" through the fallback client, unlike
     * `requestToken`. The response is routed to an EmailLinkCallback built with this dispatcher
     * and the AuthCallback.
     */
    public void sendEmailLinkSignIn(EmailLinkRequest emailLinkRequest, AuthCallback authCallback) {
        RemoteStore remoteStore = (RemoteStore) this.target;
        EmailLinkCallback emailLinkCallback = new EmailLinkCallback(this, authCallback, 1);
        remoteStore.getClass();
        UrlBuilder urlBuilder = (UrlBuilder) remoteStore.fallbackClient;
        AuthHttp.post(urlBuilder.buildUrl("/emailLinkSignin", (String) remoteStore.apiKey), emailLinkRequest, emailLinkCallback, new EmailLinkParser(), (HttpTransport) urlBuilder.transport);
    }

    /**
     * Forwards the Task result unchanged to the ResultHandler in `target`.
     */
    @Override
    public void onSuccess(Object obj) {
        ((ResultHandler) this.target).invoke(obj);
    }

    @Override
    public int getChildCount() {
        return ((ListLayout) this.target).getChildCount();
    }

    /**
     * Mirrors `getChildLeft`. For example, right 200, inset 4 and margin 8 give 212.
     */
    @Override
    public int getChildRight(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ChipLayoutParams) view.getLayoutParams();
        return view.getRight() + ((ChipLayoutParams) view.getLayoutParams()).insets.right + layoutParams.rightMargin;
    }

    /**
     * Second step after `handleSignInResponse`. It posts a request built from the refresh token to
     * "/getAccountInfo". The AccountInfoCallback keeps the IdToken, provider, raw user info,
     * new-user flag and account data, so the final result can be put together once the lookup
     * returns.
     */
    public void getAccountInfo(IdToken idToken, String str, String str2, Boolean bool, AccountData accountData, AuthCallback authCallback, TokenCallback tokenCallback) {
        UserInfoRequest userInfoRequest = new UserInfoRequest(idToken.refreshToken, 6);
        RemoteStore remoteStore = (RemoteStore) this.target;
        AccountInfoCallback accountInfoCallback = new AccountInfoCallback(this, tokenCallback, str2, str, bool, accountData, authCallback, idToken);
        UrlBuilder urlBuilder = (UrlBuilder) remoteStore.fallbackClient;
        AuthHttp.post(urlBuilder.buildUrl("/getAccountInfo", (String) remoteStore.apiKey), userInfoRequest, accountInfoCallback, new AccountInfoParser(), (HttpTransport) urlBuilder.transport);
    }

    /**
     * Writes a nested message as a length-delimited field. It writes the tag with wire type 2,
     * then the size from the same schema, then the body, which the schema writes back through this
     * writer. The size and the body must come from the same schema, or readers will misframe the
     * data. Requires the mode-25 OutputEncoder target.
     */
    public void writeMessageField(int i, Object obj, FieldSchema fieldSchema) throws IOException {
        SerializableMessage message = (SerializableMessage) obj;
        OutputEncoder outputEncoder = (OutputEncoder) this.target;
        outputEncoder.writeUInt32Field(i, 2);
        outputEncoder.writeUInt32NoTag(message.getSerializedSize(fieldSchema));
        fieldSchema.writeTo(message, this);
    }

    /**
     * Continuation whose behavior depends on `mode`. Mode 4 fills in a missing profile, mode 26
     * attaches an App Check token to a URI, and every other mode runs a reCAPTCHA action.
     */
    @Override
    public Object then(Task task) {
        Task taskForException;
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 4:
                AuthSnapshot authSnapshot = (AuthSnapshot) task.getResult();
                UserRecord userRecord = authSnapshot.user;
                String str = userRecord.userInfo.displayName;
                Uri photoUri = userRecord.getPhotoUri();
                // A profile update is sent only when the display name or photo is missing. Missing
                // parts are taken from the fallback config, and the two boolean flags record
                // whether each is still missing after that.
                if (TextUtils.isEmpty(str) || photoUri == null) {
                    FallbackConfig fallbackConfig = ((ConfigHolder) obj).config;
                    if (TextUtils.isEmpty(str)) {
                        str = fallbackConfig.displayName;
                    }
                    if (photoUri == null) {
                        photoUri = fallbackConfig.photoUri;
                    }
                    ProfileInfo profileInfo = new ProfileInfo(str, photoUri == null ? null : photoUri.toString(), str == null, photoUri == null);
                    AuthInternals firebaseAuth = AuthInternals.getInstance(AppHandle.of(userRecord.app));
                    AuthApiClient authApiClient = firebaseAuth.e;
                    AppHandle appHandle = firebaseAuth.a;
                    AuthRetryListener authRetryListener2 = new AuthRetryListener(firebaseAuth, 0);
                    authApiClient.getClass();
                    AuthRequest profileRequestImpl = new ProfileRequestImpl(profileInfo);
                    profileRequestImpl.setAppHandle(appHandle);
                    profileRequestImpl.user = userRecord;
                    profileRequestImpl.successListener = authRetryListener2;
                    profileRequestImpl.failureListener = authRetryListener2;
                    // A failed update is logged by ProfileErrorLogger, and the task is then
                    // chained into ProfileMergeContinuation with the original snapshot.
                    taskForException = authApiClient.execute(profileRequestImpl).addOnFailureListener(new ProfileErrorLogger("ProfileMerger", "Error updating profile", false)).continueWithTask(new ProfileMergeContinuation(authSnapshot, 1));
                } else {
                    taskForException = Tasks.forResult(authSnapshot);
                }
                return taskForException;
            // Puts "fac=<token>" in the URI fragment. An error inside the result is only logged,
            // and the token it carries is still used. A failed Task returns the URI without the
            // fragment.
            case 26:
                Uri uri = (Uri) obj;
                Uri.Builder builderBuildUpon = uri.buildUpon();
                if (task.isSuccessful()) {
                    AppCheckTokenResult appCheckTokenResult = (AppCheckTokenResult) task.getResult();
                    com.google.firebase.FirebaseException appCheckError = appCheckTokenResult.getError();
                    if (appCheckError != null) {
                        Log.w("GenericIdpActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(appCheckError)));
                    }
                    builderBuildUpon.fragment("fac=" + appCheckTokenResult.getToken());
                } else {
                    Diagnostics.logError("Unexpected error getting App Check token: ", task.getException().getMessage(), "GenericIdpActivity");
                }
                return builderBuildUpon.build();
            // Used by the mode-27 constructor, where `target` is the RecaptchaAction. A failure to
            // fetch the reCAPTCHA config becomes a successful empty-string result, so the flow
            // continues without a token, while any other exception fails the Task.
            default:
                if (task.isSuccessful()) {
                    return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) obj);
                }
                Exception exception = task.getException();
                StringUtils.checkNotNull(exception);
                if (!(exception instanceof RecaptchaConfigException)) {
                    return Tasks.forException(exception);
                }
                if (Log.isLoggable("RecaptchaHandler", 4)) {
                    Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
                }
                return Tasks.forResult("");
        }
    }

    /**
     * Turns the server error text into a Status through the same mapper used by
     * `handleSignInResponse`, then reports it to the AuthCallback.
     */
    @Override
    public void onErrorMessage(String str) {
        Status status = StatusMapper.fromErrorMessage(str);
        ((AuthCallback) this.target).onError(status);
    }

    /**
     * `target` must be an array of at least two MessageFactory objects. Only the first two are
     * checked, in order.
     */
    @Override
    public boolean isSupported(Class<?> cls) {
        for (int i = 0; i < 2; i++) {
            if (((MessageFactory[]) this.target)[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public SchemaFactory getFactory(Class<?> cls) {
        // The first factory that supports the class wins, so if both do, index 0 takes precedence.
        for (int i = 0; i < 2; i++) {
            MessageFactory messageFactory = ((MessageFactory[]) this.target)[i];
            if (messageFactory.isSupported(cls)) {
                return messageFactory.getFactory(cls);
            }
        }
        // Reached only when neither factory supports the class.
        Assertions.fail("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    /**
     * Completes the pending result with null on CONNECTING, not on a connected state. Every other
     * state is ignored.
     */
    @Override
    public void accept(Object obj) {
        ConnectionState connectionState = (ConnectionState) obj;
        connectionState.getClass();
        ConnectionState connectionState2 = ConnectionState.CONNECTING;
        if (connectionState == connectionState2) {
            ((PendingResultHolder) this.target).pendingResult.complete(null);
        }
    }

    /**
     * Mode 22. The outer dispatcher is only null-checked and is not stored.
     */
    public ResultDispatcher(ResultDispatcher outer, AuthCallback authCallback) {
        this.mode = 22;
        this.target = authCallback;
        Objects.requireNonNull(outer);
    }

    /**
     * Mode 24. The unmodifiable view blocks changes through this object but still reflects later
     * changes to the caller's list.
     */
    public ResultDispatcher(ArrayList list) {
        this.mode = 24;
        this.target = Collections.unmodifiableList(list);
    }

    /**
     * Mode 25. A null encoder fails before any state is set. The encoder is linked back to this
     * object so that nested message writes are routed through `writeMessageField`.
     */
    public ResultDispatcher(OutputEncoder outputEncoder) {
        this.mode = 25;
        byte[] defaultBytes = EncodingConstants.DEFAULT_BYTES;
        if (outputEncoder == null) {
            ErrorMessages.nullArgument("output");
            throw null;
        }
        this.target = outputEncoder;
        outputEncoder.writer = this;
    }

    /**
     * Sets only the mode, so `target` stays null until it is assigned directly.
     */
    public ResultDispatcher(int i) {
        this.mode = i;
    }

    /**
     * Mode 27. The action is the one later run in the default branch of `then()`. The helper is
     * only null-checked.
     */
    public ResultDispatcher(RecaptchaHelper recaptchaHelper, RecaptchaAction recaptchaAction) {
        this.mode = 27;
        this.target = recaptchaAction;
        Objects.requireNonNull(recaptchaHelper);
    }

    /**
     * Mode 11. The config is null-checked before it is stored for `openDatabase`.
     */
    public ResultDispatcher(DatabaseConfig databaseConfig) {
        this.mode = 11;
        databaseConfig.getClass();
        this.target = databaseConfig;
    }

    /**
     * Mode 10. API 30 and later get WindowControlsApi30 with its view set explicitly, and earlier
     * versions get WindowControlsLegacy.
     */
    public ResultDispatcher(View view) {
        this.mode = 10;
        if (Build.VERSION.SDK_INT >= 30) {
            WindowControlsApi30 controls = new WindowControlsApi30(view, 11);
            controls.view = view;
            this.target = controls;
        } else {
            this.target = new WindowControlsLegacy(view, 11);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T unchecked at runtime, so any throwable propagates
        // unchanged. The RuntimeException return type lets callers write `throw sneakyThrow(...)`
        // for flow analysis, but the method itself never returns.
        throw (T) thrown;
    }
}
