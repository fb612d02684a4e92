/* Stand-in holder of the CompositionLocals a modifier node reads: the graphics layer factory. */
package unnamed;

public abstract class NodeLocals {
    public static final CompositionLocal layerFactory = new CompositionLocal("LocalGraphicsContext", new LayerFactory());
}
