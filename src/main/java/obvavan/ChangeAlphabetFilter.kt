package obvavan

/**
 * Changes the alphabet filter.
 */
data class ChangeAlphabetFilter(val alphabet: String) : ObvaVanAction()
