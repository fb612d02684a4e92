/* Stand-in name for AndroidX activity's result launcher (see LocationSource). */
package unnamed;

public interface HostHandle {
}
