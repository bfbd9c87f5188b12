/*
 * Stand-in for Firebase Authentication's signed-in user (not served here); see FirebaseAuth.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private final String email;

    FirebaseUser(FirebaseAuth auth, String uid, String email) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    /** Accounts here are always signed in with a provider, never anonymously. */
    public boolean isAnonymous() {
        return false;
    }

    public String getEmail() {
        return email;
    }

    /** Deletes the account: the user is signed out. */
    public Task<Void> delete() {
        auth.signOut();
        return Tasks.forResult(null);
    }
}
