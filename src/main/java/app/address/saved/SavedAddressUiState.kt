/*
 * Saved address screen state: a load status and an untyped list of saved address entries.
 */
package app.address.saved

import status.LoadStatus

data class SavedAddressUiState(
    val contentViewState: LoadStatus,
    val savedAddresses: List<Any?>
)
