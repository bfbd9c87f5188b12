/*
 * A Function0 whose invoke does one of three jobs, chosen by the id it was built with. Id 0
 * returns the activity's view-model factory. Id 1 logs a send event, then builds the contact email
 * and emits it to the view model's sendRequests flow. Every other id presses back. The email takes
 * a subject from the selected topic and the message typed by the user, plus a diagnostic block
 * built from the view model's repositories and stored preferences.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.daltafen.piston.contact.ContactUsActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ContactUsAction implements Function0 {
    /**
     * 0 selects the factory, 1 selects the send, and any other value selects back.
     */
    public final int id;
    public final ContactUsActivity activity;

    public ContactUsAction(ContactUsActivity receiver, int i) {
        this.id = i;
        this.activity = receiver;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ContactUsActivity activity = this.activity;
        switch (this.id) {
            case 0: {
                ViewModelFactory factory = activity.contentState;
                // A null factory means it was never injected. The Intrinsics call always throws,
                // so the throw null after it is never reached.
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return factory;
            }
            case 1: {
                int i = ContactUsActivity.defaultFlag;
                ContactUsViewModel viewModel = activity.getViewModel();
                Bundle params = new Bundle();
                // The analytics event carries the current topic's name under the key topic.
                params.putString("topic", ContactUsViewModel.topicName(viewModel.getState().topic));
                viewModel.analytics.logger.logEvent("contact_us_send_click", params);
                MutableSharedFlow<ContactAction> sendRequests = viewModel.sendRequests;
                // Topic ordinals 0 to 4 map to fixed subject lines, and any other ordinal throws
                // NoWhenBranchMatchedException. For example, ordinal 2 gives Premium Upgrade
                // Problem.
                int iOrdinal = viewModel.getState().topic.ordinal();
                String str;
                if (iOrdinal == 0) {
                    str = "No Topic";
                } else if (iOrdinal == 1) {
                    str = "Connection Issue";
                } else if (iOrdinal == 2) {
                    str = "Premium Upgrade Problem";
                } else if (iOrdinal == 3) {
                    str = "Feature Request";
                } else if (iOrdinal != 4) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    str = "Other";
                }
                String str2 = viewModel.getState().message;
                ConnectionEventReporter connectionEventReporter = viewModel.connectionEventReporter;
                // Diagnostic lines are separated by CRLF, and each optional line adds its own
                // separator first, so no empty lines appear.
                StringBuilder sb = new StringBuilder();
                DeviceRepository deviceInfo = viewModel.deviceInfo;
                sb.append("Device: " + ContactUsViewModel.deviceName());
                sb.append("\r\n");
                sb.append("Selected Protocol: " + viewModel.protocolRepository.getProtocol().name());
                sb.append("\r\n");
                // The secure-connection setting reads as true when it was never stored.
                sb.append("Secure Connection: " + deviceInfo.settingsStore.prefs.getBoolean("bluetooth_secure_connection", true));
                ObdStatsTracker obdStatsTracker = viewModel.obdStatsTracker;
                SharedPreferences prefs = obdStatsTracker.prefs;
                String string = prefs.getString("last_io_failure", "");
                // A null stored string becomes "", and a blank value adds no IO line at all.
                if (string == null) {
                    string = "";
                }
                if (!StringsKt.isBlank(string)) {
                    sb.append("\r\n");
                    sb.append("IO:".concat(string));
                }
                // The same null and blank rules apply to the last OBD failure.
                String string2 = obdStatsTracker.prefs.getString("last_obd_failure", "");
                String str3 = string2 != null ? string2 : "";
                if (!StringsKt.isBlank(str3)) {
                    sb.append("\r\n");
                    sb.append("OBD:".concat(str3));
                }
                sb.append("\r\n");
                // Counts from this run come first, then lifetime totals that default to 0. For
                // example, 3 and 1 in this run with totals 10 and 2 give RSF:3:1:TSF:10:2.
                sb.append("RSF:" + viewModel.recentSuccessCount + ":" + viewModel.recentFailureCount);
                sb.append(":TSF:" + connectionEventReporter.stats.preferences.getInt("successful_connections_count", 0) + ":" + connectionEventReporter.stats.preferences.getInt("failed_connections_count", 0));
                sb.append("\r\n");
                AppVersion appVersion = viewModel.appVersion;
                String versionName = appVersion.name;
                long versionCode = appVersion.code;
                PermissionState status = viewModel.licenseRepository.getTier();
                String statusCode;
                // The tier code is f for FREE with a known price, p for PRO, and n when the tier is not
                // known yet. Any other status sends nothing.
                if (status instanceof PermissionGranted) {
                    statusCode = "f";
                } else if (Intrinsics.areEqual(status, PermissionMissing.INSTANCE)) {
                    statusCode = "p";
                } else {
                    if (status != null) {
                        throw new NoWhenBranchMatchedException();
                    }
                    statusCode = "n";
                }
                // The line has the form Version:<name> (<code>) (f), with the tier code from above
                // in the last brackets.
                sb.append("Version:" + versionName + " (" + versionCode + ") (" + statusCode + ")");
                // tryEmit does not suspend, so invoke can return at once with Unit.
                sendRequests.tryEmit(new SendEmailAction(str, str2, sb.toString()));
                return unit;
            }
            default: {
                int i = ContactUsActivity.defaultFlag;
                // Any id other than 0 or 1 runs the activity's normal back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
        }
    }
}
