/*
 * Handles the outcome of a sign-in provider and publishes a failure, loading or follow-up result.
 * handleResponse rejects password and phone providers and checks the response email against any
 * stored email. It then either links pendingCredential through auth.d() for social providers or
 * uses a credential built from the response, with listeners delivering the outcome.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.google.firebase.auth.FirebaseAuth;

public class SignInViewModel extends AuthViewModelBase {
   public CredentialData pendingCredential;
   public String email;

   public SignInViewModel(Application var1) {
      super(var1);
   }

   public final void handleResponse(ProviderResponse var1) {
      if (!var1.isSuccessful()) {
         this.setResult(OperationResult.forFailure(var1.error));
      } else {
         String var2 = var1.getProviderType();
         if (!TextUtils.equals(var2, "password") && !TextUtils.equals(var2, "phone")) {
            var2 = this.email;
            // A null stored email accepts any response; otherwise a different email ends in a
            // UiException(6) failure.
            if (var2 == null || var2.equals(var1.getEmail())) {
               this.setResult(OperationResult.forLoading());
               var2 = var1.getProviderType();
               // Linking is chosen only for social providers that have a pending credential, when
               // auth.d() is non-null and its o() is false.
               if (AuthProviders.SOCIAL.contains(var2) && this.pendingCredential != null && this.auth.d() != null && !this.auth.d().o()) {
                  this.auth.d().q(this.pendingCredential).addOnSuccessListener(new ResponseListener(this, var1)).addOnFailureListener(new AuthTaskCallback(this));
                  return;
               }

               TaggedHandler var4 = TaggedHandler.getInstance();
               CredentialData var3 = CredentialUtils.fromResponse(var1);
               FirebaseAuth var5 = this.auth;
               FlowConfig var6 = (FlowConfig)this.arguments;
               var4.getClass();
               // When verified, a pending credential is combined with the new one through
               // CredentialContinuation on the auth from TaggedHandler; without one, the new
               // credential goes straight to onCredential.
               if (TaggedHandler.isUserVerified(var5, var6)) {
                  CredentialData var7 = this.pendingCredential;
                  if (var7 == null) {
                     this.onCredential(var3);
                  } else {
                     var4.getFirebaseAuth((FlowConfig)this.arguments).h(var3).continueWithTask(new CredentialContinuation(var7, 3)).addOnSuccessListener(new TaskCallback(12, this, var3)).addOnFailureListener(new AuthTaskCallback(this));
                  }
               } else {
                  this.auth.h(var3).continueWithTask(new AuthTaskCallback(this)).addOnCompleteListener(new ResponseListener(this, var1));
               }
            } else {
               this.setResult(OperationResult.forFailure(new UiException(6)));
            }
         } else {
            CoroutineErrors.fail("This handler cannot be used to link email or phone providers.");
         }
      }
   }
}
