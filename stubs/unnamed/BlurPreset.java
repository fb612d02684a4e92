/* Stand-in for a blur style preset. */
package unnamed;

public class BlurPreset {
}
