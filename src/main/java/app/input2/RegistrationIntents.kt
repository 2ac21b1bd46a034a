package app.input2

/** What the registration screen sends to RegistrationViewModel.handleIntent. */
abstract class CustomerCart

/** Where RegistrationViewModel sends the registration screen. */
abstract class ReceiptDtoCompanion

data class UpdateAcceptTC(val accepted: Boolean) : CustomerCart()

/** Whether the customer also wants the loyalty membership. */
data class CitySelectedEvent(val needMembership: Boolean) : CustomerCart()

data class RegistrationPasswordVisibilityChanged(val passwordVisible: Boolean) : CustomerCart()

/** Register: checks the fields, then sends the registration OTP. */
object CheckoutStepPayment : CustomerCart()
