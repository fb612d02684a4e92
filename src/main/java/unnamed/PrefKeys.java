/* Builds the PrefKey of a legacy saved-data entry from its name. */
package unnamed;

public final class PrefKeys {
    private PrefKeys() {
    }

    public static PrefKey key(String name) {
        PrefKey key = new PrefKey();
        key.name = name;
        return key;
    }
}
