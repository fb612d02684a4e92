/* Dismiss-button label (Cancel) of the settings dialogs. */
package unnamed;

public abstract class DismissLabels {
    public static final TextContent dismissLabel = TextContent.res(android.R.string.cancel);
}
