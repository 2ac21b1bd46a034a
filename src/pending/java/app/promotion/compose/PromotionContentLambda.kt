/*
 * Holds the arguments for one of three composable calls and replays them when invoked with a
 * composer: kind 0 renders an order pager, kind 1 a banner carousel, and any other kind a button
 * with content. The first constructor fills the shared slots for the two pager-style calls and
 * takes the kind from its caller. The second fills the same slots for the button call and fixes
 * the kind at 2. invoke casts each slot back to the type its constructor stored, so the kind has
 * to match the constructor that built the object.
 */
package app.promotion.compose

import carousel.ComposeScreens
import controls.ButtonPalette
import controls.ContentButtons
import androidx.compose.foundation.layout.PaddingValues as ContentPadding
import layout.ShapeSpec
import pager.PagerConfig
import runtime.ComposeContext
import runtime.ComposeFlags
import screens.OrderPager
import style.StyleSpec
import text.TextStyleConfig
import app.flow.Modifier3

/** Composable lambda; [kind] picks which content it renders with the captured arguments. */
class PromotionContentLambda : (ComposeContext, Int) -> Unit {
    /**
     * Picks the branch in invoke: 0 and 1 read the slots as the first constructor filled them, and
     * every other value reads them as the second constructor filled them.
     */
    val kind: Int
    /**
     * The untyped slots first through fourth, state and config hold different types for each
     * constructor; for example, first is the item list for kinds 0 and 1 but the content lambda
     * for kind 2.
     */
    val first: Any?
    val second: Any?
    val modifier: Modifier3
    val third: Any?
    val fourth: Any?
    val weight: Float
    val state: Any?
    val enabled: Boolean
    val config: Any?
    val changed: Int
    /**
     * Passed unchanged as the last argument of whichever call runs.
     */
    val defaults: Int

    /**
     * Used for the pager and carousel calls; the caller's kind decides which of the two calls
     * invoke makes with these same slots.
     */
    constructor(
        items: List<Any?>,
        onAction: (Any?) -> Unit,
        modifier: Modifier3,
        secondModifier: Modifier3,
        pagerConfig: PagerConfig,
        weight: Float,
        padding: ContentPadding,
        enabled: Boolean,
        style: StyleSpec,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) {
        this.kind = kind
        first = items
        second = onAction
        this.modifier = modifier
        third = secondModifier
        fourth = pagerConfig
        this.weight = weight
        state = padding
        this.enabled = enabled
        config = style
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Builds the button variant; the kind is fixed at 2, which reaches the else branch of invoke.
     */
    constructor(
        modifier: Modifier3,
        content: (Any?, Any?) -> Unit,
        textStyle: TextStyleConfig,
        enabled: Boolean,
        leading: (Any?, Any?) -> Unit,
        trailing: (Any?, Any?, Any?) -> Unit,
        weight: Float,
        shape: ShapeSpec,
        colors: ButtonPalette,
        changed: Int,
        defaults: Int,
    ) {
        kind = 2
        this.modifier = modifier
        first = content
        second = textStyle
        this.enabled = enabled
        third = leading
        fourth = trailing
        this.weight = weight
        state = shape
        config = colors
        this.changed = changed
        this.defaults = defaults
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: ComposeContext, changedFlags: Int) {
        // The changedFlags parameter is not read; every branch derives its flags from the captured
        // changed value instead.
        when (kind) {
            0 -> {
                val flags = ComposeFlags.updateChanged(changed or 1)
                OrderPager(
                    first as List<Any?>,
                    second as (Any?) -> Unit,
                    modifier,
                    third as Modifier3,
                    fourth as PagerConfig,
                    weight,
                    state as ContentPadding,
                    enabled,
                    config as StyleSpec,
                    composer,
                    flags,
                    defaults,
                )
            }
            // Uses the same slot casts as kind 0, so one constructor serves both the pager and the
            // carousel.
            1 -> {
                val flags = ComposeFlags.updateChanged(changed or 1)
                ComposeScreens.BannerCarousel(
                    first as List<Any?>,
                    second as (Any?) -> Unit,
                    modifier,
                    third as Modifier3,
                    fourth as PagerConfig,
                    weight,
                    state as ContentPadding,
                    enabled,
                    config as StyleSpec,
                    composer,
                    flags,
                    defaults,
                )
            }
            else -> {
                // Here the slots are read in the second constructor's layout, so first is the
                // content lambda, state is the shape and config is the button palette.
                val flags = ComposeFlags.updateChanged(changed or 1)
                ContentButtons.ButtonWithContent(
                    modifier,
                    first as (Any?, Any?) -> Unit,
                    second as TextStyleConfig,
                    enabled,
                    third as (Any?, Any?) -> Unit,
                    fourth as (Any?, Any?, Any?) -> Unit,
                    weight,
                    state as ShapeSpec,
                    config as ButtonPalette,
                    composer,
                    flags,
                    defaults,
                )
            }
        }
    }
}
