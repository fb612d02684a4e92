/*
 * Plans the journeys the plan screen asks for (PlanFlows.requestPlan): between its two points (my
 * location standing for the device's last known location) at the chosen time, departing or
 * arriving, through the Transitous planner; the journeys, the error and the loading flag go to
 * PlanFlows. The pair is kept in the plan history when the settings say so.
 */
package unnamed

import android.content.Context
import com.raldevex.lijnctrl.data.plan.SavedPoint
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
            plan.errorMessage.value = "Choose where to start and where to go."
            return
        }
        val origin = point(from, context)
        val destination = point(to, context)
        if (origin == null || destination == null) {
            plan.errorMessage.value = "Your location is not known yet."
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

    private fun point(point: SavedPoint, context: Context): GeoPoint2? {
        if (!point.isMyLocation) return point.toPlanPoint()
        val here = ScreenLoaders.lastLocation(context) ?: return null
        return GeoPoint2(point.name, here.latitude, here.longitude, null, null, true)
    }
}
