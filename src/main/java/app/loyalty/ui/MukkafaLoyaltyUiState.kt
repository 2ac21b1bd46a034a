package app.loyalty.ui

import app.auth.model.CaldezaRangeInfoModel
import app.auth.model.MukkafaCustomerModel
import status.LoadStatus as e_2

/**
 * Both model fields may be null, and items may hold null entries.
 */
data class MukkafaLoyaltyUiState(
    val contentViewState: e_2,
    val mukkafaCustomerDetails: MukkafaCustomerModel?,
    val mukkafarangeModel: CaldezaRangeInfoModel?,
    val items: List<Any?>
)
