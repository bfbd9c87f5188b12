/*
 * Drives a real MainActivity under Robolectric and sets the billing repository's tier by hand. It
 * checks that the home fault-codes text shows only while the tier is PermissionMissing. It also
 * checks that a pending purchase, or one whose signature fails, neither sets that tier nor changes
 * the stored FREE level. Waiting is done by polling: settle drains the main looper and sleeps 10
 * ms, and shows repeats that until the text's visibility matches or 300 rounds pass.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.daltafen.core.tier.TierLevel;
import com.daltafen.piston.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** Only PRO unlocks; the store's word alone does not make PRO. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class TierRulesTest {
    private static final String FAULTS_SECTION = "Connect to your car to read its fault codes.";

    @Test
    public void onlyProUnlocksTheHomeFaultsSection() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BillingRepository billing = Components.from(main).billingRepository();
        // The store's answers at start (FREE, with the price) come first, or they would undo the test's tier.
        for (int i = 0; i < 300 && !(billing.tierState.getValue() instanceof PermissionGranted); i++) settle();
        for (int i = 0; i < 30; i++) settle();
        billing.tierState.setValue(PermissionMissing.INSTANCE);
        // Each assertion fails only if the text's visibility has not matched within 300 rounds.
        assertTrue(shows(main, FAULTS_SECTION, true));
        billing.tierState.setValue(new PermissionGranted("$4.99"));
        assertFalse(shows(main, FAULTS_SECTION, false));
        billing.tierState.setValue(PermissionMissing.INSTANCE);
        assertTrue(shows(main, FAULTS_SECTION, true));
        // A null tier hides the section as well.
        billing.tierState.setValue(null);
        assertFalse(shows(main, FAULTS_SECTION, false));
    }

    @Test
    public void aPendingOrUnverifiedPurchaseGrantsNothing() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BillingRepository billing = Components.from(main).billingRepository();
        // Response code 0 is the billing library's OK.
        BillingResult ok = BillingResult.newBuilder().setResponseCode(0).build();

        // The store reports the product bought but pending.
        billing.onPurchasesUpdated(ok, Collections.singletonList(purchase(4)));
        // purchaseState 4 in the JSON is the store's pending state.
        assertEquals(PurchaseStatus.PURCHASE_PENDING, billing.purchaseState.getValue());
        assertNotEquals(PermissionMissing.INSTANCE, billing.getTier());

        // The store reports it paid and acknowledged, but the signature does not verify with the app's key.
        billing.onPurchasesUpdated(ok, Collections.singletonList(purchase(0)));
        assertNotEquals(PurchaseStatus.PURCHASE_COMPLETED, billing.purchaseState.getValue());
        assertNotEquals(PermissionMissing.INSTANCE, billing.getTier());
        // Despite purchaseState 0 and acknowledged true, the saved tier level stays FREE.
        assertEquals(TierLevel.FREE, billing.getPreferences().loadTierLevel());
    }

    private static Purchase purchase(int state) throws Exception {
        return new Purchase("{\"productId\":\"premium_upgrade_standard\",\"purchaseState\":" + state
                + ",\"acknowledged\":true,\"purchaseToken\":\"token\"}", "c2lnbmF0dXJl");
    }

    /** Whether the text shows, waiting (a few seconds at most) for the list to become as expected. */
    private static boolean shows(MainActivity activity, String text, boolean expected) {
        // Starting from the opposite of the expected value forces at least one round.
        boolean shown = !expected;
        for (int i = 0; i < 300 && shown != expected; i++) {
            settle();
            shown = shows(activity.getWindow().getDecorView(), text);
        }
        return shown;
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean shows(View view, String text) {
        // isShown is false if the view or any ancestor is hidden, so hidden subtrees are skipped;
        // the depth-first search stops at the first TextView whose text matches exactly.
        if (!view.isShown()) return false;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
