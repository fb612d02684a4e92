/* Makes a DefaultState starting at initial (the init block of rememberDefaultState). */
package unnamed;

public final class DefaultStateFactory implements Factory {
    public final byte kind;
    public int initial;

    public DefaultStateFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        return new DefaultState(initial);
    }
}
