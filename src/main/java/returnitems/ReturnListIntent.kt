package returnitems

/** What the return items screen asks of ReturnItemListViewModel. */
abstract class ReturnListIntent

/** The return items screen's intents, under the name the screen dispatcher uses. */
typealias ReturnItemListEvent = ReturnListIntent
