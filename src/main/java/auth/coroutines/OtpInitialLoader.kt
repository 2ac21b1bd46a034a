package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class OtpInitialLoader(
    private val viewModel: OtpViewModel
) {

    suspend operator fun CoroutineScope.invoke() {
        val thresholdFlow = viewModel.dataStoreRepository.loadDefault()
        // Suspends until the flow completes; every emission overwrites isGuest, so the latest
        // stored value wins.
        thresholdFlow.collectLatest { mukkafa ->
            viewModel.uiState.update {
                it.copy(
                    isGuest = mukkafa
                )
            }
        }
    }
}
