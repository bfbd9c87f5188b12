/*
 * Binder client whose sendRequest writes a RequestParcel into a Parcel obtained from the base
 * proxy and transacts it across the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallProxy extends RemoteProxy implements RemoteService {
    @Override
    public final void sendRequest(RequestParcel request)
            throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, request);
        transact(data);
    }

    public RemoteCallProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
