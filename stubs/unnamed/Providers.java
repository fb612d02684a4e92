/*
 * Stand-in for CompositionLocalProvider: composes content with the given values provided.
 * provide/provideAll take (value(s), content, composer, changed); LocalProvider is another name.
 */
package unnamed;

public class Providers {
    static final int PROVIDER_KEY = 201;

    public static void provide(Object provided, Object content, Composer composer, int changed) {
        provideAll(new Object[]{provided}, content, composer, changed);
    }

    public static void provideAll(Object[] provided, Object content, Composer composer, int changed) {
        composer.startGroup(PROVIDER_KEY);
        LocalMap before = composer.locals;
        int n = 0;
        ProvidedValue[] values = new ProvidedValue[provided.length];
        for (Object p : provided) if (p instanceof ProvidedValue) values[n++] = (ProvidedValue) p;
        LocalMap now = before.plus(java.util.Arrays.copyOf(values, n));
        // A provided value that differs from the last pass forbids skipping below this point.
        if (composer.changed(now) && !composer.inserting) composer.providersInvalid = true;
        composer.locals = now;
        try {
            Fns.content(content, null, composer);
        } finally {
            composer.locals = before;
        }
        composer.end();
    }
}
