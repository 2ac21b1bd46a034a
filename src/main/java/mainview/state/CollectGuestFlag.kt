/*
 * Builds a flow that runs SyncAccountCollector on the session use case, with isRefresh taken from
 * isGuestUser, and sends each emitted value to ReceiptDtoCompanion.
 */
package mainview.state

import app.fetch.SyncAccountCollector
import com.dralavel.com.navview.mainview.MainViewModel
import kotlinx.coroutines.flow.flow

internal class CollectGuestFlag(
    private val viewModel: MainViewModel,
    private val isGuestUser: Boolean
) {
    suspend fun collect() {
        flow<Any?> { SyncAccountCollector(viewModel.sessionUseCase, isRefresh = isGuestUser)(this) }
            .collect(ReceiptDtoCompanion)
    }

}
