/*
 * Holds list items, an item awaiting deletion, load status and loading flag.
 */
package feature.devlist

import status.LoadStatus
import bravetor.BraveTorItemModel

data class BraveTorListUiState(
    val items: List<BraveTorItemModel>,
    val deleteRequestedItem: BraveTorItemModel?,
    val contentViewState: LoadStatus,
    val loading: Boolean,
)
