/* Stand-in name (obfuscated) for the holder of the composer's empty-slot marker (see EmptySlot). */
package unnamed;

public abstract class rx {
    public static final EmptySlot a = ComposerSlots.EMPTY;
}
