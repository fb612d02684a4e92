/* Stand-in name for Compose's updateChangedFlags (see ChangedFlags). */
package unnamed;

public abstract class RecomposeFlags extends ChangedFlags {
}
