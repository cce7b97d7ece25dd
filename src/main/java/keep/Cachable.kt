/*
 * Builds an anonymous Cacheable whose cache defaults to a new in-memory CacheMock.
 */
package keep

fun Cacheable(cache: Cache = CacheMock()) = object : Cacheable {
  override val cache = cache
}
