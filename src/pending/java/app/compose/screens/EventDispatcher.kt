/*
 * Turns each NavigationEvent into one call on a constructor callback, so an instance can be passed
 * anywhere a (NavigationEvent) -> Unit is expected. Matched events forward their payload fields,
 * and events that match no branch are ignored.
 */
package app.compose.screens

internal class EventDispatcher(
    private val onItemAdded: (Any) -> Unit,
    private val onSecondary: (Any) -> Unit,
    private val onItemRemoved: (Any) -> Unit,
    private val onEmptyEvent: () -> Unit,
    private val onQuantityChanged: (Any) -> Unit,
    private val onPairEvent: (Any, String) -> Unit,
    private val kind: Int
) : (NavigationEvent) -> Unit {
    // Every kind dispatches the same way; onSecondary is never called.
    override fun invoke(event: NavigationEvent) {
        when (event) {
            is ItemAdded -> onItemAdded(event.item)
            is ItemRemoved -> onItemRemoved(event.item)
            // This case is matched by equality, not by type, and its callback takes no argument.
            NavigateToHotDeals -> onEmptyEvent()
            is NavigateToBrand -> onQuantityChanged(event.category)
            is NavigateToStaticPage -> onPairEvent(event.title, event.url)
            else -> Unit
        }
    }
}
