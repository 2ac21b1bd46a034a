/*
 * Shared callback that takes no arguments and does nothing when invoked.
 */
package coupon

val NoOpAction: () -> Unit = {}
