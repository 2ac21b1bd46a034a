package app.payment

/**
 * Two separate lambdas that take no arguments and do nothing.
 */
val NOOP_FIRST: Function0<kotlin.Unit> = {}

val NOOP_SECOND: Function0<kotlin.Unit> = {}
