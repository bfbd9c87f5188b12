/*
 * Reports autofill focus changes between text fields to the platform AutofillManager. When the
 * focused value changes, the field being left gets an exit notice through the host's delegate, and
 * a ViewExitTask for the field being entered is stored in the session holder's request table under
 * that field's id. Both steps happen only for fields whose session flags carry an autofill hint or
 * an autofill kind. Construction marks the view important for autofill and needs the view to
 * already have an autofill id.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

public final class AutofillTracker extends TrackerBase implements ChangeListener {
    public final String tag;
    public final AutofillHost host;
    public final FocusTracker focusTracker;
    public final TextInputService view;
    public final SessionHolder sessionHolder;
    public final AutofillId autofillId;
    public final Rect visibleRect;
    public final EventQueue pendingEvents;
    public boolean wasImportant;

    public AutofillTracker(
            AutofillHost autofillHost,
            FocusTracker focusTracker,
            TextInputService view,
            SessionHolder sessionHolder,
            String tag
    ) {
        host = autofillHost;
        this.focusTracker = focusTracker;
        this.view = view;
        this.sessionHolder = sessionHolder;
        this.tag = tag;
        visibleRect = new Rect();
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES; it is set before reading the id so the view takes
        // part in autofill from the start.
        view.setImportantForAutofill(1);
        AutofillId autofillId = view.getAutofillId();
        // Without an autofill id the constructor throws, so the tracker can only be built once the
        // view can supply one.
        if (autofillId == null) {
            throw HashMixer.illegalState("Required value was null.");
        } else {
            this.autofillId = autofillId;
            pendingEvents = new EventQueue();
            return;
        }
    }

    @Override
    public final void onValueChanged(FieldValue previous, FieldValue current) {
        // A null previous value, no field for it, or no session on that field skips the exit
        // notice.
        if (previous != null) {
            FieldRef fieldRef = FieldLookup.fieldOf(previous);
            if (fieldRef != null) {
                FieldState fieldState = fieldRef.getSession();
                if (fieldState != null) {
                    FlagMap flags = fieldState.flags;
                    if (flags.contains(FieldFlags.AUTOFILL_HINT) || flags.contains(FieldFlags.AUTOFILL_KIND)) {
                        int id = fieldRef.id;
                        ((AutofillManager) host.delegate).notifyViewExited(view, id);
                    }
                }
            }
        }
        if (current != null) {
            FieldRef fieldRef = FieldLookup.fieldOf(current);
            if (fieldRef != null) {
                FieldState fieldState = fieldRef.getSession();
                if (fieldState != null) {
                    FlagMap flags = fieldState.flags;
                    // Returning here ends the method, since this branch is the last step.
                    if (!flags.contains(FieldFlags.AUTOFILL_HINT) && !flags.contains(FieldFlags.AUTOFILL_KIND)) {
                        return;
                    }
                    int id = fieldRef.id;
                    // The task is only stored here, keyed by the field id, not run.
                    sessionHolder.requests.set(id, new ViewExitTask(this, id));
                }
            }
        }
    }
}
