/*
 * When resumed, the continuation stores the incoming value in result and sets the top bit of
 * label. It then re-enters StepRunner.run, passing itself and null or zero for every other
 * argument.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase {
    public Object result;

    public int label;

    public StepInput savedInput;

    public StepOwner savedOwner;

    public StepHandle savedHandle;

    public StepOutput savedOutput;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed.
        this.label |= 0x80000000;

        return StepRunner.run(null, null, 0L, null, this);
    }

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
