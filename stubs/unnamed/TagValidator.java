/* Rejects a blank tag before Util builds a value for it: see NameValidator. */
package unnamed;

public final class TagValidator {
    private TagValidator() {
    }

    public static void validate(String tag) {
        NameValidator.validate(tag);
    }
}
