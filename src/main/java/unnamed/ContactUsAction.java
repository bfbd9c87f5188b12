package unnamed;

import android.content.SharedPreferences;

import com.daltafen.piston.contact.ContactUsActivity;

/**
 * id selects the action: 0 returns the view model factory, 1 sends a contact request, and any
 * other value handles back.
 */
public final class ContactUsAction implements Invokable {
    public final int id;
    public final ContactUsActivity activity;

    public ContactUsAction(ContactUsActivity receiver, int i) {
        this.id = i;
        this.activity = receiver;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        ContactUsActivity activity = this.activity;
        switch (this.id) {
            case 0: {
                ViewModelFactory factory = activity.viewModelFactory;
                // An unset factory throws instead of returning null.
                if (factory == null) {
                    EchoChecker.throwUninitialized("viewModelFactory");
                    throw null;
                }
                return factory;
            }
            case 1: {
                int i = ContactUsActivity.defaultFlag;
                ContactUsViewModel viewModel = activity.getViewModel();
                // The click is logged before the request body is built.
                viewModel.analytics.logEvent(ContactUsViewModel.topicName(viewModel.getState().topic), "contact_us_send_click");
                EventChannel sendRequests = viewModel.sendRequests;
                int iOrdinal = viewModel.getState().topic.ordinal();
                String str;
                // The subject label follows the topic's ordinal, so reordering the topic constants
                // changes which label is sent.
                if (iOrdinal == 0) {
                    str = "No Topic";
                } else if (iOrdinal == 1) {
                    str = "Connection Issue";
                } else if (iOrdinal == 2) {
                    str = "Premium Upgrade Problem";
                } else if (iOrdinal == 3) {
                    str = "Feature Request";
                } else if (iOrdinal != 4) {
                    WhenErrors.noBranchMatched();
                    return null;
                } else {
                    str = "Other";
                }
                String str2 = viewModel.getState().message;
                ConnectionEventReporter connectionEventReporter = viewModel.connectionEventReporter;
                StringBuilder sb = new StringBuilder();
                DeviceInfo deviceInfo = viewModel.deviceInfo;
                // Diagnostic lines are separated by CRLF.
                sb.append("Device: " + deviceInfo.deviceName());
                sb.append("\r\n");
                sb.append("Selected Protocol: " + viewModel.protocolRepository.selectedProtocol().displayName());
                sb.append("\r\n");
                // Secure connection reads as true when the setting has never been stored.
                sb.append("Secure Connection: " + deviceInfo.settings.prefs.getBoolean("bluetooth_secure_connection", true));
                ObdStatsTracker obdStatsTracker = viewModel.obdStatsTracker;
                SharedPreferences prefs = obdStatsTracker.prefs;
                String string = prefs.getString("last_io_failure", "");
                // A null stored value is treated as empty, and blank failure entries are left out.
                if (string == null) {
                    string = "";
                }
                if (!Strings.isBlank(string)) {
                    sb.append("\r\n");
                    sb.append("IO:".concat(string));
                }
                String string2 = obdStatsTracker.prefs.getString("last_obd_failure", "");
                String str3 = string2 != null ? string2 : "";
                if (!Strings.isBlank(str3)) {
                    sb.append("\r\n");
                    sb.append("OBD:".concat(str3));
                }
                sb.append("\r\n");
                // Recent counts come first, then stored totals, each as success then failure. For
                // example: "RSF:3:1:TSF:10:2".
                sb.append("RSF:" + viewModel.recentSuccessCount + ":" + viewModel.recentFailureCount);
                sb.append(":TSF:" + connectionEventReporter.stats.prefs.getInt("successful_connections_count", 0) + ":" + connectionEventReporter.stats.prefs.getInt("failed_connections_count", 0));
                sb.append("\r\n");
                AppVersion appVersion = viewModel.appVersion;
                String versionName = appVersion.name;
                long versionCode = appVersion.code;
                LicenseStatus status = viewModel.licenseRepository.currentStatus();
                String statusCode;
                // The license code is f for full, p for partial, and n when there is no status.
                // Any other status sends nothing.
                if (status instanceof LicenseFull) {
                    statusCode = "f";
                } else if (EchoChecker.matches(status, LicensePartial.INSTANCE)) {
                    statusCode = "p";
                } else {
                    if (status != null) {
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                    statusCode = "n";
                }
                // Produces a line such as "Version:1.4 (27) (p)".
                sb.append("Version:" + versionName + " (" + versionCode + ") (" + statusCode + ")");
                sendRequests.tryEmit(new ContactRequest(str, str2, sb.toString()));
                return unit;
            }
            default: {
                int i = ContactUsActivity.defaultFlag;
                activity.backHandler().handleBack();
                return unit;
            }
        }
    }
}
