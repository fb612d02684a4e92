/* Stand-in for the density scope that anchor offsets are computed in (1 dp = 1 px here). */
package unnamed;

public interface SlotMeasureScope {
}
