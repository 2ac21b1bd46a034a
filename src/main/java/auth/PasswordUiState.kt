/*
 * Immutable password-screen state, changed through copy(), with three independent loading flags
 * plus visibility, guest and merge-popup flags.
 */
package auth

import app.common.CardField

data class PasswordUiState(
     val password: CardField,
     val loading: Boolean,
     val isOtpRequestLoading: Boolean,

     val isWhatsAppOtpRequestLoading: Boolean,
     val passwordVisible: Boolean,
     val isGuest: Boolean,
     val mobileOrEmail: String,
    val showMergePopUp: Boolean
)
