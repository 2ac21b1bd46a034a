/*
 * Immutable snapshot for the account list: load status, guest and two sheet-visibility flags, plus
 * optional customer, language, name, spend and email.
 */
package app.account.ui

import app.model.CustomerModel
import status.LoadStatus

data class AccountUiState(
    val contentViewState: LoadStatus,
    val isGuest: Boolean,
    val showBottomSheet: Boolean,
    val showLogoutBottomSheet: Boolean,
    val customer: CustomerModel?,
    val selectedLanguage: String?,
    val firstName: String?,
    val lastName: String?,
    val totalSpend: Double?,
    val email: String?
)
