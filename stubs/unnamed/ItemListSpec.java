/* Stand-in for the Material time picker's clock-face numbers (items: count and key(i)) and their
   cell composable (show); the dial is not modelled, so the list is empty and show adds nothing. */
package unnamed;

public final class ItemListSpec {
    public static final ItemListSpec items = new ItemListSpec();
    public final int count = 0;

    public int key(int index) {
        return index;
    }

    public static void show(Object modifier, Tracker state, int value, boolean enabled, Composer composer, int changed) {
    }
}
