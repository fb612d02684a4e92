/* Stand-in name for the holder of the composer's empty-slot marker (see EmptySlot). */
package unnamed;

public abstract class Empty extends ComposerSlots {
    public static final EmptySlot INSTANCE = EMPTY;
}
