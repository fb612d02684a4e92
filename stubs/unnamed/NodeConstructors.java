/* Stand-in name for the holder of Compose's node factories (see NodeFactories). */
package unnamed;

public abstract class NodeConstructors extends NodeFactories {
}
