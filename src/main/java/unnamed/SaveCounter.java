/* How often a saved screen action was restored (ValueConverter case 17 counts up). */
package unnamed;

public final class SaveCounter {
    public static final MutableIntValue counter = new IntStateHolder(0);
}
