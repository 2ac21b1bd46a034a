/*
 * Shared no-argument lambda that does nothing, for use wherever an empty callback is needed.
 */
package app.ui.state

val NoOpAction = { }
