package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The codec for the stored tier: BillingRepository passes the tier's JSON through encode() and
 * stores it Base64 encoded; unwrap() turns a stored value back into the JSON.
 */
public final class TierParser {
    public String encode(String json) {
        return json;
    }

    public static String unwrap(String stored) {
        return new String(Base64.decode(stored, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
