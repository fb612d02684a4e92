/* The generated serializers' errors under another name the files use: see SerializationErrors. */
package unnamed;

public final class MissingFieldCheck extends SerializationErrors {
}
