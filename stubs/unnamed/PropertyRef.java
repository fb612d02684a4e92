/* Kotlin's property-reference type (a KProperty) under the name the files use; see PropertyReferenceImpl. */
package unnamed;

public interface PropertyRef {
}
