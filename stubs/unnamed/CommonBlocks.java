/* kotlinx's launch under another name the files use (see CoreUtils). */
package unnamed;

public class CommonBlocks extends CoreUtils {
}
