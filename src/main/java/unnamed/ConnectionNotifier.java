package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.daltafen.piston.R;

public final class ConnectionNotifier {
   public final Context context;
   public final ConnectionManager2 repository;
   public final DeviceInfo device;
   public final SchedulerProvider scheduler;
   public final NotificationHelper notificationManager;
   public final DisposableBag disposables;

   public ConnectionNotifier(Context context, ConnectionManager2 repository, DeviceInfo device, SchedulerProvider scheduler) {
      super();
      this.context = context;
      this.repository = repository;
      this.device = device;
      this.scheduler = scheduler;
      this.notificationManager = new NotificationHelper(context);
      this.disposables = new DisposableBag();
      NotificationChannel channel = new NotificationChannel("connection_channel", context.getString(R.string.connection_notification_channel_name), 3);
      this.notificationManager.manager.createNotificationChannel(channel);
   }

   public final Notification createNotification(final String text) {
      Intent intent = (new Intent("android.intent.action.VIEW"))
              .setClassName(this.context, "com.daltafen.piston.main.MainActivity");
      PendingIntent contentIntent = PendingIntent.getActivity(this.context, 0, intent, 67108864);
      NotificationBuilder builder = new NotificationBuilder(this.context, "connection_channel");
      Notification notification = builder.notification;
      notification.icon = R.drawable.ic_piston_24dp;
      builder.priority = 1;
      builder.contentText = NotificationBuilder.limitLength(text);
      builder.contentIntent = contentIntent;
      // Ongoing, with the time hidden.
      notification.flags |= 2;
      notification.when = 0L;
      return builder.build();
   }

   public final Notification createConnectingNotification() {
      StateCallback callback = new StateCallback(this, 8);
      ConsumerObserver observer = new ConsumerObserver(callback);
      ObservableOperator state = this.repository.state;
      RxSource source = (new ObservableOperator(state, 1)).subscribeOn(SchedulerProvider.io());
      source.subscribe(observer);
      Disposables.add(this.disposables, observer);
      String deviceName = this.device.getName();
      Context context = this.context;
      String text;
      if (deviceName != null) {
         text = context.getString(R.string.connection_notification_status_connecting_to_device, deviceName);
      } else {
         text = context.getString(R.string.connection_notification_status_connecting);
      }

      return this.createNotification(text);
   }
}
