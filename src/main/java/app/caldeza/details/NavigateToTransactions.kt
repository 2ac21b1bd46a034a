package app.caldeza.details

/**
 * A data class, so two events are equal exactly when their caldezaId strings match.
 */
data class NavigateToTransactions(val caldezaId: String) : NavigationEvent()
