/*
 * Holds a suspended call's saved locals (L$0–L$4, F$0), its last result and its label. Resuming
 * stores the result, sets the label's sign bit and calls tg3.r again with this object.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationBase {

    public ig2 L$0;

    public ex2 L$1;

    public wb2 L$2;

    public ov0 L$3;

    public x52 L$4;

    public float F$0;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return tg3.r(null, 0L, null, this);
    }

    public SuspendStateMachine(y00 completion) {
        super(completion);
    }
}
