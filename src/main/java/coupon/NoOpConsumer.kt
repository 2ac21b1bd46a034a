/*
 * Shared callback that accepts any single value and ignores it.
 */
package coupon

val NoOpConsumer: (Any) -> Unit = {}
