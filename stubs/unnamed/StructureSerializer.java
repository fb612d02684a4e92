/* The plugin's GeneratedSerializer interface under the name the files use. */
package unnamed;

public interface StructureSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
}
