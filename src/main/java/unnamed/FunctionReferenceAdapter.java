/*
 * Acts as a flow collector that forwards each emitted value to one of three targets chosen by
 * type. Type 0 handles BluetoothSelectionEvent values for a BluetoothSelectionActivity, and type 1
 * handles ContactAction values for a ContactUsActivity. Any other type stores the item in an
 * AtomicReference. emit does its work directly, returns Unit.INSTANCE or throws, and never reads
 * the continuation. getFunctionDelegate describes the same target as a function reference, and
 * equals and hashCode both go through that reference.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.daltafen.bluetooth.selection.BluetoothSelectionActivity;
import com.daltafen.piston.R;
import com.daltafen.piston.contact.ContactUsActivity;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class FunctionReferenceAdapter implements FlowCollector<Object>, FunctionAdapter {
    /**
     * type selects the branch in emit, getFunctionDelegate, equals and hashCode. target must match
     * that branch's cast, or emit throws a ClassCastException.
     */
    public final int type;
    public final Object target;

    public FunctionReferenceAdapter(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        Unit result = null;

        switch (type) {
            case 0: {
                final BluetoothSelectionEvent action = (BluetoothSelectionEvent) value;
                final BluetoothSelectionActivity activity = (BluetoothSelectionActivity) target;
                // Events are compared with Intrinsics.areEqual, which accepts null, so a null
                // event falls through every test to the final throw.
                if (Intrinsics.areEqual(action, BluetoothSelectionEvent.CLOSE)) {
                    activity.finish();
                } else if (Intrinsics.areEqual(action, BluetoothSelectionEvent.REQUEST_ENABLE)) {
                    // The enable request goes through the activity's enableBluetoothLauncher
                    // rather than through startActivity.
                    activity.enableBluetoothLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), null);
                } else if (Intrinsics.areEqual(action, BluetoothSelectionEvent.OPEN_BLUETOOTH_SETTINGS)) {
                    activity.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                } else if (Intrinsics.areEqual(action, BluetoothSelectionEvent.REQUEST_CONNECT_PERMISSION)) {
                    // Below API 31 this event does nothing, because the BLUETOOTH_CONNECT runtime
                    // permission only exists from that level.
                    if (Build.VERSION.SDK_INT >= 31) {
                        activity.permissionsLauncher.launch("android.permission.BLUETOOTH_CONNECT", null);
                    }
                } else {
                    // Any action outside the handled values throws.
                    if (!Intrinsics.areEqual(action, BluetoothSelectionEvent.OPEN_APP_SETTINGS)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The app details screen needs a package: URI naming this app, built here from
                    // the activity's package name.
                    activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.fromParts("package", activity.getPackageName(), null)));
                }

                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                final ContactAction action = (ContactAction) value;
                final ContactUsActivity activity = (ContactUsActivity) target;
                if (action instanceof SendEmailAction) {
                    final SendEmailAction email = (SendEmailAction) action;
                    // The recipient list holds one fixed address and is turned into the String[]
                    // that EXTRA_EMAIL expects.
                    final String[] recipients = (String[]) CollectionsKt.listOf("support@mail.example").toArray(new String[0]);
                    final String subject = email.subject;
                    final String message = email.message;
                    final String diagnostics = email.diagnostics;
                    final StringBuilder body = new StringBuilder(message);
                    // Diagnostics are added only when not blank, with CRLF blank lines around a
                    // localized section title. For example, message "Hi" and diagnostics "x" give
                    // "Hi", a blank line, the title, a blank line, then "x".
                    if (!StringsKt.isBlank(diagnostics)) {
                        body.append("\r\n\r\n");
                        body.append(activity.getResources()
                                .getString(R.string.contact_us_diagnostic_data_section));
                        body.append("\r\n\r\n");
                        body.append(diagnostics);
                    }
                    final Intent intent = new Intent("android.intent.action.SENDTO");
                    // SENDTO with a bare mailto: URI asks for an email app, while recipients,
                    // subject and text travel as extras.
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", recipients);
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    intent.putExtra("android.intent.extra.TEXT", body.toString());
                    activity.startActivity(intent);
                    // After starting the mail app, the screen is left through the back dispatcher,
                    // the same exit the close action uses.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                } else {
                    if (!Intrinsics.areEqual(action, CloseContactAction.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }

                result = Unit.INSTANCE;
                break;
            }
            // Any type other than 0 or 1 stores the value unchecked, replacing whatever the
            // reference held before.
            default: {
                ((AtomicReference<Object>) target).set(value);

                result = Unit.INSTANCE;
                break;
            }
        }

        return result;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        switch (type) {
            case 0: {
                // The reference names handleAction on the activity class, with target as receiver.
                // A new reference is built on every call, so equals and hashCode compare freshly
                // made references.
                return new AdaptedFunctionReference(2, target, BluetoothSelectionActivity.class, "handleAction", "handleAction(Lunnamed/BluetoothSelectionEvent;)V", 4);
            }
            case 1: {
                return new AdaptedFunctionReference(2, target, ContactUsActivity.class, "handleAction", "handleAction(Lunnamed/ContactAction;)V", 4);
            }
            default: {
                return new AdaptedFunctionReference(2, target, AtomicReference.class, "set", "set(Ljava/lang/Object;)V", 4);
            }
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        boolean result = false;
        switch (type) {
            case 0: {
                // Only an object that is both a FlowCollector and a FunctionAdapter can be equal,
                // and anything else, null included, gives false. All three branches make the same
                // comparison.
                if (obj instanceof FlowCollector) {
                    if (obj instanceof FunctionAdapter) {
                        final Function<?> thatReference = ((FunctionAdapter) obj).getFunctionDelegate();
                        result = this.getFunctionDelegate().equals(thatReference);
                        return result;
                    }
                }
                return result;
            }
            case 1: {
                if (obj instanceof FlowCollector) {
                    if (obj instanceof FunctionAdapter) {
                        final Function<?> thatReference = ((FunctionAdapter) obj).getFunctionDelegate();
                        result = this.getFunctionDelegate().equals(thatReference);
                        return result;
                    }
                }
                return result;
            }
            default: {
                if (obj instanceof FlowCollector) {
                    if (obj instanceof FunctionAdapter) {
                        final Function<?> thatReference = ((FunctionAdapter) obj).getFunctionDelegate();
                        result = this.getFunctionDelegate().equals(thatReference);
                        return result;
                    }
                }
                return result;
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (type) {
            case 0: {
                // Hashing the same delegate that equals compares keeps equal adapters at equal
                // hash codes.
                return this.getFunctionDelegate().hashCode();
            }
            case 1: {
                return this.getFunctionDelegate().hashCode();
            }
            default: {
                return this.getFunctionDelegate().hashCode();
            }
        }
    }
}
