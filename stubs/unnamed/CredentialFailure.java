package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for the auth library's failure carrying a credential (library internal, renamed in the first commit). */
public class CredentialFailure {
    public final Status status;
    public final AccountData accountData;
    public final String email;
    public final String tenantId;
    public final int kind;

    public CredentialFailure(Status status, AccountData accountData, String email, String tenantId, int kind) {
        this.status = status;
        this.accountData = accountData;
        this.email = email;
        this.tenantId = tenantId;
        this.kind = kind;
    }
}
