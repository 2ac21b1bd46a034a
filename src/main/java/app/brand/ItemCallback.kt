/*
 * Supplies shared do-nothing one-argument callbacks: each CALLBACK_n is one instance made with the
 * companion, taking the clicked item and ignoring it.
 */
package app.brand

// No-op item callbacks handed to item composables.
class ItemCallback(private val kind: Int) : Function1<Any?, Unit> {
    /**
     * No cast is made on the argument, so items of any type, and null, are accepted without
     * throwing.
     */
    override fun invoke(item: Any?) {}

    companion object {
        val CALLBACK_0: ItemCallback = ItemCallback(0)
        val CALLBACK_1: ItemCallback = ItemCallback(1)
        val CALLBACK_2: ItemCallback = ItemCallback(2)
        val CALLBACK_3: ItemCallback = ItemCallback(3)
        val CALLBACK_4: ItemCallback = ItemCallback(4)
        val CALLBACK_5: ItemCallback = ItemCallback(5)
        val CALLBACK_6: ItemCallback = ItemCallback(6)
        val CALLBACK_7: ItemCallback = ItemCallback(7)
        val CALLBACK_8: ItemCallback = ItemCallback(8)
        val CALLBACK_9: ItemCallback = ItemCallback(9)
        val CALLBACK_10: ItemCallback = ItemCallback(10)
    }
}
