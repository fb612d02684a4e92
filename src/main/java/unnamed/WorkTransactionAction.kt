/*
 * Runs a WorkRunner's work and records its outcome. Instances with classId 0 call runWork directly
 * and return its result. Other instances run a classId 0 instance in the runner's context through
 * CoroutineBuilders.runIn, map any error to an outcome, and commit that outcome through the
 * runner's WorkDatabase with an OutcomeCommit. The started flag tells whether invokeSuspend is a
 * first call or a resume after a suspension.
 */
package unnamed

import androidx.work.impl.WorkDatabase
import java.lang.invoke.VarHandle
import java.util.concurrent.CancellationException

class WorkTransactionAction(
    @JvmField
    val `this$0`: WorkRunner,
    completion: TaskContinuation?,
    @JvmField
    val classId: Byte
) : SuspendLambdaBase(2, completion), AsyncBlock2 {

    // true once the work has been started and this call is a resume
    @JvmField
    var started: Boolean = false

    /**
     * create makes a fresh instance with the same classId, so started is false at the start of
     * each run.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val scope = obj as TaskScope?
        return (create(obj2 as TaskContinuation?, scope) as WorkTransactionAction).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * The scope argument is not kept; only the runner and classId carry over.
     */
    override fun create(completion: TaskContinuation?, obj: Any?): TaskContinuation {
        return WorkTransactionAction(
            `this$0`, completion,
            classId
        )
    }

    override fun invokeSuspend(obj: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val suspended: Any = SuspendState.COROUTINE_SUSPENDED
                if (!this.started) {
                    ResultUtils.checkResult(obj)
                    started = true
                    val outcome = `this$0`.runWork(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    return outcome
                }
                ResultUtils.checkResult(obj)
                return obj
            }
            else -> {
                val suspended: Any = SuspendState.COROUTINE_SUSPENDED
                var result = obj
                val resumed = this.started
                if (!resumed) {
                    ResultUtils.checkResult(result)
                }
                val outcome: WorkOutcome? = try {
                    if (resumed) {
                        ResultUtils.checkResult(result)
                    } else {
                        val context: RunContext = `this$0`.context
                        // The inner instance uses classId 0 and a null completion; runIn drives it
                        // in the runner's context.
                        val inner = WorkTransactionAction(`this$0`, null, 0)
                        // Set before runIn so that a suspended run resumes into the check-and-cast
                        // path.
                        this.started = true
                        result = CoroutineBuilders.runIn(context, inner, this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    result as WorkOutcome?
                } catch (e: WorkStoppedError) {
                    StoppedOutcome(e.reason)
                } catch (e2: CancellationException) {
                    FailureOutcome()
                } catch (e3: Throwable) {
                    WorkerLogging.level
                    WorkerFactoryImpl.getInstance()
                    FailureOutcome()
                }

                val runner: WorkRunner = `this$0`
                val database: WorkDatabase = runner.database

                // stores the outcome inside a database transaction
                val commit = OutcomeCommit()
                // A null outcome is passed on unchanged when the work returned null.
                commit.outcome = outcome

                commit.runner = runner
                // The fence publishes the outcome and runner fields before the commit object is
                // handed to the database.
                VarHandle.storeStoreFence()

                // The database call's result is the final value, and the non-null assertion throws
                // if it is null.
                val committed = database.n(commit)
                return committed!!
            }
        }
    }
}
