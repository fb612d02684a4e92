/* A static CompositionLocal whose default comes from a factory, asked on each read where none is
   provided (Compose's staticCompositionLocalOf { ... }); see CompositionLocal. */
package unnamed;

public final class LocalKey extends StaticLocal {
    private final Factory defaultFactory;

    public LocalKey(Factory defaultFactory) {
        super("LocalKey", null);
        this.defaultFactory = defaultFactory;
    }

    @Override
    public Object defaultValue() {
        return defaultFactory.create();
    }
}
