/* The generated serializers' errors under another name the files use: see SerializationErrors. */
package unnamed;

public final class PluginExceptions extends SerializationErrors {
}
