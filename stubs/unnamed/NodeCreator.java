/* Stand-in for Compose's IndicationNodeFactory: makes the node that shows an interaction source's
   state; the stand-in draws nothing. */
package unnamed;

public interface NodeCreator {
    NodeHandle create(InputSource source);
}
