package app.cart.update

/** The product page's copy-text tap (the view model takes no action on it). */
object CopyTextClick : CartEvent()
