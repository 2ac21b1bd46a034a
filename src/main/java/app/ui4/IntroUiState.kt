/*
 * Holds one snapshot of the intro screen: a guest flag, two nullable service responses, a load
 * status and a loading flag.
 */
package app.ui4

import app.model2.ServiceResponseModel
import status.LoadStatus

data class IntroUiState(
    val isGuest: Boolean,
    val mainServices: ServiceResponseModel?,
    val otherServices: ServiceResponseModel?,
    val contentViewState: LoadStatus,
    val loading: Boolean,
)
