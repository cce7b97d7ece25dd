/*
 * Signals a failed lookup, carrying the missing key in its message.
 */
package keep.exceptions

class CacheMissException(key: String) : Exception("Cache miss: $key")
