/* Stand-in for Compose's Modifier.clickable(enabled, onClickLabel, role, onClick) with its
   defaults mask: a defaulted enabled is true. */
package unnamed;

public abstract class Clicks {
    public static UiModifier clickable(Object modifier, boolean enabled, Object label, Object role, Object onClick, int defaults) {
        return UiModifier.of(modifier).clickable((defaults & 3) != 0 || enabled, onClick);
    }
}
