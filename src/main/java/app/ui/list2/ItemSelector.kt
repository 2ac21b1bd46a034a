package app.ui.list2

/** A pending change laid over a paged list: an edited item (EditItem) or a removed one (RemoveItem). */
sealed class ItemSelector
