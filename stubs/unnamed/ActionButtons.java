/* Stand-in for a Material date picker internal composable (render: the month navigation row);
   not modelled, so it adds nothing. */
package unnamed;

public abstract class ActionButtons {
    public static void render(Factory action, long timestamp, ItemStyle style, ScrollTarget target, EffectKey content,
            Composer composer, int changed) {
    }
}
