/*
 * Exposes a namespace setting, plus a constant naming the default one.
 */
package keep

interface CacheConfig {
  val namespace: String

  companion object {
    const val DEFAULT_NAMESPACE = "default"
  }
}
