/* Kotlin's Charsets.UTF_8 (the default of String.toByteArray) under the name the backup write uses. */
package unnamed;

import java.nio.charset.Charset;

public final class TextEncoding {
    public static final Charset DEFAULT = Charsets.UTF_8;

    private TextEncoding() {
    }
}
