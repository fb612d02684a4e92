/*
 * Stand-in for a one-argument Kotlin function (kotlin Function1), e.g. a lazy-list content block
 * or a semantics block. Implementers override one of invoke, apply, convert or run. Every
 * UnaryFunction is also a Converter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1<Object, Object>, Action1, Converter {
    @Override
    default Object invoke(Object a) { return apply(a); }

    default Object apply(Object a) { return convert(a); }

    default Object convert(Object a) { return run(a); }

    default Object run(Object a) { return invoke(a); }
}
