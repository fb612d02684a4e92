/*
 * Kotlin's compareBy over the files' one-argument function stand-ins (UnaryFunction, e.g.
 * ItemSelector), whose values are Comparable or null: hands on to kotlin.comparisons.compareBy.
 */
package unnamed

fun compareBy(vararg selectors: UnaryFunction): Comparator<Any?> =
    kotlin.comparisons.compareBy(*selectors.map { s -> { item: Any? -> s.invoke(item) as Comparable<*>? } }.toTypedArray())
