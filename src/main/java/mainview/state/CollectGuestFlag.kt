package mainview.state

import app.fetch.SyncAccountCollector
import com.dralavel.com.navview.mainview.MainViewModel

internal class CollectGuestFlag(
    private val viewModel: MainViewModel,
    private val isGuestUser: Boolean
) {
    /**
     * Suspends until collection ends; isGuestUser stays fixed for this instance.
     */
    suspend fun collect() {
        viewModel
            .sessionUseCase
            .SyncAccountCollector(isGuestUser = isGuestUser)
            .collect(ReceiptDtoCompanion)
    }

}
