/* Stand-in for a two-argument Kotlin function (kotlin Function2), e.g. a composable lambda
   (composer, changed) or a LaunchedEffect block. */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object>, Action2 {
}
