/*
 * Stand-in for a no-argument Kotlin function (kotlin Function0): click handlers, factories and
 * actions. Implementers override one of invoke, create or run; the others call it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Factory extends Function0<Object>, Action0, ClickHandler {
    @Override
    default Object invoke() { return create(); }

    default Object create() { return run(); }

    default Object run() { return invoke(); }
}
