/* Kotlin's read-only-collection marker (kotlin.jvm.internal.markers.KMappedMarker) under an obfuscated name. */
package unnamed;

public interface b61 extends kotlin.jvm.internal.markers.KMappedMarker {
}
