/*
 * Suspends until the trigger fires, timed against the given clock, then launches through
 * ActivitySupport with the activity, permission launcher, context, direction state and repository.
 * Nothing happens when scheduling is off.
 */
package unnamed

import android.app.Activity
import android.content.Context

/**
 * When [scheduleOnCompose] is set, waits on [trigger] and then hands over to
 * [ActivitySupport.launch].
 */
class ActivityStarter(
    private val scheduleOnCompose: Boolean,
    private val trigger: DelayTrigger,
    private val clock: AppClock,
    private val activity: Activity,
    private val locationPermissionLauncher: PermissionLauncher,
    private val context: Context,
    private val lineDirection: MutableState2<*>,
    private val repository: DataRepository,
) {
    suspend operator fun invoke() {
        // Returns before waiting, so a disabled starter never suspends.
        if (!scheduleOnCompose) return
        ActivitySupport.awaitTrigger(trigger, clock)
        ActivitySupport.launch(activity, locationPermissionLauncher, context, lineDirection, repository)
    }
}
