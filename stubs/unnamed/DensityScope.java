/* Stand-in for Compose's Density: the scale used to turn dp into pixels (1:1 here). */
package unnamed;

public interface DensityScope {
}
