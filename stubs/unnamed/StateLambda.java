/* Stand-in for a Compose library positioning callback (kind 0: the popup's onGloballyPositioned,
   telling holder where its parent lies); nothing is positioned here. */
package unnamed;

public final class StateLambda implements Effect {
    public final byte kind;
    public PositionModel holder;

    public StateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        return kotlin.Unit.INSTANCE;
    }
}
