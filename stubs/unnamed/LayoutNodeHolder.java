/* Stand-in for a traversable node that knows its layout node. */
package unnamed;

public class LayoutNodeHolder {
    public LayoutInfo layout;
}
