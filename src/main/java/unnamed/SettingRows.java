/*
 * Rows of the settings screen. switchRow: the label (and supporting text), an optional leading
 * content, and a switch showing checked; clicking the row or the switch calls onToggle with the
 * new value.
 */
package unnamed;

public abstract class SettingRows {
    public static void switchRow(String label, boolean checked, DisplayOptions options, Object modifier, ComposableContent leading,
            Factory onToggle, Composer composer, int changed) {
        composer.startReplaceGroup(1930361205);
        boolean enabled = options == null || options.enabled;
        TreeNode row = Widgets.open(composer, "Row", modifier);
        row.onClick = enabled ? onToggle : null;
        if (leading != null) Fns.content(leading, ReceiverScope.INSTANCE, composer);
        Widgets.text(label, null, composer);
        if (options != null && options.supportingText != null) Widgets.text(options.supportingText, null, composer);
        Widgets.toggle("Switch", checked, onToggle, null, enabled, composer);
        Widgets.close(composer);
        composer.endGroup(false);
    }
}
