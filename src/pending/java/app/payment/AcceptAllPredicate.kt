/*
 * Predicate over M3_2 values that returns true for every input.
 */
package app.payment

import app.ui.content.M3_2

val ACCEPT_ALL: (M3_2) -> Boolean = { true }
