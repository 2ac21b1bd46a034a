/*
 * Wraps one of two composables behind a single no-argument call, chosen by which constructor built
 * it. The first constructor sets kind 0 and renders UiHelpers.RemoveItemsSheet from a list and its
 * callbacks. The second sets kind 1 and calls y1_2.l with a modifier, flags, a label, colours and
 * content. All arguments are kept in untyped fields and cast back in invoke, in the positional
 * order each target takes.
 */
package app.cart.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.util.UiHelpers
import androidx.compose.material3.DatePickerColors as K0_2
import app.ui.content.y1_2

class SectionLambda {

    private val kind: Int
    /**
     * source is the item list for kind 0 and the Modifier for kind 1. Likewise text is a
     * one-argument function or a String, and style is a no-argument function or the
     * DatePickerColors imported as K0_2.
     */
    private val source: Any?
    private val text: Any?
    private val style: Any?
    private val content: Any?
    private val onAction: () -> Unit
    private val enabledFlag: Boolean
    private val visibleFlag: Boolean
    private val flag: Boolean
    private val flags: Int

    constructor(
        list: List<Any?>,
        text: (Any?) -> Unit,
        content: (Any?, Any?) -> Unit,
        onAction: () -> Unit,
        style: () -> Unit,
        enabledFlag: Boolean,
        visibleFlag: Boolean,
        flag: Boolean,
        flags: Int
    ) {
        this.kind = 0
        this.source = list
        this.text = text
        this.style = style
        this.content = content
        this.onAction = onAction
        this.enabledFlag = enabledFlag
        this.visibleFlag = visibleFlag
        this.flag = flag
        this.flags = flags
    }

    constructor(
        modifier: Modifier,
        enabledFlag: Boolean,
        visibleFlag: Boolean,
        onAction: () -> Unit,
        flag: Boolean,
        text: String,
        style: K0_2,
        content: @Composable () -> Unit,
        flags: Int
    ) {
        this.kind = 1
        this.source = modifier
        this.text = text
        this.style = style
        this.content = content
        this.onAction = onAction
        this.enabledFlag = enabledFlag
        this.visibleFlag = visibleFlag
        this.flag = flag
        this.flags = flags
    }

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Arguments go by position, so swapping the three Boolean flags here would still
                // compile but reach the wrong parameters.
                UiHelpers.RemoveItemsSheet(
                    source as List<Any?>,
                    text as (Any?) -> Unit,
                    content as (Any?, Any?) -> Unit,
                    onAction,
                    style as () -> Unit,
                    enabledFlag,
                    visibleFlag,
                    flag
                )
            }

            else -> {
                y1_2.l(
                    source as Modifier,
                    enabledFlag,
                    visibleFlag,
                    onAction,
                    flag,
                    text as String,
                    style as K0_2,
                    content as @Composable () -> Unit
                )
            }
        }
    }
}
