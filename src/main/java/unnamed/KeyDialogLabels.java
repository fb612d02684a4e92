/* Button labels of the key screen's dialog: confirm (OK) and dismiss (Cancel). */
package unnamed;

public abstract class KeyDialogLabels {
    public static final TextContent confirmLabel = TextContent.res(android.R.string.ok);
    public static final TextContent dismissLabel = TextContent.res(android.R.string.cancel);
}
