/* Stand-in for Kotlin's function-reference base class (kotlin.jvm.internal.FunctionReferenceImpl:
   arity, owner class, name, JVM signature, flags). The real class cannot be the base here, since
   its raw Function type clashes with the Function0<Object> the subclasses implement. */
package unnamed;

public abstract class FunctionRef {
    public final int arity;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected FunctionRef(int arity, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
