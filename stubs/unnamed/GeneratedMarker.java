/* Stand-in for the hidden-declaration marker the serialization plugin puts on a generated $serializer. */
package unnamed;

public @interface GeneratedMarker {
}
