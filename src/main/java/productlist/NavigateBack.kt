package productlist

/** One-shot event of the search results list. */
object NavigateBack
