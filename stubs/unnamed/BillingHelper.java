// Stand-in for Play Billing's internal helper (billing library not served) as MultiHandler's
// ProxyBillingActivityV2 branch calls it: logs, and reads a billing result out of a result Intent.
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

final class BillingHelper {
    static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /** The response code and debug message the store put in the Intent; ERROR when there are none. */
    static BillingResult resultFromIntent(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            warn(tag, "Unexpected null bundle received!");
            return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ERROR)
                    .setDebugMessage("An internal error occurred.").build();
        }
        Object code = extras.get("RESPONSE_CODE");
        int responseCode = code instanceof Integer ? (Integer) code : BillingClient.BillingResponseCode.ERROR;
        String message = extras.getString("DEBUG_MESSAGE");
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(message == null ? "" : message).build();
    }
}
