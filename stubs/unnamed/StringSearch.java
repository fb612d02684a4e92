/* Kotlin's string helpers under another name the files use: see StringUtils. */
package unnamed;

public final class StringSearch extends StringUtils {
}
