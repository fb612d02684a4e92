/*
 * The pieces ActionTask hands its actions to. App lock reset (state 0): BiometricLock (the lock's
 * allowance for system screens the app opens, and the prompt's cancellation signal), the reset job
 * (ContainerJob kind 1: SecretProvider.reset through the container's planner), the prompt's callback
 * (AuthCallback) with its result (ResultHandler kind 3) and cancel (PromptAction kind 11) actions.
 * Re-plan from history (state 1): PlanDraft (the plan screen's points and time) and PlanLoading
 * (CompletableFactory.planChecked). States 4 to 6 hand RepositoryJob and LiveLinesUpdate to a scope,
 * but no first-commit line builds ActionTask in those states, so these two only carry their inputs.
 */
package unnamed

import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import com.raldevex.lijnctrl.data.plan.SavedPoint
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The app lock as the actions use it: state is the lock's allowance (PermissionRequests.host). */
object BiometricLock {
    @JvmField
    val state: MutableState2 = MutableState2(PermissionRequests.host)

    /** Coming back from the system screen about to open does not lock the app (PermissionRequests.begin). */
    @JvmStatic
    fun allowExternalActivity() = PermissionRequests.begin()

    /** A cancellation signal for a prompt (d) and whether the prompt is still wanted (e, a kr0 giving a Boolean). */
    @JvmStatic
    fun createSignal(): rz1 {
        val signal = CancellationSignal()
        return rz1(signal, object : kr0 {
            override fun a(): Any = !signal.isCanceled
        })
    }
}

/** A job on the container: kind 1 resets the app lock (removes the wrapped keys). */
class ContainerJob(
    @JvmField val container: AppContainer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope): Any? {
        check(kind.toInt() == 1) { "no container job of kind $kind" }
        container.planner.reset()
        return Unit
    }
}

/**
 * The lock-reset prompt's result (kind 3): h(null) is a confirmed user, so the lock is reset in scope
 * and onFinished cleared; h(message) is a failure, whose message goes to onFinished.
 */
class ResultHandler(@JvmField val kind: Byte) : vr0 {
    @JvmField var scope: e20? = null
    @JvmField var container: AppContainer? = null
    @JvmField var onFinished: lo1? = null

    override fun h(value: Any?): Any? {
        if (value == null) {
            scope!!.launch { ContainerJob(container!!, null, 1).run(this) }
            onFinished?.value = null
        } else {
            onFinished?.value = value.toString()
        }
        return Unit
    }
}

/** The lock-reset prompt was cancelled (kind 11): the lock stays as it is. */
class PromptAction(@JvmField val kind: Byte) : kr0 {
    override fun a(): Any = Unit
}

/**
 * The lock-reset prompt's callback: while the prompt is still wanted, success goes to the result
 * handler; a cancel (by the user, the system or the negative button) to onCancel, any other error
 * with its message to the result handler. A single failed attempt leaves the prompt open.
 */
class AuthCallback(
    private val isAvailable: kr0,
    private val result: ResultHandler,
    private val onCancel: PromptAction,
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(authResult: BiometricPrompt.AuthenticationResult?) {
        if (isAvailable.a() == true) result.h(null)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        if (isAvailable.a() != true) return
        when (errorCode) {
            BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, BiometricPrompt.BIOMETRIC_ERROR_CANCELED,
            BiometricPrompt.BIOMETRIC_ERROR_NEGATIVE_BUTTON -> onCancel.a()
            else -> result.h(errString?.toString() ?: "")
        }
    }
}

/** The plan screen's points and time as the re-plan action sets them (PlanFlows, TimeSource). */
object PlanDraft {
    @JvmStatic
    fun setFrom(point: SavedPoint?) {
        PlanFlows.INSTANCE.from.value = point
    }

    @JvmStatic
    fun setTo(point: SavedPoint?) {
        PlanFlows.INSTANCE.to.value = point
    }

    /** A null time plans for now. */
    @JvmStatic
    fun setTime(time: Instant?) {
        TimeSource.INSTANCE.chosen.value = time
        if (time == null) PlanFlows.INSTANCE.timeMode.value = TimeMode.NOW
    }
}

/** Plans with the plan screen's points (asking for the location permission first when needed). */
object PlanLoading {
    @JvmStatic
    fun loadPlan(context: android.content.Context, launcher: ni1?, scope: e20, container: AppContainer, preparing: lo1) {
        CompletableFactory.planChecked(context, launcher, scope, container, preparing as MutableState2)
    }
}

/** A search job on the container (kinds 10 and 13); no first-commit line starts one. */
class RepositoryJob(
    @JvmField val container: AppContainer,
    @JvmField val query: String?,
    @JvmField val lineId: String?,
    @JvmField val keyword: String?,
    @JvmField val extra: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope): Any? = throw IllegalStateException("no repository job of kind $kind")
}

/** An update of the selected live lines (kind 1); no first-commit line starts one. */
class LiveLinesUpdate(
    @JvmField val container: AppContainer,
    @JvmField val params: RequestParams?,
    @JvmField val selected: Set<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope): Any? = throw IllegalStateException("no live-line update of kind $kind")
}

/** A line shown live, named by its toString. */
class LiveLine(@JvmField val name: String) {
    override fun toString() = name
}
