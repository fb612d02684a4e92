/* Stand-in for a seven-argument Kotlin function (Function7) typed as the settings switch row's
   restart call: (label, checked, options, content, onToggle, composer, changed). */
package unnamed;

import kotlin.jvm.functions.Function7;

public interface SevenArgFunction extends Function7<String, Boolean, DisplayOptions, Object, Object, Composer, Integer, Object> {
}
