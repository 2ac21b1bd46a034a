/*
 * Guards a click: invoking it forwards condition to onClick, but only while condition's status is
 * ItemStatus.ACTIVE.
 */
package app.caldavel

import app.catalog.model.ElectronicConfigurationModel

class ActiveItemLambda(
    val condition: ElectronicConfigurationModel,
    val onClick: (ElectronicConfigurationModel) -> Unit,
    val id: Int
) : Function0<Unit> {
    override fun invoke() {
        // Status is read on each call, not at construction, so a later change to the model takes
        // effect.
        if (condition.status == ItemStatus.ACTIVE) {
            onClick(condition)
        }
    }
}
