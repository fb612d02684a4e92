/* Base of the sentinel values (IntSentinel). */
package unnamed;

public abstract class Sentinel {
}
