/*
 * Resumes FloatAnimation.animate. invokeSuspend stores the incoming value in result and sets the
 * sign bit of label. It then calls owner.animate(0.0f, this) again, passing this continuation.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final FloatAnimation owner;

    public OwnerContinuation(FloatAnimation owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.animate(0.0f, this);
    }
}
