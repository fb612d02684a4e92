/* Stand-in for Compose's OffsetMapping: original text offsets to transformed ones (identity). */
package unnamed;

public class OffsetMapper {
    public int toTransformed(int offset) {
        return offset;
    }
}
