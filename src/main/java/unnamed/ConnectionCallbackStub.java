/*
 * Receives binder transactions for a remote result callback and forwards each code 1 call, which
 * carries an int and an optional Bundle, to the wrapped ResultTarget. The constructor attaches
 * this object under the interface descriptor. Other codes are answered inline or passed on to
 * Binder.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ConnectionCallbackStub extends Binder implements RemoteResultCallback {

    public static final int NO_FLAGS;
    public final ResultTarget impl;

    static {
        NO_FLAGS = 0;
    }

    public ConnectionCallbackStub(ResultTarget implementation) {
        super();
        this.impl = implementation;
        this.attachInterface(this, RemoteResultCallback.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = RemoteResultCallback.DESCRIPTOR;
        // Only codes in the range 1 to 0xFFFFFF have their interface token checked before being
        // handled.
        if (code >= 1 && code <= 0xFFFFFF) {
            data.enforceInterface(descriptor);
        }

        // Code 1598968902 is the Binder interface-descriptor query, answered with the descriptor
        // alone.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }

        // This code gets an empty success reply and the int 1, without reading any arguments.
        if (code == 0xFFFFFF) {
            reply.writeNoException();
            reply.writeInt(1);
            return true;
        }

        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }

        int state = data.readInt();
        // readTypedObject reads a presence flag first, so a null Bundle arrives as null rather
        // than failing.
        Bundle info = data.readTypedObject(Bundle.CREATOR);
        this.impl.onResult(state, info);
        return true;
    }
}
