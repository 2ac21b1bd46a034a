/*
 * Captures the arguments of one of two screen-level composable calls and replays them when invoked
 * with a composer. The first constructor sets kind 1 and stores an item list, title and subtitle
 * strings, and their callbacks. The second constructor sets kind 0 and stores only callbacks for
 * the brand list content. Several fields are untyped or Function<*> and hold different values for
 * each kind, so invoke casts them back according to the kind. Each branch derives two flag values
 * from the captured change masks before it makes its call.
 */
package app.promotion.ui

import com.bumptech.glide.c_2
import androidx.compose.foundation.layout.PaddingValues as ContentPadding
import runtime.ComposeContext
import runtime.ComposeFlags
import app.ui3.ScreenUtils

/** Composable lambda; [kind] picks which screen it renders with the captured arguments. */
class PromotionScreenLambda : (ComposeContext, Int) -> Unit {
    /**
     * The value 1 is set only by the first constructor and routes to the else branch; 0 is set
     * only by the second constructor and routes to the brand list call.
     */
    val kind: Int
    val padding: ContentPadding
    /**
     * Holds the item list under kind 1 and the five-argument content lambda under kind 0; label
     * and secondLabel likewise hold strings under kind 1 and one-argument lambdas under kind 0.
     */
    val body: Any?
    val label: Any?
    val secondLabel: Any?
    val action: () -> Unit
    val secondAction: () -> Unit
    val thirdAction: () -> Unit
    val onItem: (Any?) -> Unit
    /**
     * Declared as Function<*> so both constructors can store lambdas of different arities here;
     * invoke casts each one back, so callback becomes a three-argument lambda for kind 1 and a
     * one-argument lambda for kind 0.
     */
    val callback: Function<*>
    val secondCallback: Function<*>
    val thirdCallback: Function<*>
    /**
     * Its lowest bit is set before use, while changedExtra is passed on as stored, so a changed of
     * 4 becomes 5 but a changedExtra of 4 stays 4.
     */
    val changed: Int
    val changedExtra: Int

    /**
     * Stores the title and subtitle strings and the item list for the kind 1 call in the slots
     * label, secondLabel and body.
     */
    constructor(
        padding: ContentPadding,
        items: List<Any?>,
        title: String,
        subtitle: String,
        action: () -> Unit,
        secondAction: () -> Unit,
        thirdAction: () -> Unit,
        onItem: (Any?) -> Unit,
        itemContent: (Any?, Any?, Any?) -> Unit,
        secondCallback: () -> Unit,
        thirdCallback: () -> Unit,
        changed: Int,
        changedExtra: Int,
    ) {
        kind = 1
        this.padding = padding
        body = items
        label = title
        secondLabel = subtitle
        this.action = action
        this.secondAction = secondAction
        this.thirdAction = thirdAction
        this.onItem = onItem
        callback = itemContent
        this.secondCallback = secondCallback
        this.thirdCallback = thirdCallback
        this.changed = changed
        this.changedExtra = changedExtra
    }

    /**
     * Fills the same slots with callbacks for the brand list call, so label and secondLabel hold
     * lambdas here rather than strings.
     */
    constructor(
        padding: ContentPadding,
        action: () -> Unit,
        content: (Any?, Any?, Any?, Any?, Any?) -> Unit,
        onItem: (Any?) -> Unit,
        secondCallback: (Any?, Any?) -> Unit,
        onLabel: (Any?) -> Unit,
        secondAction: () -> Unit,
        thirdAction: () -> Unit,
        onSecondLabel: (Any?) -> Unit,
        callback: (Any?) -> Unit,
        thirdCallback: (Any?, Any?) -> Unit,
        changed: Int,
        changedExtra: Int,
    ) {
        kind = 0
        this.padding = padding
        this.action = action
        body = content
        this.onItem = onItem
        this.secondCallback = secondCallback
        label = onLabel
        this.secondAction = secondAction
        this.thirdAction = thirdAction
        secondLabel = onSecondLabel
        this.callback = callback
        this.thirdCallback = thirdCallback
        this.changed = changed
        this.changedExtra = changedExtra
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: ComposeContext, changedFlags: Int) {
        // The changedFlags parameter is not read; both flag values come from the captured masks.
        when (kind) {
            0 -> {
                val flags = ComposeFlags.updateChanged(changed or 1)
                val flagsExtra = ComposeFlags.updateChanged(changedExtra)
                // The arguments reach BrandListContent in the order the second constructor took
                // them, with each untyped slot cast back to the lambda type it stores.
                ScreenUtils.BrandListContent(
                    padding,
                    action,
                    body as (Any?, Any?, Any?, Any?, Any?) -> Unit,
                    onItem,
                    secondCallback as (Any?, Any?) -> Unit,
                    label as (Any?) -> Unit,
                    secondAction,
                    thirdAction,
                    secondLabel as (Any?) -> Unit,
                    callback as (Any?) -> Unit,
                    thirdCallback as (Any?, Any?) -> Unit,
                    composer,
                    flags,
                    flagsExtra,
                )
            }
            else -> {
                val flags = ComposeFlags.updateChanged(changed or 1)
                val flagsExtra = ComposeFlags.updateChanged(changedExtra)
                // The arguments keep the first constructor's parameter order, from padding through
                // thirdCallback, followed by the composer and both flag values.
                c_2.o(
                    padding,
                    body as List<Any?>,
                    label as String,
                    secondLabel as String,
                    action,
                    secondAction,
                    thirdAction,
                    onItem,
                    callback as (Any?, Any?, Any?) -> Unit,
                    secondCallback as () -> Unit,
                    thirdCallback as () -> Unit,
                    composer,
                    flags,
                    flagsExtra,
                )
            }
        }
    }
}
