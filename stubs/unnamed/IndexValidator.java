/* Rejects a negative index (Util.validateIndices). */
package unnamed;

public final class IndexValidator {
    private IndexValidator() {
    }

    public static void validate(int index) {
        if (index < 0) throw new IndexOutOfBoundsException("index " + index + " is negative");
    }
}
