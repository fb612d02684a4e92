/*
 * Checks keys for an AppContainer and keeps the UI state in step with the results. It starts two
 * KeyCheckTask jobs for `$pid` at the same time in the given scope, awaits both, and turns their
 * failures into the text held in `$errorMessage`. If both pass and `$updateKey` is set with a
 * non-blank `$aiKeyInput`, the AI key goes through keyValidator and, if accepted, is saved to
 * keyStore. The run ends by storing the pid, clearing `$_showKey` and calling `$authVersion`. The
 * label field picks where each resume continues, and fields hold values that must survive a
 * suspension.
 */
package unnamed

import com.raldevex.lijnctrl.R
import java.lang.invoke.VarHandle
import kotlinx.coroutines.CoroutineScope as TaskScope

class KeyValidationAction(
    @JvmField
    val `$updateKey`: Boolean,
    @JvmField
    val `this$0`: AppContainer,
    @JvmField
    val `$pid`: String,
    @JvmField
    val `$authVersion`: Factory,
    @JvmField
    val `$loading`: MutableState2,
    @JvmField
    val `$errorMessage`: MutableState2,
    @JvmField
    val `$aiKeyInput`: MutableState2,
    @JvmField
    val `$showKey`: MutableState2,
    @JvmField
    val `$_aiKeyInput`: MutableState2,
    @JvmField
    val `$_showKey`: MutableState2,
    completion: TaskContinuation?
) : SuspendLambdaBase(2, completion), AsyncBlock2 {

    /**
     * Holds the second check's job while the first is awaited, so a resume at label 1 can still
     * await it.
     */
    @JvmField
    var coreResult: AwaitableJob? = null

    /**
     * Keeps the first check's boxed value across the wait for the second check; it is read back at
     * label 2.
     */
    @JvmField
    var destination: Any? = null

    /**
     * The state that receives the validator's error text, kept for the resume at label 3.
     */
    @JvmField
    var compensation: MutableState2? = null

    @JvmField
    var label: Byte = 0

    /**
     * Holds the scope passed to create, which is used to start both checks. It is cleared before
     * later suspensions, where it is no longer needed.
     */
    @JvmField
    var stream: Any? = null

    /**
     * create makes a fresh instance bound to the scope, so each run starts at label 0.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val scope = obj as TaskScope?
        return (create(obj2 as TaskContinuation?, scope) as KeyValidationAction).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: TaskContinuation?, obj: Any?): TaskContinuation {
        val vd1 = KeyValidationAction(
            `$updateKey`, `this$0`, `$pid`,
            `$authVersion`, `$loading`, `$errorMessage`,
            `$aiKeyInput`, `$showKey`, `$_aiKeyInput`,
            `$_showKey`, completion
        )
        vd1.stream = obj
        return vd1
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val scope = this.stream as TaskScope?
        val suspended: Any = SuspendState.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        var firstValue: Any? = null
        var secondResult: Any? = null
        // result of the key validation and the state that receives its error text
        var outcome: Any? = null
        var target: MutableState2? = null
        var applyOutcome = false
        when (this.label.toInt()) {
            0, 1 -> {
                val pending: AwaitableJob?
                val firstResult: Any?
                if (this.label.toInt() == 1) {
                    pending = this.coreResult
                    ResultUtils.checkResult(obj)
                    firstResult = obj
                } else {
                    ResultUtils.checkResult(obj)
                    // both checks run concurrently in the scope
                    val core: DeferredTask = CoroutineBuilders.startAsync(scope, KeyCheckTask(0.toByte(), `this$0`, null, `$pid`))
                    // The result of task 0 is treated below as the core check and that of task 1
                    // as the search check; both checks use `$pid`.
                    pending = CoroutineBuilders.startAsync(scope, KeyCheckTask(1.toByte(), `this$0`, null, `$pid`))
                    this.stream = scope
                    // Set before awaiting so that, if await suspends, the resume at label 1 still
                    // holds the pending second job.
                    this.coreResult = pending
                    this.label = 1
                    firstResult = core.await(this)
                    if (firstResult === suspended) {
                        return suspended
                    }
                }
                // The unboxed values are not thrown; they are inspected below with
                // ResultBox.exceptionOf.
                firstValue = (firstResult as ResultBox).value
                this.stream = scope
                // Only the first value has to survive the next suspension; the pending job is
                // awaited directly.
                this.coreResult = null
                this.destination = firstValue
                this.label = 2
                secondResult = pending!!.awaitResult(this)
                if (secondResult === suspended) {
                    return suspended
                }
            }
            2 -> {
                firstValue = this.destination
                ResultUtils.checkResult(obj)
                secondResult = obj
            }
            3 -> {
                target = this.compensation
                try {
                    ResultUtils.checkResult(obj)
                    outcome = unit
                } catch (e: Throwable) {
                    outcome = ResultUtils.failure(e)
                }
                applyOutcome = true
            }
            4 -> {
                ResultUtils.checkResult(obj)
                `this$0`.pidStore.update(`$pid`)
                `$_showKey`.setValue("")
                `$authVersion`.call()
                return unit
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (!applyOutcome) {
            // Message selection works as follows. If core and search both fail with status 401,
            // the text is key_refused_by_both. If core fails and search passes, it is
            // key_missing_core with the core error text. If both fail but not both with 401, it is
            // the core error text alone.
            val secondValue = (secondResult as ResultBox).value
            val coreError: Throwable? = ResultBox.exceptionOf(firstValue)
            val searchError: Throwable? = ResultBox.exceptionOf(secondValue)
            // Loading is turned off whatever the result; the AI key check below turns it back on.
            `$loading`.setValue(false)
            val message: String?
            if (coreError == null && searchError == null) {
                message = null
            } else if (coreError is HttpStatusException && searchError is HttpStatusException && coreError.status == 401 && searchError.status == 401) {
                message = ResourceText.get(R.string.key_refused_by_both)
            } else if (coreError != null) {
                if (searchError == null) {
                    message = ResourceText.get(R.string.key_missing_core, ErrorText.describe(coreError))
                } else {
                    message = ErrorText.describe(coreError)
                }
            } else if (searchError != null) {
                message = ResourceText.get(R.string.key_missing_search, ErrorText.describe(searchError))
            } else {
                message = ErrorText.describe(searchError!!)
            }
            `$errorMessage`.setValue(message)

            // The AI key check runs only when both checks passed, an update was requested and the
            // input is not blank.
            if (`$errorMessage`.getValue() as String? == null && `$updateKey` && !TextChecks.isBlank(`$aiKeyInput`.getValue() as String?)) {
                `$loading`.setValue(true)
                try {
                    val validator: KeyValidator = `this$0`.keyValidator()
                    val value = `$aiKeyInput`.getValue() as String?
                    this.stream = null
                    this.coreResult = null
                    this.destination = null
                    // compensation keeps `$showKey` for the resume at label 3, where the
                    // validator's outcome is written to it.
                    this.compensation = `$showKey`
                    this.label = 3
                    // Success gives Unit as the outcome and a thrown error becomes a failure
                    // outcome; both are handled in the applyOutcome block.
                    if (validator.validate(value, this) === suspended) {
                        return suspended
                    }
                    outcome = unit
                } catch (e: Throwable) {
                    outcome = ResultUtils.failure(e)
                }
                target = `$showKey`
                applyOutcome = true
            }
        }

        if (applyOutcome) {
            val error: Throwable? = ResultBox.exceptionOf(outcome)
            // Writes the validator's error text to `$showKey`, or null when validation succeeded.
            target!!.setValue(if (error != null) ErrorText.describe(error) else null)
            `$loading`.setValue(false)
            // A non-null error text ends the run without saving the key. On success the key is
            // stored and the input is cleared.
            if (`$showKey`.getValue() as String? != null) {
                return unit
            }
            `this$0`.keyStore.update(`$aiKeyInput`.getValue() as String?)
            `$aiKeyInput`.setValue("")
        }

        // Any failed check ends the run with the message shown and nothing stored.
        if (`$errorMessage`.getValue() as String? != null) {
            return unit
        }

        if (`$updateKey`) {
            val events: EventBus = `this$0`.events
            // The action targets `$_aiKeyInput`, and the fence makes that write visible before the
            // action is sent.
            val action = PendingAction(2.toByte())
            action.target = `$_aiKeyInput`
            VarHandle.storeStoreFence()
            this.stream = null
            this.coreResult = null
            this.destination = null
            this.compensation = null
            // Label 4 resumes after the send and then performs the same three final steps as
            // below.
            this.label = 4
            if (events.send(action, this) === suspended) {
                return suspended
            }
        }
        // Reached when no update was requested or the send did not suspend: stores `$pid`, clears
        // `$_showKey` and calls `$authVersion`.
        `this$0`.pidStore.update(`$pid`)
        `$_showKey`.setValue("")
        `$authVersion`.call()
        return unit
    }
}
