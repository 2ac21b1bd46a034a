/*
 * Subtype of ReceiptDtoCompanion that carries a RegistrationRequestModel.
 */
package app.input2

import app.auth.model.RegistrationRequestModel

data class NavigateToOTP(val requestModel: RegistrationRequestModel) :
    ReceiptDtoCompanion()
