/*
 * Builds the ongoing connection notification and replaces it once the connection repository
 * reports CONNECTED. The constructor registers the notification channel that every notification
 * built here names. createConnectingNotification returns the notification with the connecting text
 * and subscribes to the connection state, and showConnected reposts id 1 with the connected text.
 * In both texts, the device manager supplies the name that is shown.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.daltafen.core.device.BluetoothDeviceData;
import com.daltafen.core.device.DeviceType;

import com.daltafen.piston.R;

import io.reactivex.disposables.CompositeDisposable;

public final class ConnectionNotifier {
   public final Context context;
   public final ConnectionManager2 repository;
   public final DeviceManager device;
   public final SchedulerProvider scheduler;
   public final NotificationHelper notificationManager;
   public final CompositeDisposable disposables;

   public ConnectionNotifier(Context context, ConnectionManager2 repository, DeviceManager device, SchedulerProvider scheduler) {
      super();
      this.context = context;
      this.repository = repository;
      this.device = device;
      this.scheduler = scheduler;
      this.notificationManager = new NotificationHelper(context);
      this.disposables = new CompositeDisposable();
      // The channel is created in the constructor, before any notification that names it is built.
      NotificationChannel channel = new NotificationChannel("connection_channel", context.getString(R.string.connection_notification_channel_name), 3);
      this.notificationManager.notificationManager.createNotificationChannel(channel);
   }

   public final Notification createNotification(final String text) {
      // Tapping the notification opens the main activity, named by explicit class.
      Intent intent = (new Intent("android.intent.action.VIEW"))
              .setClassName(this.context, "com.daltafen.piston.main.MainActivity");
      PendingIntent contentIntent = PendingIntent.getActivity(this.context, 0, intent, 67108864);
      NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, "connection_channel")
              .setSmallIcon(R.drawable.ic_piston_24dp)
              .setPriority(NotificationCompat.PRIORITY_HIGH)
              .setContentText(text)
              .setContentIntent(contentIntent)
              // Ongoing, with the time hidden.
              .setOngoing(true)
              .setShowWhen(false);
      return builder.build();
   }

   /**
    * Returns the connecting notification at once. Each call adds another state subscription to
    * disposables, and every CONNECTED emission on a subscription reposts id 1 through
    * showConnected.
    */
   public final Notification createConnectingNotification() {
      // Once connected, the notification (id 1, the foreground one) says so.
      this.disposables.add(this.repository.getState().filter(state -> state == ConnectionState.CONNECTED)
              .subscribeOn(SchedulerProvider.io()).subscribe(state -> showConnected()));
      String deviceName = deviceName();
      Context context = this.context;
      String text;
      // With no known device name, the generic connecting text is used.
      if (deviceName != null) {
         text = context.getString(R.string.connection_notification_status_connecting_to_device, deviceName);
      } else {
         text = context.getString(R.string.connection_notification_status_connecting);
      }

      return this.createNotification(text);
   }

   private void showConnected() {
      String deviceName = deviceName();
      String text = deviceName != null
              ? this.context.getString(R.string.connection_notification_status_connected_to_device, deviceName)
              : this.context.getString(R.string.connection_notification_status_connected);
      // Posting under id 1 replaces the notification already shown under that id instead of adding
      // a second one.
      NotificationManagerCompat.from(this.context).notify(1, createNotification(text));
   }

   /** The chosen adapter's name: the Bluetooth device's name or the Wi-Fi host. */
   private String deviceName() {
      // Bluetooth yields the device data's name, or null when no device data is set. Wi-Fi yields
      // the ssid. Any other type yields null, which selects the generic texts.
      if (this.device.getDeviceType() == DeviceType.BLUETOOTH) {
         BluetoothDeviceData bluetooth = this.device.getBluetoothDevice();
         return bluetooth != null ? bluetooth.name : null;
      }
      return this.device.getDeviceType() == DeviceType.WIFI ? this.device.getWifiInfo().ssid : null;
   }
}
