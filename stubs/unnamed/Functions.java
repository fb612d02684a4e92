/* Stand-in holder of Kotlin's identity function (IDENTITY: x -> x), used as a default content type. */
package unnamed;

public abstract class Functions {
    public static final Effect IDENTITY = new Effect() {
        @Override
        public Object invoke(Object x) { return x; }
    };
}
