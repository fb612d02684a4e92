/* kotlinx.coroutines' CoroutineScope under an obfuscated name (the plan history's scope field). */
package unnamed;

public interface sa2 extends kotlinx.coroutines.CoroutineScope {
}
