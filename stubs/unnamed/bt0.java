/* The plugin's GeneratedSerializer interface under the name the files use. */
package unnamed;

public interface bt0 extends kotlinx.serialization.internal.GeneratedSerializer {
}
