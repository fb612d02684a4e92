/* Rejects a blank name before Util builds a value for it. */
package unnamed;

public final class NameValidator {
    private NameValidator() {
    }

    public static void validate(String name) {
        if (name == null || name.trim().isEmpty()) throw new IllegalArgumentException("name must not be blank");
    }
}
