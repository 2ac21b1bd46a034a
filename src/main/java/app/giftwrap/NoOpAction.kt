/*
 * Shared function object that does nothing when invoked, for use wherever a () -> Unit callback is
 * required.
 */
package app.giftwrap

object NoOpAction: () -> Unit { override fun invoke() {} }
