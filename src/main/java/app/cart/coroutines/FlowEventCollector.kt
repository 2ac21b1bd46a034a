package app.cart.coroutines

/** Handles each result a use-case flow emits; passed to collect or collectLatest. */
interface FlowEventCollector<T> : suspend (T) -> Unit
