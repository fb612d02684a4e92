/* Stand-in for Composer.Empty, the value rememberedValue gives for an unfilled slot. Declared as
   EmptySlot, xp, SentinelValue, EmptyMarker, AggregateCollector or EmptyValue; held by
   ComposerSlots.EMPTY and its other holders (rx.a, ComposerCompanion, RememberSlots, ...). */
package unnamed;

public final class EmptySlot implements xp, SentinelValue, EmptyMarker, AggregateCollector, EmptyValue {
    EmptySlot() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
