/* The search field's clear icon. */
package unnamed;

import com.raldevex.lijnctrl.R;

public abstract class SearchContents {
    public static final TextContent clearIcon = TextContent.icon(VectorIcon.named("Filled.Clear"), StringsHolder.getString(R.string.clear_search));
}
