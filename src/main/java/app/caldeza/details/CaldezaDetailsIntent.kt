package app.caldeza.details

/**
 * What the loyalty dashboard asks of CaldezaDetailsViewModel.
 */
sealed class CaldezaDetailsIntent {
    object Retry : CaldezaDetailsIntent()

    object BenefitsClick : CaldezaDetailsIntent()

    object TransactionsClick : CaldezaDetailsIntent()
}
