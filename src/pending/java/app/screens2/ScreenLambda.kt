/*
 * Packs several composable screen bodies and one layout measurement behind a single three-argument
 * function type. The kind picks the branch, and first and second hold the values that branch
 * captured. Branch 0 shows the transactions screen from a view model and its state. Branch 1
 * builds navigation-wired content, 2 shows a styled date picker, and 3 builds a banner column. Any
 * other kind measures a child and reports its size. Branches 0 to 3 take the Composer as arg and
 * return Unit; the last branch takes a measure scope, a measurable and constraints, and returns
 * the layout result.
 */
package app.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.ui3.ComposeHelpers
import app.ui3.ComposeScreensKt
import app.graphics.Palette
import app.keys.KeyHashes
import app.layoutkit.Arrangements
import app.layoutkit.ColumnLayout
import app.layoutkit.PlaceLambda
import app.layoutkit.RowLayout
import app.material.DatePickerFormat
import app.material.DatePickerModel
import app.material.DatePickerStyles
import app.material.DatePickers
import app.material.IconComposables
import app.material.TextComposables
import app.material.ThemeLocals
import app.measure.MeasureHost
import app.measure.MeasureTarget
import app.navigation.NavigationController
import app.navigation3.NavigateAction
import app.navigation4.NavCallbackLambda
import app.node.NodeSetters
import app.routes.RouteLambda
import app.runtime.NodeApplier
import app.runtime.NodeUpdates
import app.text.TextStyleConfig
import app.text.AppColors
import app.text.AppTypography
import app.transition.TransitionState
import app.ui.Alignments
import app.ui.ModifierMaterializer
import app.ui.compose5.FeedComposables
import app.unit.Constraint
import app.util.packInts
import com.bumptech.glide.ComposeParts
import com.dralavel.account.presentation.viewmodel.TransactionsHistoryViewModel
import kotlin.jvm.internal.Lambda

/**
 * The types of first and second depend on kind. For 0 they are a view model and a State; for 1, a
 * controller and a route string; for 2, a date picker model and a format; for 3, title and
 * subtitle MutableStates; otherwise a predicate and a transition state. A mismatch fails with
 * ClassCastException at invoke.
 */
class ScreenLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override operator fun invoke(receiver: Any?, arg: Any?, extra: Any?): Any? {
        return when (kind) {
            0 -> {
                val innerPadding = receiver as PaddingValues
                val composer = arg as Composer
                var changed = (extra as Number).toInt()
                // When the caller left the padding bits (mask 0xe) empty, they are filled here: 4
                // if the padding changed since the last composition, otherwise 2.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(innerPadding)) 4 else 2
                }
                // Example: extra 0x10 with unchanged padding gives 0x12, and 0x12 and 0x5b is 18,
                // so a skipping composer skips. Changed padding gives 0x14, which masks to 0x10,
                // so the screen recomposes.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The State's value is read here, inside composition, so a new UI state
                    // recomposes this branch. Intents from the screen reach the view model through
                    // the bound processIntent reference. The flags passed on keep only the padding
                    // bits and add 0x40; for changed 0x14 that gives 0x44.
                    FeedComposables.transactionsScreen(
                        innerPadding,
                        (second as State<*>).value as TransactionsHistoryUiState,
                        (first as TransactionsHistoryViewModel)::processIntent,
                        composer,
                        0xe and changed or 0x40,
                    )
                }
                Unit
            }
            1 -> {
                val composer = arg as Composer
                val navController = first as NavigationController
                // This branch runs on every call with no skip check and gives the content zero
                // padding. All four callbacks share the same navigation controller.
                ComposeScreensKt.content(
                    6,
                    PaddingValues(),
                    composer,
                    NavCallbackLambda(navController, 24),
                    NavCallbackLambda(navController, 25),
                    RouteLambda(11, second as String, navController),
                    NavigateAction(navController, 12),
                )
                Unit
            }
            2 -> {
                val composer = arg as Composer
                val changed = (extra as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val colors = DatePickerStyles.colors(Color(0xFFF1F1F1), Palette.secondaryColor, composer, 33554366)
                    DatePickers.datePicker(
                        first as DatePickerModel, null, second as DatePickerFormat, null, null, false, colors,
                        composer, 224768, 2
                    )
                }
                Unit
            }
            3 -> {
                val composer = arg as Composer
                val modifier = Modifier
                // The outer column spans the width, draws the banner background, pads 16dp on
                // every side and spaces its children 8dp apart.
                val columnModifier = modifier
                    .fillMaxWidth(1.0f)
                    .background(AppColors.bannerBackground, RectangleShape)
                    .padding(16.dp, 16.dp)
                val columnPolicy = ColumnLayout.measurePolicy(
                    Arrangements.spacedBy(8.dp), Alignments.columnAlignment, composer, 6
                )
                val columnKeyHash = composer.compositeKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                val factory = NodeSetters.constructor
                // The applier check is computed once and reused for the nested row. The factory
                // and setter references fetched for the column are reused for the row as well.
                val validApplier = composer.applier is NodeApplier
                if (!validApplier) {
                    NodeUpdates.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdates.set(composer, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    KeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdates.set(composer, columnMaterialized, setModifier)

                // The row starts before the column ends, so it becomes the column's first child.
                // It gets the bare Modifier, so it has no fill, background or padding of its own,
                // and it places the icon and title 8dp apart.
                val rowPolicy = RowLayout.measurePolicy(
                    Arrangements.spacedBy(8.dp), Alignments.rowAlignment, composer, 54
                )
                val rowKeyHash = composer.compositeKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = ModifierMaterializer.materialize(composer, modifier)
                if (!validApplier) {
                    NodeUpdates.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, rowPolicy, setMeasurePolicy)
                NodeUpdates.set(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                NodeUpdates.set(composer, rowMaterialized, setModifier)

                val painter = ComposeParts.painterResource(2131231172, composer, 0)
                IconComposables.icon(painter, "", null, composer.consume(ThemeLocals.colors).contentTint, composer, 56, 4)
                // The MutableState value is read during composition, so the banner recomposes when
                // the title changes. The value must be a String or the cast throws.
                val title = (first as MutableState<*>).value as String
                val textColor = AppColors.bannerText
                val titleStyle = TextStyleConfig.copy(
                    AppTypography.bannerTitle, textColor, ComposeHelpers.packInt(20), null, null, 0L, null, 0, 0, 0L,
                    null, null, 16777212
                )
                TextComposables.text(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 65534
                )
                // This endNode closes the row, so the subtitle that follows lands in the column
                // below the icon-and-title row. The final endNode closes the column. Moving either
                // call changes the nesting.
                composer.endNode()
                TextComposables.text(
                    (second as MutableState<*>).value as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null,
                    TextStyleConfig.copy(
                        AppTypography.bannerSubtitle, textColor, ComposeHelpers.packInt(14), null, null, 0L, null, 0,
                        0, 0L, null, null, 16777212
                    ),
                    composer, 0, 0, 65534
                )
                composer.endNode()
                Unit
            }
            else -> {
                // The child is measured once with the incoming constraints. A size is then
                // reported for it, and the placeable is handed to PlaceLambda.
                val measureScope = receiver as MeasureHost
                val placeable = (arg as MeasureTarget).measure((extra as Constraint).value)
                val size: Long
                if (measureScope.isLookingAhead) {
                    // During lookahead the size collapses to zero unless the predicate accepts the target state.
                    val target = (second as TransitionState).targetState.value
                    @Suppress("UNCHECKED_CAST")
                    size = if (!(first as (Any?) -> Boolean).invoke(target)) {
                        0L
                    } else {
                        packInts(placeable.width, placeable.height)
                    }
                } else {
                    size = packInts(placeable.width, placeable.height)
                }
                // The packed size is read back with the width in the upper 32 bits and the height
                // in the lower 32. A 100 by 40 placeable gives width 100 and height 40. The
                // collapsed value 0 gives a 0 by 0 layout, even though the child was still
                // measured.
                val width = (size shr 32).toInt()
                val height = (size and 0xffffffffL).toInt()
                measureScope.layout(width, height, emptyMap(), PlaceLambda(placeable, 15))
            }
        }
    }
}
