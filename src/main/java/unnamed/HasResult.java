/*
 * Marks an et0 type that can report a vx1 through result().
 */
package unnamed;

public interface HasResult extends et0 {
    vx1 result();
}
