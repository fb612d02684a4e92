/*
 * Plans the journeys the plan screen asks for (PlanFlows.requestPlan): between its two points (my
 * location standing for the device's location, asked for through the plan screen's permission
 * prompt when not yet allowed) at the chosen time, departing or arriving, through the Transitous
 * planner; the journeys, the error and the loading flag go to PlanFlows. The pair is kept in the
 * plan history when the settings say so.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.raldevex.lijnctrl.R
import com.raldevex.lijnctrl.data.plan.SavedPoint
import java.time.Instant
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object PlanRunner {
    @JvmStatic
    fun attach(container: AppContainer, context: Context, scope: CoroutineScope) {
        val plan = PlanFlows.INSTANCE
        plan.runner = Runnable { scope.launch { run(container, context) } }
        if ((plan.requests.peek() as Int) > plan.handled) plan.runner!!.run()
    }

    private suspend fun run(container: AppContainer, context: Context) {
        val plan = PlanFlows.INSTANCE
        plan.handled = plan.requests.peek() as Int
        val from = plan.from.peek() as SavedPoint?
        val to = plan.to.peek() as SavedPoint?
        if (from == null || to == null) {
            plan.errorMessage.value = context.getString(R.string.choose_start_and_end)
            return
        }
        val origin = point(from, context)
        val destination = point(to, context)
        if (origin == null || destination == null) {
            plan.errorMessage.value = context.getString(R.string.location_unknown)
            return
        }
        val mode = plan.timeMode.peek() as TimeMode
        val chosen = TimeSource.INSTANCE.chosen.peek() as Instant?
        val time = if (mode == TimeMode.NOW || chosen == null) Instant.now() else chosen
        plan.isLoading.value = true
        plan.errorMessage.value = null
        try {
            plan.legs.value = fetchTransitousPlan(container.transitous, origin, destination, time, mode == TimeMode.ARRIVE)
            if (container.prefsStore.current.planHistory) container.planLocalSource.savePlan(origin, destination, null)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Throwable) {
            plan.errorMessage.value = errorMessage(e)
        } finally {
            plan.isLoading.value = false
        }
    }

    private suspend fun point(point: SavedPoint, context: Context): GeoPoint2? {
        if (!point.isMyLocation) return point.toPlanPoint()
        if (!ScreenLoaders.locationPermitted(context)) {
            PlanFlows.INSTANCE.locationSource?.P(arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION))
            return null
        }
        PlanFlows.INSTANCE.errorMessage.value = context.getString(R.string.location_unknown)
        val here = location(context) ?: return null
        return GeoPoint2(point.name, here.latitude, here.longitude, null, null, true)
    }

    /** The device's location: the last known one, else the first that comes in; null without the permission. */
    @JvmStatic
    suspend fun location(context: Context): Location? {
        ScreenLoaders.lastLocation(context)?.let { return it }
        val manager = context.getSystemService(LocationManager::class.java)
        if (manager == null || !ScreenLoaders.locationPermitted(context)) return null
        return suspendCancellableCoroutine { k ->
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    manager.removeUpdates(this)
                    if (k.isActive) k.resume(location)
                }
            }
            for (provider in manager.allProviders) manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
            k.invokeOnCancellation { manager.removeUpdates(listener) }
        }
    }
}
