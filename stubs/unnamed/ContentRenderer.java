/* Stand-in for a Material date picker internal composable called on an instance (render: a month
   or year cell); not modelled. */
package unnamed;

public interface ContentRenderer {
    default void render(Long value, int flags, RenderOptions options, UiModifier modifier, long timestamp, Composer composer,
            int changed) {
    }
}
