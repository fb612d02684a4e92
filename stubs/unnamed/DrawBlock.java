/* A layer-recording block: kind 1 draws a node's content into the layer (nothing is drawn). */
package unnamed;

public final class DrawBlock implements UnaryFunction {
    public final byte kind;
    public Object first;

    public DrawBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
