/* kotlinx.serialization's builtin helpers under another name the files use: see SerializerUtils. */
package unnamed;

public final class EmptySerializers extends SerializerUtils {
}
