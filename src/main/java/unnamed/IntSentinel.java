/*
 * Sentinel holding a fixed int, -256 when none is supplied.
 */
package unnamed;

public final class IntSentinel extends Sentinel {
	public final int value;

	public IntSentinel(int value) {
		this.value = value;
	}
	
	public IntSentinel() {
		this(-256);
	}
}
