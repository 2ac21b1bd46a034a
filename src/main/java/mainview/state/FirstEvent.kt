package mainview.state

/** Asks MainViewModel to fetch the cart count again (the badge). */
object FirstEvent : MainEvent()
