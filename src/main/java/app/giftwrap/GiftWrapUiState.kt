/*
 * Immutable snapshot of the gift wrap screen. Items, title, description and selection may each be
 * null, and the load progress is held both as the loading flag and as a LoadStatus.
 */
package app.giftwrap

import app.checkout.model.GiftWrapItemModel
import status.LoadStatus

data class GiftWrapUiState(
    val isGuest: Boolean,
    val loading: Boolean,
    val items: List<GiftWrapItemModel>?,
    val title: String?,
    val description: String?,
    val selectedItem: GiftWrapItemModel?,
    val contentViewState: LoadStatus,
)
