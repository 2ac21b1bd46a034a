package app.address.saved

import status.LoadStatus as e_2

/**
 * savedAddresses holds untyped entries, so readers must check each entry's type.
 */
data class SavedAddressUiState(
    val contentViewState: e_2,
    val savedAddresses: List<Any?>
)
