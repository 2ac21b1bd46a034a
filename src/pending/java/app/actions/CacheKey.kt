/*
 * Identifies a cache entry by key, PlainTextItem scope and a mutable generation; equals and
 * hashCode use all three, so raising generation makes a key unequal to earlier ones.
 */
package app.actions

import hashing.HashUtils

class CacheKey(
    val key: Any?,
    var scope: PlainTextItem
) {
    var generation = 0

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other !is CacheKey) {
            return false
        } else {
            return other.key == this.key && other.scope == this.scope && other.generation == this.generation
        }
    }

    override fun hashCode(): Int {
        return HashUtils.combine(generation, (key?.hashCode() ?: 0) * 31, 31) + scope.hashCode()
    }
}
