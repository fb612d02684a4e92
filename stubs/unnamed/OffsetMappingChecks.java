/*
 * Stand-in for the checks Compose's text field runs on an OffsetMapping's results
 * (androidx.compose.foundation.text ValidatingOffsetMapping): a mapped offset must lie in
 * [0, bound].
 */
package unnamed;

public final class OffsetMappingChecks {
    private OffsetMappingChecks() {
    }

    public static void validateOriginalToTransformed(int transformed, int bound, int offset) {
        if (transformed < 0 || transformed > bound) {
            throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: " + offset + " -> " + transformed + " is not in range of transformed text [0, " + bound + "]");
        }
    }

    public static void validateTransformedToOriginal(int original, int bound, int offset) {
        if (original < 0 || original > bound) {
            throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: " + offset + " -> " + original + " is not in range of original text [0, " + bound + "]");
        }
    }
}
