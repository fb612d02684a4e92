/* Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under the name the files use, typed to Object
   so that subclasses can also implement a FunctionN stand-in. */
package unnamed;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    protected Lambda(int arity) {
        super(arity);
    }
}
