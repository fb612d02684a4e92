/* Confirm-button label (OK) of the settings dialogs. */
package unnamed;

public abstract class ConfirmLabels {
    public static final TextContent confirmLabel = TextContent.res(android.R.string.ok);
}
