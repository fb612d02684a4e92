/* Stand-in for Compose's LazyListState under this name; nothing scrolls, so it holds nothing. */
package unnamed;

public class PlanTabs {
}
