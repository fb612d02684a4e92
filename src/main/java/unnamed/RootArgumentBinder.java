/*
 * Binds a root node by taking the object in its first argument slot and adding it to the side
 * effects of args; DEFAULT declares no ints, one object and one extra.
 */
package unnamed;

public final class RootArgumentBinder extends LayoutNode {
    public static final RootArgumentBinder DEFAULT = new RootArgumentBinder(0, 1, 1);

    @Override
    public final void bind(OperationArgs mergedNode, Writer target, RequestState requestState, ContextHolder args, ExtraState extra) {
        Factory semanticsConfiguration = (Factory) mergedNode.objectAt(0);

        args.sideEffects.add(semanticsConfiguration);
    }

    public RootArgumentBinder(int intCount, int objectCount, int extraCount) {
        super(intCount, objectCount, extraCount);
    }
}
