/*
 * Shared no-op lambda for callback parameters that need no action.
 */
package app.changepassword

val EmptyCallback: () -> Unit = {}
