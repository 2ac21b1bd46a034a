/*
 * Resets the pickup location screen's content state to Idle by atomically updating uiState.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.PickupLocationViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import status.LoadStatus as ContentViewState

/**
 * copy keeps every other uiState field unchanged.
 */
internal suspend fun FlowCollector<*>.PickupLocationResetLambda(viewModel: PickupLocationViewModel) = viewModel.uiState.update { it.copy(contentViewState = ContentViewState.Idle) }
