/*
 * Stores values as-is in a map under "namespace:key" strings and ignores the serializer.
 * Namespaced copies write to the same map.
 */
package keep

import keep.exceptions.CacheMissException
import kotlinx.serialization.KSerializer

class CacheMock(val config: CacheMockConfig = CacheMockConfig()) : Cache {
  private val cache = config.initialCache
  private val namespace get() = config.namespace

  /**
   * Lists keys from every namespace, with their prefixes.
   */
  suspend fun keys() = cache.keys
  suspend fun size() = cache.size

  suspend override fun <T> save(key: String, obj: T, serializer: KSerializer<T>): T {
    // With namespace "a", key "k" is stored as "a:k".
    cache[namespace + ":" + key] = obj
    return obj
  }

  /**
   * Namespace "a" plus "b" gives "a.b", and the map stays shared.
   */
  override fun namespaced(namespace: String) = CacheMock(config.copy(
      namespace = config.namespace + "." + namespace))

  suspend override fun <T> load(key: String, serializer: KSerializer<T>): T {
    // A stored null also throws the miss.
    return cache[namespace + ":" + key] as T? ?: throw CacheMissException(key)
  }

  suspend fun remove(key: String) = cache.remove(namespace + ":" + key)?.let { Unit }
  /**
   * Empties the map for every namespace at once.
   */
  suspend override fun clear() = cache.clear()

  override fun toString() = "CacheMock(namespace=$namespace)"
}
