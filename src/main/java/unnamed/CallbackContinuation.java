/*
 * Resumes AppContainer.migrateStoredIds. invokeSuspend saves the incoming value in result and sets
 * the sign bit of label. It then calls migrateStoredIds(null, this) again with this continuation.
 */
package unnamed;

public final class CallbackContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final AppContainer container;

    public CallbackContinuation(AppContainer appContainer, ContinuationBase continuation) {
        super(continuation);
        this.container = appContainer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.container.migrateStoredIds(null, this);
    }
}
