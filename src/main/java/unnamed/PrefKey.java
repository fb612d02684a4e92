/* The name of one legacy saved-data key in the settings data store, as LijnCtrlApp lists them. */
package unnamed;

public final class PrefKey {
    public String name;
}
