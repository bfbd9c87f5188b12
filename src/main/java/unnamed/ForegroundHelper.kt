package unnamed

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build

/** Starts a service in the foreground as a connected-device service (the type API 29+ takes). */
object ForegroundHelper {
    /** Id 1 is the notification id ConnectionService cancels in onDestroy. */
    @JvmStatic
    fun startForeground(service: Service, notification: Notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
        } else {
            service.startForeground(1, notification)
        }
    }
}
