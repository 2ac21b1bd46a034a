package feature.devlist

import status.LoadStatus as e_2
import bravetor.BraveTorItemModel

/**
 * Immutable screen state; change a field by copying rather than mutating.
 */
data class BraveTorListUiState(
    val items: List<BraveTorItemModel>,
    val deleteRequestedItem: BraveTorItemModel?,
    val contentViewState: e_2,
    val loading: Boolean,
)
