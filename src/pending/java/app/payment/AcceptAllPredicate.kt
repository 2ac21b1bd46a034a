package app.payment

import androidx.compose.material3.SheetValue
/**
 * Accepts every SheetValue value, so nothing is ever filtered out.
 */
val ACCEPT_ALL: (SheetValue) -> Boolean = { true }
