/*
 * Maps BusModeConfig ordinals to switch labels: Measuring gets 1, every other constant 0.
 */
package unnamed;

public abstract class ModeSwitchMap {
	public static final int[] Value;

	static {
		int[] map = new int[BusModeConfig.values().length];
		try {
			map[BusModeConfig.Measuring.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		Value = map;
	}
}
