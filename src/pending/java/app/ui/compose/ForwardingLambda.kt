/*
 * Replays a CodeInput call: the constructor captures every argument of codeInput except the
 * composer, and invoke supplies the composer it is given and passes all captured values in the
 * same order.
 */
package app.ui.compose

import e0.ComposeRuntime
import e0.Composer
import app.common.CodeInput
import app.flow.Alignment
import app.flow.Modifier

class ForwardingLambda : Function2<Any?, Any?, Any?> {
    val modifier: Modifier
    val count: Int
    val spacing: Float
    val color: Long
    val value: String
    val onValueChange: Function1<Any?, Any?>
    val alignment: Alignment
    val enabled: Boolean
    val changed: Int
    val defaults: Int

    constructor(
        modifier: Modifier,
        count: Int,
        spacing: Float,
        color: Long,
        value: String,
        onValueChange: Function1<Any?, Any?>,
        alignment: Alignment,
        enabled: Boolean,
        changed: Int,
        defaults: Int,
    ) {
        this.modifier = modifier
        this.count = count
        this.spacing = spacing
        this.color = color
        this.value = value
        this.onValueChange = onValueChange
        this.alignment = alignment
        this.enabled = enabled
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * The lowest bit of `changed` is set before updateChangedFlags, `defaults` goes through as
     * captured, and invoke always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        CodeInput.codeInput(
            modifier,
            count,
            spacing,
            color,
            value,
            onValueChange,
            alignment,
            enabled,
            composer,
            ComposeRuntime.updateChangedFlags(changed or 1),
            defaults,
        )
        return Unit
    }
}
