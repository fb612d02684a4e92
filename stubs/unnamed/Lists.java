/* Stand-in for Compose's LazyColumn with its 12 arguments (modifier, state, contentPadding,
   arrangement, ..., content, composer, changed, defaults): see Widgets.lazyColumn. */
package unnamed;

public abstract class Lists {
    public static void column(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment,
            Object fling, boolean flag, Object extra, Object content, Composer composer, int changed, int defaults) {
        Widgets.lazyColumn(modifier, content, composer);
    }
}
