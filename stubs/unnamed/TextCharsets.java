/* The charset the saved data is written in (UTF-8, as Kotlin's Charsets.UTF_8). */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
