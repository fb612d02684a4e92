/* Stand-in holder of the composer's empty-slot marker (Composer.Empty); see EmptySlot. */
package unnamed;

public class ComposerSlots {
    public static final EmptySlot EMPTY = new EmptySlot();
}
