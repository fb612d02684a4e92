/*
 * The app's process-lifecycle observer: each time the app comes to the foreground, the bus alerts
 * in storage get their alarms armed again (alarms do not survive a reboot or an update).
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.raldevex.lijnctrl.LijnCtrlApp
import com.raldevex.lijnctrl.alerts.BusAlertManager

class AppCallback : DefaultLifecycleObserver {
    @JvmField var app: LijnCtrlApp? = null

    override fun onStart(owner: LifecycleOwner) {
        app?.let { BusAlertManager.rescheduleAll(it) }
    }
}
