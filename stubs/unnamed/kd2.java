/* kotlin.Result's failure under an obfuscated name, as er0.m makes it: the caught exception (a). */
package unnamed;

public final class kd2 {
    public final Throwable a;

    public kd2(Throwable exception) {
        this.a = exception;
    }
}
