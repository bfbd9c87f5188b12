/*
 * Runs account and premium flows against the real MainActivity under Robolectric. Tests open
 * screens by clicking their labels and build each started activity by hand. They answer sign-in
 * requests by running the sign-in activity and passing its result back. Background work gets
 * wall-clock time from settle, which keeps idling the main looper between short sleeps, and
 * waitFor and open build on it. Setup signs out, builds the activity and waits for the billing
 * tier to settle before any test changes it.
 */
package com.daltafen.piston.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltafen.core.tier.TierLevel;
import com.daltafen.home.HomeFragment;
import com.daltafen.piston.R;
import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BillingRepository;
import unnamed.Capability;
import unnamed.Components;
import unnamed.HomeActions;
import unnamed.HomePresenter;
import unnamed.PermissionGranted;
import unnamed.PermissionMissing;
import unnamed.StatusMonitor;

/** The account and premium jobs, each from where MainActivity's screens open it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class AccountJobsTest {
    private static final String SIGN_IN_CARD = "Sign in to keep your readouts in your account.";
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private BillingRepository billing;

    @Before
    public void start() {
        // Signs out first, so every test starts with no current Firebase user, which the sign-in
        // and delete tests rely on.
        FirebaseAuth.getInstance().signOut();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        billing = Components.from(main).billingRepository();
        // The store's answers at start (FREE, with the price) come first, or they would undo a tier a test sets.
        for (int i = 0; i < 100 && !(billing.getTier() instanceof PermissionGranted); i++) settle(30);
        settle(300);
    }

    @Test
    public void upgradeShowsThePriceAndStaysFree() {
        controller.pause().resume(); // Home left and come back to: the prompt still opens one screen
        Activity upgrade = open(main, "Upgrade");
        // The Upgrade prompt must have started exactly one screen, and open already took that one
        // from the queue, so nothing is left.
        assertNull(shadowOf(main).getNextStartedActivity());
        waitFor(upgrade, "$4.99");
        find(upgrade, "Upgrade").performClick();
        settle(500);
        assertEquals(TierLevel.FREE, billing.getPreferences().loadTierLevel());
        assertTrue(billing.getTier() instanceof PermissionGranted);
        assertFalse(upgrade.isFinishing());
    }

    @Test
    public void restoreFindsNothing() {
        main.findViewById(R.id.settings_dest).performClick();
        Activity restore = open(main, "Restore premium");
        find(restore, "Restore").performClick();
        waitFor(restore, "No premium purchase was found for this account.");
        // A restore that finds nothing must not leave the tier as PermissionMissing.
        assertFalse(billing.getTier() instanceof PermissionMissing);
    }

    @Test
    public void signingInThenOutChangesTheHomeCard() {
        // The sign-in card is offered to PRO users only: the test grants the tier itself, once the store
        // (which owns nothing here) has answered.
        waitFor(main, "Unlock all features for $4.99");
        settle(100);
        billing.saveTier(TierLevel.PRO);
        waitFor(main, SIGN_IN_CARD);
        find(main, "Sign in").performClick();
        answerSignIn(main);
        // Waiting for the card to leave shows that the sign-in answer reached the app; absence is
        // awaited, not assumed.
        waitFor(main, SIGN_IN_CARD, false);

        main.findViewById(R.id.settings_dest).performClick();
        waitFor(main, "Sign out");
        find(main, "Sign out").performClick();
        main.findViewById(R.id.home_main_graph).performClick();
        waitFor(main, SIGN_IN_CARD);
    }

    @Test
    public void deletingTheAccountAsksToSignInAgainAndACancelKeepsIt() {
        waitFor(main, "Unlock all features for $4.99");
        settle(100);
        billing.saveTier(TierLevel.PRO);
        waitFor(main, SIGN_IN_CARD);
        find(main, "Sign in").performClick();
        answerSignIn(main);
        main.findViewById(R.id.settings_dest).performClick();
        waitFor(main, "Delete account");
        // Showing the row is no click on it.
        assertFalse(logged("delete_account_click"));

        find(main, "Delete account").performClick();
        settle(100);
        // logged reads ShadowLog, so the event must reach the Android log under the Analytics tag.
        assertTrue(logged("delete_account_click"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        // Leaving the sign-in screen gives no response: the account stays.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        settle(300);
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());

        find(main, "Delete account").performClick();
        settle(100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        // The second confirmation is answered with the sign-in activity's own result, after which
        // no current user remains.
        answerSignIn(main);
        settle(300);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    private static void answerSignIn(Activity main) {
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // Runs FirebaseUI's KickoffActivity on the intent main asked for, then delivers its result
        // code and data to main as the answer to that same request.
        Activity kickoff = Robolectric.buildActivity(KickoffActivity.class, request.intent).setup().get();
        shadowOf(main).receiveResult(request.intent, shadowOf(kickoff).getResultCode(), shadowOf(kickoff).getResultIntent());
    }

    private static boolean logged(String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            // The trailing space keeps a longer event name from matching: delete_account_click
            // does not match a message starting delete_account_click_ok.
            if (item.msg.startsWith(event + " ")) return true;
        }
        return false;
    }

    @Test
    public void contactUsSendsAMailCarryingTheDiagnostics() {
        main.findViewById(R.id.settings_dest).performClick();
        waitFor(main, "Unlock all features for $4.99");
        Activity contact = open(main, "Contact us");
        ((EditText) find(contact, EditText.class)).setText("The adapter drops out");
        find(contact, "Send").performClick();
        settle(100);
        Intent mail = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail is a SENDTO to a bare mailto: address, with no recipient in the URI.
        assertEquals("mailto:", mail.getDataString());
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body is the typed message, a blank line with CRLF endings, then the Diagnostic data
        // heading and the report.
        assertTrue(text, text.startsWith("The adapter drops out\r\n\r\nDiagnostic data\r\n\r\n"));
        assertTrue(text, text.contains("Secure Connection:"));
        // FREE with a known price is reported as (f).
        assertTrue(text, text.contains("(f)"));
    }

    @Test
    public void onboardingShowsAndOnceFinishedIsNotShownAgain() {
        Activity onboarding = open(main, "Get started");
        find(onboarding, "Got it").performClick();
        assertTrue(onboarding.isFinishing());

        // Back on Home.
        controller.pause().resume();
        // waitFor with false waits for the text to be gone, so the prompt must vanish once Home
        // resumes.
        waitFor(main, "Get started", false);
    }

    @Test
    public void aDisconnectAsksForAReviewWhenTheReviewFlagIsOn() {
        StatusMonitor monitor = Components.from(main).statusMonitor();
        // Seeds the review counters in the monitor's stored preferences; apply updates the
        // in-memory values at once, before the presenter acts.
        monitor.reviewCounter.store.preferences.edit().putInt("total_connections_count", 10).putInt("total_faults_count", 3).apply();
        monitor.sessionComplete = true; // as after a connection in this run
        // Turns the review capability on through the remote config default for its key.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(Capability.REVIEW_PROMPT.key(), true));
        // What the connection card posts when the user disconnects.
        ((HomePresenter) home(main.getSupportFragmentManager()).viewModel.getValue()).stateFlow.onNext(HomeActions.REQUEST_REVIEW);
        settle(100);
        assertTrue(monitor.promptShown);
        // The stored request time must be positive, showing that the monitor recorded when it
        // asked.
        assertTrue(monitor.rateStore.prefs.getLong("last_review_request", 0L) > 0L);
    }

    private static HomeFragment home(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            // Searches depth first through each fragment's child fragments, returning the first
            // HomeFragment found or null.
            HomeFragment found = fragment instanceof HomeFragment ? (HomeFragment) fragment : home(fragment.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }

    /** Waits for the text, clicks it and returns the screen that the click starts. */
    private static Activity open(Activity from, String text) {
        waitFor(from, text);
        find(from, text).performClick();
        settle(100);
        // Fails naming the clicked text when the click started nothing, rather than with a null
        // pointer below.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened from " + text, next);
        try {
            // Builds the started activity from its intent and runs it through create, start and
            // resume.
            Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            settle(300);
            return opened;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void waitFor(Activity activity, String text) {
        waitFor(activity, text, true);
    }

    /** Runs the main looper, with time for the background threads, until the text shows (or is gone). */
    private static void waitFor(Activity activity, String text, boolean shown) {
        // Up to 200 rounds of settle(30), so at least six seconds; on timeout the message lists
        // every shown text, as in not on screen: Sign out in | Home | Settings.
        for (int i = 0; i < 200; i++) {
            settle(30);
            if ((find(activity, text) != null) == shown) return;
        }
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), TextView.class, views);
        StringBuilder texts = new StringBuilder();
        for (View view : views) texts.append(" | ").append(((TextView) view).getText());
        throw new AssertionError((shown ? "not on screen: " : "still on screen: ") + text + " in" + texts);
    }

    private static void settle(long millis) {
        // Idles and sleeps 10 ms until the wall-clock deadline, so background threads get real
        // time; the do-while gives at least one pass even for 0, and settle(30) gives about three.
        // The final idle runs tasks posted during the last sleep.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view showing the text (or of the class): a clickable one first, else the nearest clickable parent
     * within a list row, else the view itself; null when none is shown.
     */
    private static View find(Activity activity, Object what) {
        List<View> shown = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), what, shown);
        for (View view : shown) {
            if (view.isClickable()) return view;
        }
        for (View view : shown) {
            View target = view;
            // Climbing stops at a RecyclerView, so a label inside a list row resolves at most to
            // that row and never to the list or beyond.
            while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof RecyclerView)) {
                target = (View) target.getParent();
            }
            if (target.isClickable()) return target;
        }
        return shown.isEmpty() ? null : shown.get(0);
    }

    private static void collect(View view, Object what, List<View> shown) {
        // A view that is not shown has no shown descendants, so its whole subtree is skipped.
        if (!view.isShown()) return;
        // A Class matches any instance, EditText included; a String must equal a TextView's whole
        // text, not part of it.
        if (what instanceof Class ? ((Class<?>) what).isInstance(view)
                : view instanceof TextView && what.equals(((TextView) view).getText().toString())) {
            shown.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), what, shown);
            }
        }
    }
}
