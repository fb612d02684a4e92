/* The companion object of PlanHistoryRepository; it has no members of its own. */
package unnamed;

public final class PlanHistoryRepositoryCompanion {
}
