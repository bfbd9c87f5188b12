/*
 * Client-side proxy that turns four endpoint-creation calls into Binder transactions through
 * BinderProxyBase. Each method fills a request Parcel from obtainData in a fixed order and sends
 * it with transactAndReply under its own number (2, 4, 7 or 8). It then reads one strong binder
 * from the reply, wraps it with ObjectWrapperStub.asInterface and recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EndpointBinderProxy extends BinderProxyBase {
    public EndpointBinderProxy(IBinder iBinder, String str, int version) {
        super(iBinder, str, version);
    }

    /**
     * The writes go in the order interface, string, int, which must match the order the receiving
     * side reads them in.
     */
    public final ObjectWrapper createEndpoint(ObjectWrapperStub wrapper, String str, int i) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = transactAndReply(data, 2);
        // The binder is read before reply.recycle(), since a Parcel must not be read after it is
        // recycled.
        ObjectWrapper result = ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ObjectWrapper createEndpointWithSize(ObjectWrapperStub wrapper, String str, int i) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        // The same arguments as createEndpoint, sent under 4 instead of 2, so the remote side
        // tells the two calls apart only by that number.
        Parcel reply = transactAndReply(data, 4);
        ObjectWrapper result = ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ObjectWrapper createEndpointTimed(ObjectWrapperStub wrapper, String str, boolean z, long j) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        data.writeString(str);
        // The boolean travels as an int, 1 for true and 0 for false, and the long follows it.
        data.writeInt(z ? 1 : 0);
        data.writeLong(j);
        Parcel reply = transactAndReply(data, 7);
        ObjectWrapper result = ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ObjectWrapper createEndpointWithExtra(ObjectWrapperStub readStrongBinder, String str, int i, ObjectWrapperStub extraWrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, readStrongBinder);
        data.writeString(str);
        data.writeInt(i);
        // The second interface is written last, after the int, so the receiver reads it after the
        // same three values createEndpoint sends.
        ParcelHelper.writeInterface(data, extraWrapper);
        Parcel reply = transactAndReply(data, 8);
        ObjectWrapper result = ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
