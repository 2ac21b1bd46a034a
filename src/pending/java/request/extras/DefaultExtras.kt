/*
 * Extras that start with a copy of every entry from initialExtras.
 */
package request.extras

internal class DefaultExtras(initialExtras: Extras = Extras.Empty) : Extras() {
    init {
        extras.putAll(initialExtras.extras)
    }

    /**
     * Returns null when the key is absent.
     */
    override fun <T : Any> getExtra(key: Key<T>): T? = extras[key] as T?
}
