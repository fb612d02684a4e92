/*
 * The app-wide services that code holding only a Context reaches (the bus alert check run from an
 * alarm): stopSelection gives the stored De Lijn open-data key the check fetches departures with
 * (null when none is stored), and alertAdder stores and arms a new bus alert. The container sets
 * both when the application is built.
 */
package unnamed

import android.content.Context
import com.raldevex.lijnctrl.alerts.BusAlert

class AppServices private constructor(@JvmField val stopSelection: StopSelection) {
    fun interface StopSelection {
        fun currentStopId(): String?
    }

    fun interface AlertAdder {
        fun add(context: Context, alert: BusAlert)
    }

    companion object {
        @JvmField @Volatile var keySource: StopSelection = StopSelection { null }
        @JvmField @Volatile var alertAdder: AlertAdder? = null

        @JvmStatic
        fun from(context: Context): AppServices = AppServices(keySource)
    }
}
