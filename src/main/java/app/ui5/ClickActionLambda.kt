/*
 * Calls the given callback once, right away, on the caller's thread.
 */
package app.ui5

fun invokeAction(action: () -> Unit) {
    action()
}
