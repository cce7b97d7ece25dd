/*
 * Exercises CacheMock: typed round trips, removal, CacheMissException on misses, namespaces
 * writing prefixed keys into one shared map, and clear emptying every namespace at once.
 */
package keep

import keep.exceptions.CacheMissException
import kotlin.test.*
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer

class CacheMockTest {
  private val s = String.serializer()
  /**
   * Each call gets its own empty map, so entries never leak between mocks.
   */
  private fun mock() = CacheMock(CacheMockConfig(initialCache = mutableMapOf()))

  @Test fun savesLoadsRemovesAndMisses() = runBlocking {
    val c = mock()
    assertEquals("v", c.save("k", "v", s))
    c.save("n", 1, Int.serializer())
    assertEquals(1, c.load("n", Int.serializer()))
    assertEquals("v", c.load("k", s))
    c.remove("k")
    // Stored keys carry the namespace prefix; only default:n remains after removing k.
    assertEquals(setOf("default:n"), c.keys())
    val e = assertFailsWith<CacheMissException> { c.load("never", s) }
    assertContains(e.message!!, "never")
  }

  @Test fun namespacesShareOneMapAndClearEmptiesAll() = runBlocking {
    val c = mock()
    val x = c.namespaced("x")
    c.save("k", "p", s)
    x.save("k", "c", s)
    assertEquals("c", x.load("k", s))
    // The child namespace appends .x to its parent's, so both k entries coexist.
    assertEquals(setOf("default:k", "default.x:k"), c.keys())
    x.clear()
    assertEquals(0, c.size())
  }

  @Test fun defaultCachesShareDefaultMap() = runBlocking {
    CacheMock().save("shared", "v", s)
    // An explicit initialCache hides entries written through the default-constructed mock.
    assertFailsWith<CacheMissException> { mock().load("shared", s) }
    assertEquals("v", Cacheable().cache.load("shared", s))
    val c = mock()
    assertSame(c, Cacheable(c).cache)
  }
}
