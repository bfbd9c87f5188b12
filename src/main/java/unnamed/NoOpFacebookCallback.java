/*
 * Implements the Facebook SDK's FacebookCallback interface and declares no members of its own.
 */
package unnamed;

import com.facebook.FacebookCallback;

public final class NoOpFacebookCallback implements FacebookCallback {
}
