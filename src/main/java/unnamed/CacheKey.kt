/* A two-part key (id, name): StopTaskRunner drops a town's stops that repeat one. */
package unnamed

data class CacheKey(val id: Any?, val name: Any?)
