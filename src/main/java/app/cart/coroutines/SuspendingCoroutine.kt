package app.cart.coroutines

/** A loading step a view model launches: one suspending call that collects a use-case flow. */
interface SuspendingCoroutine : suspend () -> Unit
