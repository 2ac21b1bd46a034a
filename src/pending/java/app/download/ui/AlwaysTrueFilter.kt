package app.download.ui

import androidx.compose.material3.SheetValue
/**
 * Accepts every SheetValue state, so filtering with it removes nothing.
 */
internal object AlwaysTrueFilter : (SheetValue) -> Boolean {
    override fun invoke(state: SheetValue): Boolean = true
}
