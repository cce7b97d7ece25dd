/*
 * Marks a type that exposes a Cache instance through a property.
 */
package keep

interface Cacheable {
  val cache: Cache
}
