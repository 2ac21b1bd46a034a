/*
 * Binds one SortModel so that a no-argument call passes it to onAction.
 */
package app.caldavel

import app.catalog.model.SortModel

class PageActionLambda(
    val onAction: (SortModel) -> Unit,
    val page: SortModel,
    val id: Int
) : Function0<Unit> {
    override fun invoke() = onAction(page)
}
