/* The plugin's GeneratedSerializer interface under the name the files use. */
package unnamed;

public interface StructSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
}
