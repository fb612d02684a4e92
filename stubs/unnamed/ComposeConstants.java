/* Stand-in name for the holder of the composer's empty-slot marker, EMPTY (see EmptySlot). */
package unnamed;

public abstract class ComposeConstants extends ComposerSlots {
}
