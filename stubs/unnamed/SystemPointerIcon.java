/* Stand-in for Compose's AndroidPointerIconType: a system pointer icon by its Android type. */
package unnamed;

public class SystemPointerIcon implements PointerIconSpec {
    public int type;
}
