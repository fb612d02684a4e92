/* Stand-in name for the type and holder of the composer's empty-slot marker (see EmptySlot). */
package unnamed;

public interface EmptyMarker {
    EmptySlot EMPTY = ComposerSlots.EMPTY;
}
