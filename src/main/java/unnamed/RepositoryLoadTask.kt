/* The job LijnCtrlApp starts on the IO dispatcher to load the saved data (kind 1: the store's load). */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RepositoryLoadTask(
    private val repository: gk2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind.toInt() == 1) { "no repository task of kind $kind" }
        repository.load()
    }
}
