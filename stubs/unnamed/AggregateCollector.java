/* Stand-in name for the type of the composer's empty-slot marker (see EmptySlot). */
package unnamed;

public interface AggregateCollector {
}
