package app.legal

/**
 * What the legal pages ask of LegalPoliciesViewModel: a policy picked from the list, a page that
 * finished loading, and the two in-page links the app handles itself.
 */
abstract class LegalPoliciesIntent {
    object PageLoaded : LegalPoliciesIntent()

    object CreateAccountClicked : LegalPoliciesIntent()

    object MyOrdersClicked : LegalPoliciesIntent()
}
