/*
 * Fills a semantics target for an anchor whose treatment depends on the anchorType string. The
 * match is exact, so any other value, including a differently cased one, gets only role 6. In
 * every case the click action is set last, wrapping onClick, the type and inputController in a
 * SemanticsClickCallback.
 */
package app.ui.content

import callbacks.SemanticsClickCallback
import handlers.ClickHandler
import kotlin.jvm.internal.Lambda
import platform.InputController
import semantics.ActionKeys
import semantics.ActionValue
import semantics.PropertyKeys
import semantics.SemanticsSetters
import semantics.SemanticsTarget

/**
 * Semantics block that sets the role and, for the secondary editable anchor, the state
 * description and label, and always wires the click action.
 */
class EditableSemanticsLambda(
    val anchorType: String,
    val isEditable: Boolean,
    val editableDescription: String,
    val readOnlyDescription: String,
    val label: String,
    val onClick: ClickHandler,
    val inputController: InputController,
) : Lambda<Unit>(1), (SemanticsTarget) -> Unit {

    override fun invoke(target: SemanticsTarget) {
        val type = anchorType
        if (type == "SecondaryEditable") {
            SemanticsSetters.setRole(target, 0)
            // isEditable picks which of the two descriptions becomes the state description, and
            // the label is set either way.
            val description = if (isEditable) editableDescription else readOnlyDescription
            PropertyKeys.stateDescription.setValue(target, description)
            SemanticsSetters.setLabel(target, label)
        } else {
            SemanticsSetters.setRole(target, 6)
        }
        val callback = SemanticsClickCallback(onClick, type, inputController, 22)
        target.set(ActionKeys.onClick, ActionValue(null, callback))
    }
}
