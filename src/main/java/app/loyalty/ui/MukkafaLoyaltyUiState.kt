package app.loyalty.ui

import app.auth.model.CaldezaRangeInfoModel
import app.auth.model.MukkafaCustomerModel
import status.LoadStatus

/**
 * Both model fields may be null, and items may hold null entries.
 */
data class MukkafaLoyaltyUiState(
    val contentViewState: LoadStatus = LoadStatus.Idle,
    val mukkafaCustomerDetails: MukkafaCustomerModel? = null,
    val mukkafarangeModel: CaldezaRangeInfoModel? = null,
    val caldezaItems: List<Any?> = emptyList()
)

/** The loyalty landing page's state, under the name its view model and screens use. */
typealias LoyaltyUiState = MukkafaLoyaltyUiState
