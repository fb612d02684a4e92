/* Stand-in for Compose's LazyListState: the first visible item (nothing scrolls). */
package unnamed;

public class DefaultState {
    public static final StateSaver SAVER = new StateSaver();
    public final IntStateHolder firstVisibleItemIndex;

    public DefaultState(int firstVisibleItemIndex) {
        this.firstVisibleItemIndex = new IntStateHolder(firstVisibleItemIndex);
    }
}
