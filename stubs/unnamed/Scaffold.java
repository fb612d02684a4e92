/* Stand-in for Compose's LazyColumn under this name: show(...) takes the same arguments as
   Lists.column. (For a scaffold with bars see Widgets.scaffold.) */
package unnamed;

public abstract class Scaffold {
    public static void show(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment,
            Object fling, boolean flag, Object extra, Object content, Composer composer, int changed, int defaults) {
        Widgets.lazyColumn(modifier, content, composer);
    }
}
