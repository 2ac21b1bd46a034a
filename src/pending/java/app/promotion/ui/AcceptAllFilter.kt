package app.promotion.ui

import controls.SheetStatus

/**
 * Returns true for every SheetStatus, so this check never filters anything out.
 */
object AcceptAllFilter : (SheetStatus) -> Boolean {
    override fun invoke(it: SheetStatus): Boolean = true
}
