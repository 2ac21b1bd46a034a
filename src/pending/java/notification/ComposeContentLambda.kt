/*
 * Packs a kind selector, a change mask and up to three captured arguments into one two-argument
 * function object. When invoked with a Composer, it sets bit 1 in the stored mask, passes the
 * result through ComposeUtils.updateChangedFlags and branches on kind to one of seventeen
 * composable calls. Each branch casts the untyped slots to that target's parameter types. The
 * three constructors fill the same fields and differ in parameter order; the last one fixes the
 * kind.
 */
package notification

import badges.Badge
import components.ChoiceList
import components.DetailRow
import components.InputBar
import components.SectionCard
import components.TextInput
import compose.ComposeUtils
import compose.Composer
import controls.FilterToggle
import controls.RangeSlider
import details.DetailsContent
import details.DetailsState
import entries.Detail
import entries.Entry
import entries.Group
import entries.Section
import fields.FormField
import filters.Filter
import focus.FocusState
import forms.FormState
import headers.HeaderBar
import host.ContentHost
import items.ItemState
import kotlin.jvm.internal.Lambda
import layout.PaddingValues
import lists.ListState
import options.Option
import panels.EntryCard
import panels.ListContent
import screens.ItemRow
import screens.NotificationScreen
import selection.OptionSelector
import settings.NotificationSettingsState
import settingsscreen.NotificationSettingsContent
import ui.Modifier

// Recomposition callback shared by several composables; [kind] selects which one is re-invoked
// with the captured arguments and the updated change flags.
class ComposeContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 15 pick specific composables in invoke; any other value falls through to
     * TextInput.
     */
    @JvmField
    val kind: Int

    /**
     * The slots mean different things for each kind and are not passed in a fixed order, e.g. for
     * kind 10 third becomes InputBar's first argument.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val changed: Int

    /**
     * Requires the third slot to be a Function1; super(2) gives the lambda an arity of two.
     */
    constructor(changed: Int, kind: Int, first: Any?, second: Any?, third: Function1<*, *>) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only p1 is used, and it must be a Composer; p2 is ignored.
        val composer = p1 as Composer
        // The OR sets the lowest bit before conversion, e.g. a changed value of 6 becomes 7.
        val flags = ComposeUtils.updateChangedFlags(changed or 1)
        when (kind) {
            // Here third is passed ahead of second, matching NotificationScreen's parameter order.
            0 -> NotificationScreen(first as NotificationUiState, third as (Any?) -> Unit, second as (Any?) -> Unit, composer, flags)
            1 -> OptionSelector(first as Option, second as Option, third as (Any?) -> Unit, composer, flags)
            // Kind 2 calls a member of the first slot instead of a top-level composable, and
            // passes third without a cast.
            2 -> (first as ContentHost).ProvideContent(third, second as (Composer, Int) -> Unit, composer, flags)
            3 -> ItemRow(first as ItemState, third as (Any?) -> Unit, second as () -> Unit, composer, flags)
            4 -> NotificationSettingsContent(first as PaddingValues, second as NotificationSettingsState, third as (Any?) -> Unit, composer, flags)
            5 -> FormField(first as FormState, third as (Any?) -> Unit, second as FocusState, composer, flags)
            6 -> DetailsContent(first as PaddingValues, second as DetailsState, third as (Any?) -> Unit, composer, flags)
            7 -> ChoiceList(first as String, second as List<*>, third as (Any?) -> Unit, composer, flags)
            8 -> ListContent(first as PaddingValues, second as ListState, third as (Any?) -> Unit, composer, flags)
            9 -> HeaderBar(first as String, third as String, second as () -> Unit, composer, flags)
            10 -> InputBar(third as (Any?) -> Unit, first as () -> Unit, second as String, composer, flags)
            11 -> SectionCard(first as Section, third as Badge, second as () -> Unit, composer, flags)
            12 -> FilterToggle(first as Filter, second as Boolean?, third as (Any?) -> Unit, composer, flags)
            13 -> EntryCard(first as Modifier, third as Entry, second as () -> Unit, composer, flags)
            14 -> DetailRow(first as Group, third as Detail, second as () -> Unit, composer, flags)
            // Kind 15 needs both first and second to hold float ranges, with the callback in
            // between.
            15 -> RangeSlider(first as ClosedFloatingPointRange<Float>, third as (Any?) -> Unit, second as ClosedFloatingPointRange<Float>, composer, flags)
            else -> TextInput(first as String, third as (Any?) -> Unit, second as (Any?) -> Unit, composer, flags)
        }
        // If a kind is paired with slots of the wrong types, the casts above throw
        // ClassCastException before this is reached.
        return Unit
    }

    /**
     * Takes the same values as the primary constructor but in the order first, third, second, and
     * accepts an untyped third slot.
     */
    constructor(first: Any?, third: Any?, second: Any?, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
        this.changed = changed
    }

    /**
     * Only used for InputBar: kind is fixed at 10, so callers pass the two callbacks, the text and
     * the mask.
     */
    constructor(third: Function1<*, *>, first: Function0<*>, second: String, changed: Int) : super(2) {
        this.kind = 10
        this.third = third
        this.first = first
        this.second = second
        this.changed = changed
    }
}
