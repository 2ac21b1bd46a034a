package mainview.state

/** Asks MainViewModel to sync the signed-in account (cart and wishlist) again; sent before FirstEvent. */
object SecondEvent : MainEvent()
