/*
 * Defers reading a value from a SearchViewModel2's provider until the callback runs; mode 0 and
 * every other mode take the same path, calling provider.get() on each invoke and returning its
 * result.
 */
package app.compose.screens

import app.lazygrid.SearchViewModel2
import kotlin.jvm.internal.Lambda

class ProviderInvokeLambda(
    @JvmField val source: SearchViewModel2,
    @JvmField val mode: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val viewModel = source
                val uIProvider = viewModel.provider
                val value = uIProvider.get()
                return value
            }

            else -> {
                val viewModel = source
                val uIProvider = viewModel.provider
                val value = uIProvider.get()
                return value
            }
        }
    }
}
