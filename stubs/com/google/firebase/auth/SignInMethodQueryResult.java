// Stand-in for Firebase Authentication's SignInMethodQueryResult (see FirebaseAuth): the sign-in
// methods an e-mail address is registered with.
package com.google.firebase.auth;

import java.util.List;

public interface SignInMethodQueryResult {
    List<String> getSignInMethods();
}
