/* Kotlin's Function0 under an obfuscated name: a is invoke (a click action, an initializer). */
package unnamed;

public interface kr0 extends Action0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
