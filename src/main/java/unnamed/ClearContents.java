/* Clear contents: the clear icon of a text field and the label of a clearing action. */
package unnamed;

import com.raldevex.lijnctrl.R;

public abstract class ClearContents {
    public static final TextContent clearIcon = TextContent.icon(VectorIcon.named("Filled.Clear"), StringsHolder.getString(R.string.clear));
    public static final TextContent actionLabel = TextContent.res(R.string.clear);
}
