package app.caldeza.details

/** Base of the loyalty dashboard's navigation events (NavigateToBenefits, NavigateToTransactions). */
abstract class NavigationEvent
