/* Stand-in for Kotlin's KProperty (a property reference used by a delegate). */
package unnamed;

public interface PropertyRef {
}
