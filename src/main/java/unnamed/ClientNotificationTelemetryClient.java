/*
 * Binds to the client notification telemetry service. It supplies the descriptor, start action,
 * feature list and minimum APK version that ServiceClientBase uses to connect. When a binder
 * arrives, createServiceInterface wraps it in a TelemetryServiceProxy unless the binder already
 * exposes one in this process.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClientNotificationTelemetryClient extends ServiceClientBase {
   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      // A null binder yields a null interface instead of a proxy.
      if (binder == null) {
         return null;
      } else {
         String descriptor = "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
         // queryLocalInterface returns the in-process implementation when the service lives in
         // this process, so that object is reused directly instead of being wrapped for IPC.
         IInterface local = binder.queryLocalInterface(descriptor);
         if (local instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) local;
         } else {
            return new TelemetryServiceProxy(binder, descriptor, 1);
         }
      }
   }

   @Override
   public final ApiFeature[] getApiFeatures() {
      return TextUtil.FEATURES;
   }

   @Override
   public final int getMinApkVersion() {
      return 253600000;
   }

   @Override
   public final String getServiceDescriptor() {
      return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
   }

   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.common.telemetry.notification.service.START";
   }

   @Override
   public final boolean supportsTelemetry() {
      return true;
   }

   /**
    * Every argument goes unchanged to ServiceClientBase.
    */
   public ClientNotificationTelemetryClient(Context context, Looper looper, int n, ClientConfig clientConfig, StateCallback stateCallback, ConnectionFailureCallback failureCallback, int n2) {
      super(context, looper, n, clientConfig, stateCallback, failureCallback, n2);
   }
}
