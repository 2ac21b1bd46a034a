package app.legal

/**
 * Navigation requests sent by LegalPoliciesViewModel.
 */
abstract class LegalPoliciesEvent {
    object NavigateToCreateAccount : LegalPoliciesEvent()

    object NavigateToMyOrders : LegalPoliciesEvent()
}
