/* Stand-in for Compose's empty lazy-list measure result: the layout values a list starts with
   (nothing is measured, so none are read). */
package unnamed;

import java.util.List;

public class LayoutParams {
    public final List visibleItems;

    public LayoutParams(Object firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward, float consumedScroll,
            Flags measureResult, float scrollBackAmount, boolean remeasureNeeded, Alignment alignment, Size density,
            long childConstraints, int viewportStartOffset, List visibleItems, int viewportEndOffset, int totalItemsCount,
            int beforeContentPadding, Object orientation, int afterContentPadding, int mainAxisItemSpacing) {
        this.visibleItems = visibleItems;
    }
}
