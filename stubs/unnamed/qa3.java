/*
 * Kotlin's Unit under an obfuscated name: a is its one value, which lambdas and suspend bodies
 * return when they have nothing to give. The files declare the value as a qa3 (qa3 unit = qa3.a),
 * so it is this class's single instance rather than kotlin.Unit.INSTANCE.
 */
package unnamed;

public final class qa3 {
    public static final qa3 a = new qa3();

    private qa3() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
