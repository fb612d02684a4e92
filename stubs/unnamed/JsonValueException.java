/* Stand-in for kotlinx.serialization's JSON decoding failure (a SerializationException) under the name the files use. */
package unnamed;

import kotlinx.serialization.SerializationException;

public class JsonValueException extends SerializationException {
    public JsonValueException(String message) {
        super(message);
    }
}
