package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.daltafen.bluetooth.selection.BluetoothSelectionActivity;
import com.daltafen.piston.R;
import com.daltafen.piston.contact.ContactUsActivity;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands for one method reference bound to target. type picks which one: 0 handles Bluetooth
 * selection actions, 1 handles contact actions, and any other value sets an AtomicReference.
 * target must match the type, or the casts throw ClassCastException.
 */
public final class FunctionReferenceAdapter implements Invoker, ReferenceProvider {
    public final int type;
    public final Object target;

    public FunctionReferenceAdapter(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object value, final CoroutineContinuation continuation) {
        UnitValue result = null;

        switch (type) {
            case 0: {
                final SelectionAction action = (SelectionAction) value;
                final BluetoothSelectionActivity activity = (BluetoothSelectionActivity) target;
                if (KotlinChecks.areEqual(action, SelectionAction.CLOSE)) {
                    activity.finish();
                } else if (KotlinChecks.areEqual(action, SelectionAction.ENABLE_BLUETOOTH)) {
                    // Asks the system to turn Bluetooth on; the result comes back through the
                    // activity's launcher.
                    activity.enableBluetoothLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), null);
                } else if (KotlinChecks.areEqual(action, SelectionAction.OPEN_BLUETOOTH_SETTINGS)) {
                    activity.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                } else if (KotlinChecks.areEqual(action, SelectionAction.REQUEST_CONNECT_PERMISSION)) {
                    // BLUETOOTH_CONNECT is a runtime permission only from API 31. On older
                    // versions this action launches nothing but still returns Unit.
                    if (Build.VERSION.SDK_INT >= 31) {
                        activity.connectPermissionLauncher.launch("android.permission.BLUETOOTH_CONNECT", null);
                    }
                } else {
                    // Any action outside the five handled values reaches noMatch; if that returns,
                    // invoke returns null rather than Unit.
                    if (!KotlinChecks.areEqual(action, SelectionAction.OPEN_APP_SETTINGS)) {
                        WhenBranches.noMatch();
                        return result;
                    }
                    // Opens this app's own details page, identified by its package name.
                    activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.fromParts("package", activity.getPackageName(), null)));
                }

                result = UnitValue.INSTANCE;
                break;
            }
            case 1: {
                final ContactAction action = (ContactAction) value;
                final ContactUsActivity activity = (ContactUsActivity) target;
                if (action instanceof SendEmailAction) {
                    final SendEmailAction email = (SendEmailAction) action;
                    // Recipients go in as a String array, the form EXTRA_EMAIL expects.
                    final String[] recipients = (String[]) ListUtils.listOf("support@mail.example").toArray(new String[0]);
                    final String subject = email.subject;
                    final String message = email.message;
                    final String diagnostics = email.diagnostics;
                    final StringBuilder body = StringBuilders.of(message);
                    // The heading, blank-line separators and diagnostics are added only when
                    // diagnostics is not blank; otherwise the body is the message alone.
                    if (!StringChecks.isBlank(diagnostics)) {
                        body.append("\r\n\r\n");
                        body.append(activity.getResources()
                                .getString(R.string.contact_us_diagnostic_data_section));
                        body.append("\r\n\r\n");
                        body.append(diagnostics);
                    }
                    // SENDTO with a bare mailto: URI limits handlers to email apps; recipients,
                    // subject and body travel as extras.
                    final Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", recipients);
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    intent.putExtra("android.intent.extra.TEXT", body.toString());
                    activity.startActivity(intent);
                    // Leaves the contact screen once the mail app has been started.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                } else {
                    if (!KotlinChecks.areEqual(action, CloseContactAction.INSTANCE)) {
                        WhenBranches.noMatch();
                        return result;
                    }
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }

                result = UnitValue.INSTANCE;
                break;
            }
            default: {
                // Every type other than 0 and 1 lands here, so target must be an AtomicReference.
                final Payload payload = (Payload) value;
                ((AtomicReference<Payload>) target).set(payload);

                result = UnitValue.INSTANCE;
                break;
            }
        }

        return result;
    }

    @Override
    public final ActionBase toReference() {
        switch (type) {
            case 0: {
                return new MethodReference(2, 4, BluetoothSelectionActivity.class, (BluetoothSelectionActivity) target, "handleAction", "handleAction(Lcom/daltafen/bluetooth/selection/BluetoothSelectionContract$Action;)V");
            }
            case 1: {
                return new MethodReference(2, 4, ContactUsActivity.class, (ContactUsActivity) target, "handleAction", "handleAction(Lcom/daltafen/piston/contact/ContactUsAction;)V");
            }
            default: {
                return new MethodReference(2, 4, AtomicReference.class, (AtomicReference<Payload>) target, "set", "set(Ljava/lang/Object;)V");
            }
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        boolean result = false;
        switch (type) {
            case 0: {
                if (obj instanceof Invoker) {
                    if (obj instanceof ReferenceProvider) {
                        final ActionBase thatReference = ((ReferenceProvider) obj).toReference();
                        result = this.toReference().equals(thatReference);
                        return result;
                    }
                }
                return result;
            }
            case 1: {
                if (obj instanceof Invoker) {
                    if (obj instanceof ReferenceProvider) {
                        final ActionBase thatReference = ((ReferenceProvider) obj).toReference();
                        result = this.toReference().equals(thatReference);
                        return result;
                    }
                }
                return result;
            }
            default: {
                if (obj instanceof Invoker) {
                    if (obj instanceof ReferenceProvider) {
                        final ActionBase thatReference = ((ReferenceProvider) obj).toReference();
                        result = this.toReference().equals(thatReference);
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
                return this.toReference().hashCode();
            }
            case 1: {
                return this.toReference().hashCode();
            }
            default: {
                return this.toReference().hashCode();
            }
        }
    }
}
