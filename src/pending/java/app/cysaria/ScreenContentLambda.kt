/*
 * Stores the arguments of one of seven composable calls and replays that call when invoked with a
 * Composer. Each constructor fixes mode and fills seven untyped slots plus the changed flags.
 * invoke then casts the slots back to the types its mode's branch expects and makes the call. Slot
 * names do not follow parameter order: each constructor fills the slots in the same order its
 * branch reads them, and the two must stay in step, or a cast fails during recomposition.
 */
package app.cysaria

import androidx.compose.material3.DateInputContent
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.focus.FocusRequester
import app.details.DetailsContent
import app.details.config.DetailsConfig
import app.details.model.DetailsUiState
import app.menu.MenuContent
import app.model.DeliveryOption
import app.options.OptionListContent
import app.options.OptionListStyle
import app.profile.ProfileFormContent
import app.profile.form.ProfileUiState
import app.ui.layout.ContentPadding
import app.ui.util.FulfillmentScreen
import checkout.CheckoutUiState
import checkout.form.CheckoutFormContent
import kotlin.reflect.KFunction

// Restart lambda: recomposes the selected content with its captured arguments.
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda : (Composer, Int) -> Unit {
    /**
     * Values 0 to 5 pick a branch; 6, set only by the option-list constructor, and any other value
     * go to OptionListContent.
     */
    private val mode: Int
    /**
     * Slot types vary by mode: third holds a (DeliveryOption) -> Unit in mode 0, a ProfileUiState
     * in mode 1 and a CheckoutUiState in mode 5, so every slot is Any?.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val fifth: Any?
    private val sixth: Any?
    private val seventh: Any?
    private val changed: Int

    /**
     * FulfillmentScreen constructor: its slots match that composable's parameter order, and it
     * needs no mode argument.
     */
    constructor(
        first: CreateMukkafaUiState,
        second: FocusRequester,
        third: (DeliveryOption) -> Unit,
        fourth: () -> Unit,
        fifth: () -> Unit,
        sixth: () -> Unit,
        seventh: () -> Unit,
        changed: Int
    ) {
        mode = 0
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.changed = changed
    }

    override fun invoke(composer: Composer, flags: Int) {
        when (mode) {
            0 -> FulfillmentScreen(
                first as CreateMukkafaUiState,
                second as FocusRequester,
                third as (DeliveryOption) -> Unit,
                fourth as () -> Unit,
                fifth as () -> Unit,
                sixth as () -> Unit,
                seventh as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )

            // Mode 1 reads first, third, second and seventh, then fourth to sixth, in the order
            // the explicit-mode constructor takes them.
            1 -> ProfileFormContent(
                first as ContentPadding,
                third as ProfileUiState,
                second as FocusRequester,
                seventh as KFunction<*>,
                fourth as () -> Unit,
                fifth as () -> Unit,
                sixth as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )

            // Mode 2 passes the String in sixth between fourth and seventh, and passes fifth last.
            2 -> DetailsContent(
                first as DetailsUiState,
                second as DetailsConfig,
                third as (Any?) -> Unit,
                fourth as () -> Unit,
                sixth as String,
                seventh as (Any?) -> Unit,
                fifth as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )

            // first may be null because it is cast to Long?, and fourth carries an IntRange.
            3 -> DateInputContent(
                first as Long?,
                third as (Long?) -> Unit,
                second as CalendarModel,
                fourth as IntRange,
                fifth as DatePickerFormatter,
                sixth as SelectableDates,
                seventh as DatePickerColors,
                composer,
                updateChangedFlags(changed or 1)
            )

            // Apart from the padding, mode 4 holds only callbacks; second and third go in as
            // MenuContent's last two.
            4 -> MenuContent(
                first as ContentPadding,
                fourth as () -> Unit,
                fifth as () -> Unit,
                sixth as () -> Unit,
                seventh as () -> Unit,
                second as () -> Unit,
                third as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )

            // Mode 5 uses the same slot layout as mode 1, but casts third to CheckoutUiState.
            5 -> CheckoutFormContent(
                first as ContentPadding,
                third as CheckoutUiState,
                second as FocusRequester,
                seventh as KFunction<*>,
                fourth as () -> Unit,
                fifth as () -> Unit,
                sixth as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )

            else -> OptionListContent(
                first as List<*>,
                second as List<*>,
                sixth as OptionListStyle,
                third as (Any?) -> Unit,
                seventh as (Any?) -> Unit,
                fourth as () -> Unit,
                fifth as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }

    /**
     * Shared constructor for modes 1 and 5, with third typed Any? so it can hold either state
     * type. Only 1 and 5 fit the slot types this constructor fills; other values lead to a branch
     * whose casts fail.
     */
    constructor(
        first: ContentPadding,
        third: Any?,
        second: FocusRequester,
        seventh: KFunction<*>,
        fourth: () -> Unit,
        fifth: () -> Unit,
        sixth: () -> Unit,
        changed: Int,
        mode: Int
    ) {
        this.mode = mode
        this.first = first
        this.third = third
        this.second = second
        this.seventh = seventh
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.changed = changed
    }

    /**
     * MenuContent constructor for mode 4; the order of its parameters already matches the order of
     * the call.
     */
    constructor(
        first: ContentPadding,
        fourth: () -> Unit,
        fifth: () -> Unit,
        sixth: () -> Unit,
        seventh: () -> Unit,
        second: () -> Unit,
        third: () -> Unit,
        changed: Int
    ) {
        mode = 4
        this.first = first
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.second = second
        this.third = third
        this.changed = changed
    }

    /**
     * DetailsContent constructor for mode 2; the two Function1 slots are cast to (Any?) -> Unit
     * when used.
     */
    constructor(
        first: DetailsUiState,
        second: DetailsConfig,
        third: Function1<*, *>,
        fourth: () -> Unit,
        sixth: String,
        seventh: Function1<*, *>,
        fifth: () -> Unit,
        changed: Int
    ) {
        mode = 2
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.sixth = sixth
        this.seventh = seventh
        this.fifth = fifth
        this.changed = changed
    }

    /**
     * DateInputContent constructor for mode 3; the selection callback goes into third and the
     * CalendarModel into second.
     */
    constructor(
        first: Long?,
        third: (Long?) -> Unit,
        second: CalendarModel,
        fourth: IntRange,
        fifth: DatePickerFormatter,
        sixth: SelectableDates,
        seventh: DatePickerColors,
        changed: Int
    ) {
        mode = 3
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.changed = changed
    }

    /**
     * OptionListContent constructor for mode 6: two lists, a style and four callbacks, stored in
     * the slots the else branch reads.
     */
    constructor(
        first: List<*>,
        second: List<*>,
        sixth: OptionListStyle,
        third: Function1<*, *>,
        seventh: Function1<*, *>,
        fourth: () -> Unit,
        fifth: () -> Unit,
        changed: Int
    ) {
        mode = 6
        this.first = first
        this.second = second
        this.sixth = sixth
        this.third = third
        this.seventh = seventh
        this.fourth = fourth
        this.fifth = fifth
        this.changed = changed
    }
}
