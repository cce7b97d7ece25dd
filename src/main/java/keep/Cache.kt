/*
 * Suspending key-value store contract: values pass through kotlinx.serialization serializers and
 * can be scoped by namespace.
 */
package keep

import kotlinx.serialization.KSerializer

interface Cache {
  suspend fun <T> save(key: String, obj: T, serializer: KSerializer<T>): T
  suspend fun <T> load(key: String, serializer: KSerializer<T>): T
  fun namespaced(namespace: String): Cache
  suspend fun clear()
}
