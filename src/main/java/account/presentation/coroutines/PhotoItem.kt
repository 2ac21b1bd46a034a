package account.presentation.coroutines

/** One loyalty tier on the dashboard: its picture, its name, and whether the customer has reached it. */
data class PhotoItem(val imageRes: Int, val titleRes: Int, val showPoints: Boolean)
