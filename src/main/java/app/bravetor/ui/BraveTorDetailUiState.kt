/*
 * Holds the state a detail view renders: a loading flag and an item model that may be absent.
 */
package app.bravetor.ui

import bravetor.BraveTorItemModel

data class BraveTorDetailUiState(
    val loading: Boolean,
    val devDetail: BraveTorItemModel?
)
