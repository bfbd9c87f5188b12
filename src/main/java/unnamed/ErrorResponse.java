/*
 * Parcelable error value holding a code converted through ml1.a, a message and an internal code.
 * It gives value equality, a readable string form and parcel writing of all three fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ErrorResponse extends zn {
    public static final Parcelable.Creator<ErrorResponse> CREATOR = new tv6(27);
    public final ml1 errorCode;
    public final String errorMessage;
    public final int internalCode;

    /**
     * The int code goes through ml1.a; a kl1 thrown for a code it cannot convert becomes an
     * IllegalArgumentException, so no instance is built with an unconverted code.
     */
    public ErrorResponse(int errorCode, int internalCode, String errorMessage) {
        try {
            this.errorCode = ml1.a(errorCode);
            this.errorMessage = errorMessage;
            this.internalCode = internalCode;
        } catch (kl1 e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse errorResponse = (ErrorResponse) obj;
        // Equality covers all three fields and agrees with hashCode, which hashes the same three
        // values.
        return di0.T(this.errorCode, errorResponse.errorCode) && di0.T(this.errorMessage, errorResponse.errorMessage) && di0.T(Integer.valueOf(this.internalCode), Integer.valueOf(errorResponse.internalCode));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.errorCode, this.errorMessage, Integer.valueOf(this.internalCode)});
    }

    @Override
    public final String toString() {
        // internalCode is left out of the string; errorCode is shown by its int a, and
        // errorMessage only when it is non-null.
        sv5 helper = new sv5(getClass().getSimpleName(), 18);
        String valueOf = String.valueOf(this.errorCode.a);
        sv5 entry = new ov6('\0', 16);
        ((sv5) helper.d).d = entry;
        helper.d = entry;
        entry.c = valueOf;
        entry.b = "errorCode";
        String str = this.errorMessage;
        if (str != null) {
            helper.l(str, "errorMessage");
        }
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes errorCode's int a, errorMessage and internalCode under ids 2, 3 and 4, in that
        // order, between the q0 call and the r0 call that receives the position returned here.
        int start = px7.q0(parcel, 20293);
        int code = this.errorCode.a;
        px7.p0(parcel, 2, 4);
        parcel.writeInt(code);
        px7.i0(parcel, 3, this.errorMessage);
        px7.p0(parcel, 4, 4);
        parcel.writeInt(this.internalCode);
        px7.r0(parcel, start);
    }
}
