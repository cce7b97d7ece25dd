/*
 * Holds a CacheMock's namespace and backing map. Unless a map is given, every config shares the
 * single companion map.
 */
package keep

data class CacheMockConfig(
    override val namespace: String = CacheConfig.DEFAULT_NAMESPACE,
    val initialCache: MutableMap<String, Any?> = DEFAULT_MAP) :
    CacheConfig {
  companion object {
    @JvmField
    val DEFAULT_MAP = mutableMapOf<String, Any?>()
  }
}
