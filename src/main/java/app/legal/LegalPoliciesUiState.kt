/*
 * Screen state for legal policies; guest and member flags may be null.
 */
package app.legal

data class LegalPoliciesUiState(
     val isLoading: Boolean,
     val policy: String,
     val url: String,
     val isGuest: Boolean?,
     val isMukkafaMember: Boolean?
)
