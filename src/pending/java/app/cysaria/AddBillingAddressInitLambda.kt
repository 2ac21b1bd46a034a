/*
 * Holds one composable lambda of three arguments that renders one of thirteen pieces of the
 * add-billing-address screen, chosen by `kind`, and hands the captured `action` to whatever the
 * piece makes clickable. Each branch reads the composer from the second argument and, in most
 * branches, the changed flags from the third. Click handlers are kept in composer slots so a new
 * handler object is built only when `action` changes. Layout nodes are emitted by hand: each node
 * is opened, filled with its measure policy, locals, key hash and modifier, and closed with
 * `end(true)` in the reverse order it was opened.
 */
package app.cysaria

import androidx.compose.foundation.layout.LayoutWeightElement
import appbar.AppBarActionLambda
import appbar.AppBarIconContent
import appbar.AppBarTextContent
import appbar.AppBarTrailingContent
import appbuttons.FilledButton
import buttons.ButtonClickLambda
import app.ui5.ClickActionLambda
import dismiss.DismissClickLambda
import graphics.ColorValues
import graphics.ShapeDefaults
import graphics.SolidBrush
import interaction.InteractionSource
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.PaddingInsets
import layout.RowPolicies
import layout.Spacers
import material.ButtonDefaults
import app.ui.content.ColorScheme
import material.ColorSchemeLocals
import material.DividerDefaults
import material.IconComposables
import material.MaterialComposables
import material.ShapeLocals
import material.ShapeScheme
import material.TextComposables
import modifiers.ClipModifiers
import navigation.BackClickLambda
import node.NodeSetters
import outlinebuttons.IconTextButton
import paths.PathBuilder
import runtime.ComposeUtils
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.NodeApplier
import app.ui3.ComposeHelpers
import text.TextStyle
import textactions.TextClickLambda
import textbuttons.TextActionButton
import textlayout.TextAlignment
import app.text.AppColors
import app.text.AppTypography
import ui.lottie.R
import uicore.Alignments
import uicore.Modifier
import uicore.ModifierMaterializer
import uicore.Modifiers
import uiutil.ClearIconCache
import uiutil.UiExt
import vector.ImageVectorBuilder
import vector.VectorDefaults

/**
 * A single instance serves any branch: `kind` picks the branch once per call, and 12 or any value
 * not listed falls to the header-row branch at the end, so two instances with the same `action`
 * but different `kind` draw different content.
 */
class AddBillingAddressInitLambda(
	@JvmField val action: Function0<Unit>?,
	@JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
	/**
	 * Argument roles depend on the branch: `p1` is a `Modifier` receiver only in branch 2, `p2` is
	 * always cast to `Composer`, and `p3` is cast to `Number` as changed flags in the branches
	 * that test for skipping. Branch 2 returns the built modifier, and every other branch returns
	 * `Unit`.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val topAlignment = Alignments.top
		val baseModifier = Modifiers.empty
		// The slot sentinel. A remembered value identical to it means the slot has never been
		// filled, and each remember block below rebuilds its value in that case.
		val empty = ComposerConstants.empty
		val onAction = action
		return when (kind) {
			0 -> {
				// A non-`Number` third argument would throw `ClassCastException` here, before
				// anything is drawn.
				val changed = (p3 as Number).toInt()
				val composer = p2 as Composer
				// Nothing changed and the composer may skip: jump to the end of the group
				if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
					(composer as ComposerImpl).skipToGroupEnd()
				} else {
					val painter = com.bumptech.glide.c_2.y(R.drawable.llcar_back_button, composer, 0)
					val tint = AppColors.iconTint
					val padded = androidx.compose.foundation.layout.a_2.q(Modifiers.empty, 0.0f, 0.0f, 16f, 0.0f, 11)
					val composerImpl = composer as ComposerImpl
					// Opens a replace group with a fixed key around the remembered click handler,
					// so the slot read and written below stays tied to this call site. The
					// matching `end(false)` must run on every path, or the group stack goes out of
					// balance.
					composerImpl.startReplaceGroup(-1463997472)
					val changedAction = composerImpl.changed(onAction)
					var fn = composerImpl.rememberedValue()
					// A new `BackClickLambda` is made either when `action` compares as changed or
					// on first composition, when the slot still holds the sentinel. Otherwise the
					// stored instance is reused, so the clickable modifier sees the same handler
					// across recompositions.
					if (changedAction || fn === empty) {
						fn = BackClickLambda(onAction, 15)
						composerImpl.updateRememberedValue(fn)
					}
					composerImpl.end(false)
					// The back icon is drawn with the remembered handler attached through
					// `UiExt.clickable`, and is tinted with `AppColors.iconTint`.
					IconComposables.painterIcon(painter, null, UiExt.clickable(padded, fn as Function0<Unit>), tint, composerImpl, 56, 0)
				}
				Unit
			}
			// Draws the same back icon as branch 0. Only the group key and the id passed to
			// `BackClickLambda` (17 instead of 15) differ, so each branch keeps its own slot.
			1 -> {
				val changed = (p3 as Number).toInt()
				val composer = p2 as Composer
				if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
					(composer as ComposerImpl).skipToGroupEnd()
				} else {
					val painter = com.bumptech.glide.c_2.y(R.drawable.llcar_back_button, composer, 0)
					val tint = AppColors.iconTint
					val padded = androidx.compose.foundation.layout.a_2.q(Modifiers.empty, 0.0f, 0.0f, 16f, 0.0f, 11)
					val composerImpl = composer as ComposerImpl
					composerImpl.startReplaceGroup(-1940576952)
					val changedAction = composerImpl.changed(onAction)
					var fn = composerImpl.rememberedValue()
					if (changedAction || fn === empty) {
						fn = BackClickLambda(onAction, 17)
						composerImpl.updateRememberedValue(fn)
					}
					composerImpl.end(false)
					IconComposables.painterIcon(painter, null, UiExt.clickable(padded, fn as Function0<Unit>), tint, composerImpl, 56, 0)
				}
				Unit
			}
			2 -> {
				// The only branch that uses `p1` and that returns a value. It turns the incoming
				// modifier into a clickable one and returns it, and it ignores `p3` and has no
				// skip check.
				val receiver = p1 as Modifier
				val composer = p2 as Composer
				val composerImpl = composer as ComposerImpl
				// Outer group around two inner groups. The first inner group holds the interaction
				// source and the second holds the click handler, and the three `end(false)` calls
				// close them innermost first.
				composerImpl.startReplaceGroup(-1442232496)
				composerImpl.startReplaceGroup(1116453951)
				val remembered = composerImpl.rememberedValue()
				// Reuses the interaction source already in the slot. When the slot still holds the
				// sentinel, it gets one from `ComposeHelpers.rememberInteractionSource`. A slot
				// value that is not an `InteractionSource` would fail the cast.
				val interactionSource = (if (remembered === empty) ComposeHelpers.rememberInteractionSource(composerImpl) else remembered) as InteractionSource
				composerImpl.end(false)
				composerImpl.startReplaceGroup(1116455249)
				val changedAction = composerImpl.changed(onAction)
				var fn = composerImpl.rememberedValue()
				if (changedAction || fn === empty) {
					fn = ClickActionLambda(onAction, 9)
					composerImpl.updateRememberedValue(fn)
				}
				composerImpl.end(false)
				// The receiver, the interaction source and the remembered `ClickActionLambda` (id
				// 9) are passed to `androidx.compose.foundation.c_2.b`, and its result is what
				// this branch returns.
				val clickableModifier = androidx.compose.foundation.c_2.b(receiver, interactionSource, null, false, null, fn as Function0<Unit>, 28)
				composerImpl.end(false)
				clickableModifier
			}
			3 -> {
				val composer = p2 as Composer
				// This branch does not read `p3`, so it never skips and recomputes its text and
				// style on every call.
				val s = com.bumptech.glide.e_2.I(composer, R.string.administrative_area_level_1)
				val buttonModifier = androidx.compose.foundation.layout.d_2.f(baseModifier, 24f)
				val bodyStyle = AppTypography.bodyStyle
				val colorLocal = ColorSchemeLocals.localColorScheme
				val composerImpl = composer as ComposerImpl
				// The body style is copied with the current color scheme's foreground, a 14 sp
				// size and an 18 sp line height. A composition local that is not a `ColorScheme`
				// would fail the cast.
				val style = TextStyle.copyWith(bodyStyle, (composerImpl.consume(colorLocal) as ColorScheme).foreground, UiExt.sp(14), null, null, 0L, null, 0, 0, UiExt.sp(18),
					null, null, 16646140)
				val containerColor = ColorValues.transparent
				val zero = 0f
				// All four insets are zero, so the text button adds no padding of its own around
				// the label.
				val padding = PaddingInsets(zero, zero, zero, zero)
				composerImpl.startReplaceGroup(-180880262)
				val changedAction = composerImpl.changed(onAction)
				var fn = composerImpl.rememberedValue()
				if (changedAction || fn === empty) {
					fn = ClickActionLambda(onAction, 23)
					composerImpl.updateRememberedValue(fn)
				}
				composerImpl.end(false)
				// Shows the label on a transparent container, with the remembered
				// `ClickActionLambda` (id 23) as its click handler.
				TextActionButton.show(buttonModifier, containerColor, 0L, s, style, false, padding, fn as Function0<Unit>, composerImpl, 1572918, 36)
				Unit
			}
			4 -> {
				val changed = (p3 as Number).toInt()
				val composer = p2 as Composer
				if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
					(composer as ComposerImpl).skipToGroupEnd()
				} else {
					val base = Modifiers.empty
					val composerImpl = composer as ComposerImpl
					// The first remembered handler (id 24) makes the whole outer row clickable.
					// The text and the arrow below each get their own handler (ids 25 and 26),
					// under separate group keys.
					composerImpl.startReplaceGroup(-1895637922)
					val changedAction = composerImpl.changed(onAction)
					var fn = composerImpl.rememberedValue()
					if (changedAction || fn === empty) {
						fn = ClickActionLambda(onAction, 24)
						composerImpl.updateRememberedValue(fn)
					}
					composerImpl.end(false)
					val clickable = UiExt.clickable(base, fn as Function0<Unit>)
					val spacing = 16f
					val rowModifier = androidx.compose.foundation.layout.d_2.w(androidx.compose.foundation.layout.a_2.n(clickable,
						spacing, spacing), null, 3)
					val centerVertically = Alignments.centerVertically
					// The outer row spreads its children with space between them and centers them
					// vertically. This places the weighted inner row at the start and the arrow
					// icon at the end.
					val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composerImpl, 54)
					val hash = composerImpl.compoundKeyHash
					val locals = composerImpl.currentLocalMap()
					val materialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
					val factory = NodeSetters.nodeFactory
					// The applier is checked once and reused for both nodes in this branch.
					// Emission goes ahead only when it is a `NodeApplier`.
					val validApplier = composerImpl.applier is NodeApplier
					// Emit the outer row node
					if (!validApplier) {
						ComposeUtils.invalidApplier()
						throw NullPointerException()
					}
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						// While inserting, a new layout node is created from the shared factory.
						// On recomposition the existing node at this position is reused instead.
						composerImpl.createNode(factory)
					} else {
						composerImpl.useNode()
					}
					val setPolicy = NodeSetters.setMeasurePolicy
					ComposeUtils.setProperty(composerImpl, rowPolicy, setPolicy)
					val setLocals = NodeSetters.setLocalMap
					ComposeUtils.setProperty(composerImpl, locals, setLocals)
					val setHash = NodeSetters.setCompositeKeyHash
					// The key hash is written only on insert, or when the value in the slot
					// differs from the current `compoundKeyHash`. This avoids an update on every
					// recomposition.
					if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
						ComposeHelpers.updateCompositeKeyHash(hash, composerImpl, hash, setHash)
					}
					val setModifier = NodeSetters.setModifier
					ComposeUtils.setProperty(composerImpl, materialized, setModifier)
					if (!(1.0f > 0.0)) {
						val message = ComposeHelpers.concat("invalid weight ", 1.0f, "; must be greater than zero")
						throw IllegalArgumentException(message.toString())
					}
					// Weight 1.0 with fill set to true. `coerceAtMost(Float.MAX_VALUE)` leaves 1.0
					// unchanged, so the inner row takes all width the arrow icon leaves free.
					val element = LayoutWeightElement(true,
						1.0f.coerceAtMost(Float.MAX_VALUE))
					val innerRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composerImpl, 48)
					val innerHash = composerImpl.compoundKeyHash
					val innerLocals = composerImpl.currentLocalMap()
					val innerModifier = ModifierMaterializer.materialize(composerImpl, element)
					// Emit the weighted inner row node
					if (!validApplier) {
						ComposeUtils.invalidApplier()
						throw NullPointerException()
					}
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						composerImpl.createNode(factory)
					} else {
						composerImpl.useNode()
					}
					ComposeUtils.setProperty(composerImpl, innerRowPolicy, setPolicy)
					ComposeUtils.setProperty(composerImpl, innerLocals, setLocals)
					if (composerImpl.inserting || composerImpl.rememberedValue() != innerHash) {
						ComposeHelpers.updateCompositeKeyHash(innerHash, composerImpl, innerHash, setHash)
					}
					ComposeUtils.setProperty(composerImpl, innerModifier, setModifier)
					// Inside the weighted inner row sit a leading icon, sized from the 16f
					// `spacing` value and tinted with the scheme foreground, followed by the
					// clickable label.
					val leadingIcon = com.bumptech.glide.c_2.y(2131231135, composerImpl, 0)
					val iconSize = androidx.compose.foundation.layout.d_2.o(base, spacing)
					val colorLocal = ColorSchemeLocals.localColorScheme
					IconComposables.painterIcon(leadingIcon, null, iconSize, (composerImpl.consume(colorLocal) as ColorScheme).foreground, composerImpl, 440, 0)
					val s = com.bumptech.glide.e_2.I(composerImpl, 2131951678)
					val style = TextStyle.copyWith(AppTypography.bodyStyle, (composerImpl.consume(colorLocal) as ColorScheme).foreground, UiExt.sp(16), null, null, 0L, null, 0, 0,
						UiExt.sp(20), null, null, 16646140)
					val textModifier = androidx.compose.foundation.layout.d_2.w(androidx.compose.foundation.layout.a_2.q(base,
						12f, 0.0f, 0.0f, 0.0f, 14), null, 3)
					composerImpl.startReplaceGroup(706800724)
					val changed2 = composerImpl.changed(onAction)
					var fn2 = composerImpl.rememberedValue()
					if (changed2 || fn2 === empty) {
						fn2 = ClickActionLambda(onAction, 25)
						composerImpl.updateRememberedValue(fn2)
					}
					composerImpl.end(false)
					// The label uses a 16 sp size and a 20 sp line height, and it has its own
					// click handler (id 25) in addition to the row's.
					TextComposables.text(s, UiExt.clickable(textModifier, fn2 as Function0<Unit>), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1,
						0, null, style, composerImpl, 0, 3072, 57340)
					// Closes the inner row node, so the arrow icon below becomes the outer row's
					// second child rather than the inner row's third.
					composerImpl.end(true)
					val arrowIcon = com.bumptech.glide.c_2.y(2131231149, composerImpl, 0)
					val tint = AppColors.iconTint
					composerImpl.startReplaceGroup(-548688919)
					val changed3 = composerImpl.changed(onAction)
					var fn3 = composerImpl.rememberedValue()
					if (changed3 || fn3 === empty) {
						fn3 = ClickActionLambda(onAction, 26)
						composerImpl.updateRememberedValue(fn3)
					}
					composerImpl.end(false)
					// The arrow icon is wrapped first in the clickable modifier with handler id
					// 26, and the result is then passed through `d_2.f` with 10f and `d_2.s` with
					// 6f.
					IconComposables.painterIcon(arrowIcon, null,
						androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.f(UiExt.clickable(base,
							fn3 as Function0<Unit>), 10f), 6f), tint, composerImpl, 56, 0)
					// Closes the outer row. The two spacers below are emitted as siblings after
					// the row, not inside it.
					composerImpl.end(true)
					val fullWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
					val dividerColor = AppColors.divider
					val rectangle = ShapeDefaults.rectangle
					val line = androidx.compose.foundation.a_2.b(fullWidth, dividerColor, rectangle)
					val lineHeight = 4f
					// Two identical spacers follow the row, each of height 4f, full width, and
					// filled with `AppColors.divider` in a rectangle shape.
					Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d_2.f(line, lineHeight))
					Spacers.spacer(composerImpl,
						androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.d(base,
							1.0f), dividerColor, rectangle), lineHeight))
				}
				Unit
			}
			5 -> {
				val changed = (p3 as Number).toInt()
				val composer = p2 as Composer
				if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
					(composer as ComposerImpl).skipToGroupEnd()
				} else {
					val base = Modifiers.empty
					val verticalPadding = 4f
					// Padding of 4f is set on the top and bottom sides only; the last argument, 5,
					// goes to `a_2.q` alongside the four side values.
					val padded = androidx.compose.foundation.layout.a_2.q(base, 0.0f, verticalPadding, 0.0f, verticalPadding, 5)
					val accent = AppColors.accent
					val rectangle = ShapeDefaults.rectangle
					val boxModifier = androidx.compose.foundation.a_2.b(padded, accent, rectangle)
					// The outer box has the accent color behind it and holds one child, the card
					// row, placed at top start.
					val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
					val composerImpl = composer as ComposerImpl
					val hash = composerImpl.compoundKeyHash
					val locals = composerImpl.currentLocalMap()
					val materialized = ModifierMaterializer.materialize(composer, boxModifier)
					val factory = NodeSetters.nodeFactory
					val validApplier = composerImpl.applier is NodeApplier
					// Emit the background box node
					if (!validApplier) {
						ComposeUtils.invalidApplier()
						throw NullPointerException()
					}
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						composerImpl.createNode(factory)
					} else {
						composerImpl.useNode()
					}
					val setPolicy = NodeSetters.setMeasurePolicy
					ComposeUtils.setProperty(composer, boxPolicy, setPolicy)
					val setLocals = NodeSetters.setLocalMap
					ComposeUtils.setProperty(composer, locals, setLocals)
					val setHash = NodeSetters.setCompositeKeyHash
					if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
						ComposeHelpers.updateCompositeKeyHash(hash, composerImpl, hash, setHash)
					}
					val setModifier = NodeSetters.setModifier
					ComposeUtils.setProperty(composer, materialized, setModifier)
					val cardPadding = 16f
					val inner = androidx.compose.foundation.layout.a_2.m(base, cardPadding)
					val shapesLocal = ShapeLocals.localShapes
					// The card modifier is built inside out: the 16f inner padding, a clip to the
					// theme's small shape, full width, the card background in a rectangle, then
					// another 16f padding inside the background.
					val rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.d(ClipModifiers.clip(inner,
						(composerImpl.consume(shapesLocal) as ShapeScheme).small), 1.0f), AppColors.cardBackground, rectangle), cardPadding)
					// The card row lays out its two children, the text column and the button, with
					// space between them and aligned to the top.
					val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, topAlignment, composer, 6)
					val rowHash = composerImpl.compoundKeyHash
					val rowLocals = composerImpl.currentLocalMap()
					val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
					// Emit the card row node
					if (!validApplier) {
						ComposeUtils.invalidApplier()
						throw NullPointerException()
					}
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						composerImpl.createNode(factory)
					} else {
						composerImpl.useNode()
					}
					ComposeUtils.setProperty(composer, rowPolicy, setPolicy)
					ComposeUtils.setProperty(composer, rowLocals, setLocals)
					if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
						ComposeHelpers.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash)
					}
					ComposeUtils.setProperty(composer, rowMaterialized, setModifier)
					if (!(1.0f > 0.0)) {
						val message = ComposeHelpers.concat("invalid weight ", 1.0f, "; must be greater than zero")
						throw IllegalArgumentException(message.toString())
					}
					// Weight 1.0 with fill set to true lets the text column take the width the
					// button leaves free. Its 24f end inset, passed to `a_2.q`, keeps the text
					// apart from the button.
					val columnModifier = androidx.compose.foundation.layout.a_2.q(LayoutWeightElement(true,
						1.0f.coerceAtMost(Float.MAX_VALUE)), 0.0f, 0.0f, 24f, 0.0f, 11)
					val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
					val columnHash = composerImpl.compoundKeyHash
					val columnLocals = composerImpl.currentLocalMap()
					val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
					// Emit the text column node
					if (!validApplier) {
						ComposeUtils.invalidApplier()
						throw NullPointerException()
					}
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						composerImpl.createNode(factory)
					} else {
						composerImpl.useNode()
					}
					ComposeUtils.setProperty(composer, columnPolicy, setPolicy)
					ComposeUtils.setProperty(composer, columnLocals, setLocals)
					if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
						ComposeHelpers.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash)
					}
					ComposeUtils.setProperty(composer, columnMaterialized, setModifier)
					val s = com.bumptech.glide.e_2.I(composer, R.string.okay)
					val bodyStyle = AppTypography.bodyStyle
					val colorLocal = ColorSchemeLocals.localColorScheme
					// The first line uses the body style in the scheme foreground at 14 sp. The
					// second line below uses the title style in `AppColors.mutedText` at 12 sp.
					TextComposables.text(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						TextStyle.copyWith(bodyStyle, (composerImpl.consume(colorLocal) as ColorScheme).foreground, UiExt.sp(14), null, null, 0L, null, 0, 0, 0L, null,
							null, 16777212), composer, 0, 0, 65534)
					TextComposables.text(com.bumptech.glide.e_2.I(composer, 2131951965), null, 0L, 0L, null, null, null, 0L, null, null,
						0L, 0, false, 0, 0, null,
						TextStyle.copyWith(AppTypography.titleStyle, AppColors.mutedText, UiExt.sp(12), null, null, 0L, null, 0, 0, 0L, null, null,
							16777212), composer, 0, 0, 65534)
					// Closes the text column so that the button is added to the card row, not to
					// the column.
					composerImpl.end(true)
					val buttonModifier = androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.f(base,
						40f), 111f)
					// The button modifier passes base through `d_2.f` with 40f, then through
					// `d_2.s` with 111f.
					val buttonText = com.bumptech.glide.e_2.I(composer, 2131952074)
					val contrastColor = (composerImpl.consume(colorLocal) as ColorScheme).contrastColor
					val foreground = (composerImpl.consume(colorLocal) as ColorScheme).foreground
					composerImpl.startReplaceGroup(1080547027)
					val changedAction = composerImpl.changed(onAction)
					var fn = composerImpl.rememberedValue()
					if (changedAction || fn === empty) {
						fn = ButtonClickLambda(onAction, 22)
						composerImpl.updateRememberedValue(fn)
					}
					composerImpl.end(false)
					// The scheme foreground is passed as the first color and `contrastColor` as
					// the second, and the remembered `ButtonClickLambda` (id 22) is the click
					// handler.
					FilledButton.show(buttonModifier, buttonText, foreground, contrastColor, null, 0L, 0L, null, 0L, null, null, false, false, null, null,
						fn as Function0<Unit>, composer, 6, 0, 32752)
					// Closes the card row, then the next line closes the outer box. Both are
					// needed so the nesting depth matches the two nodes opened in this branch.
					composerImpl.end(true)
					composerImpl.end(true)
				}
				Unit
			}
			6 -> {
				val composer = p2 as Composer
				val centerVertically = Alignments.centerVertically
				// This branch has no skip check. It always emits a row whose children are spaced
				// 8f apart and centered vertically.
				val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8f), centerVertically, composer, 54)
				val composerImpl = composer as ComposerImpl
				val hash = composerImpl.compoundKeyHash
				val locals = composerImpl.currentLocalMap()
				val materialized = ModifierMaterializer.materialize(composer, baseModifier)
				val factory = NodeSetters.nodeFactory
				// Emit the row node
				if (composerImpl.applier !is NodeApplier) {
					ComposeUtils.invalidApplier()
					throw NullPointerException()
				}
				composerImpl.startReusableNode()
				if (composerImpl.inserting) {
					composerImpl.createNode(factory)
				} else {
					composerImpl.useNode()
				}
				ComposeUtils.setProperty(composer, rowPolicy, NodeSetters.setMeasurePolicy)
				ComposeUtils.setProperty(composer, locals, NodeSetters.setLocalMap)
				val setHash = NodeSetters.setCompositeKeyHash
				if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
					ComposeHelpers.updateCompositeKeyHash(hash, composerImpl, hash, setHash)
				}
				ComposeUtils.setProperty(composer, materialized, NodeSetters.setModifier)
				val s = com.bumptech.glide.e_2.I(composer, 2131951677)
				val linkStyle = AppTypography.linkStyle
				val colorLocal = ColorSchemeLocals.localColorScheme
				val style = TextStyle.copyWith(linkStyle, (composerImpl.consume(colorLocal) as ColorScheme).foreground, UiExt.sp(14), null, null, 0L, null, 0, 0, 0L, null, null,
					16777212)
				composerImpl.startReplaceGroup(757031573)
				val changedAction = composerImpl.changed(onAction)
				var fn = composerImpl.rememberedValue()
				if (changedAction || fn === empty) {
					fn = TextClickLambda(onAction, 20)
					composerImpl.updateRememberedValue(fn)
				}
				composerImpl.end(false)
				// The link-styled text is clickable through the remembered `TextClickLambda` (id
				// 20). The trailing icon after it is not clickable.
				TextComposables.text(s, UiExt.clickable(baseModifier, fn as Function0<Unit>), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
					null, style, composer, 0, 0, 65532)
				IconComposables.painterIcon(com.bumptech.glide.c_2.y(2131230875, composer, 0), null, null, (composerImpl.consume(colorLocal) as ColorScheme).foreground, composer, 56, 4)
				// Closes the row, so the text and icon stay its only children.
				composerImpl.end(true)
				Unit
			}
			7 -> {
				val changed = (p3 as Number).toInt()
				val composer = p2 as Composer
				if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
					(composer as ComposerImpl).skipToGroupEnd()
				} else {
					val composerImpl = composer as ComposerImpl
					// Remembers an `AppBarActionLambda` (id 0) and passes it to a text button on a
					// transparent container, with `AppBarTextContent.content` as its content.
					// Branch 10 has the same shape but uses id 4 and
					// `AppBarTrailingContent.content`.
					composerImpl.startReplaceGroup(-2117976608)
					val changedAction = composerImpl.changed(onAction)
					var fn = composerImpl.rememberedValue()
					if (changedAction || fn === empty) {
						fn = AppBarActionLambda(onAction, 0)
						composerImpl.updateRememberedValue(fn)
					}
					composerImpl.end(false)
					ButtonDefaults.contentPadding
					MaterialComposables.textButton(fn as Function0<Unit>, null, false, null, ButtonDefaults.textButtonColors(ColorValues.transparent, 0L, 0L, 0L, composerImpl, 14), null, null, null,
						null, AppBarTextContent.content, composerImpl, 805306368, 494)
				}
				Unit
			}
			8 -> {
				val changed = (p3 as Number).toInt()
				val composer = p2 as Composer
				if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
					(composer as ComposerImpl).skipToGroupEnd()
				} else if (onAction != null) {
					val padded = androidx.compose.foundation.layout.a_2.q(Modifiers.empty, 0.0f, 0.0f, 8f, 0.0f, 11)
					val composerImpl = composer as ComposerImpl
					composerImpl.startReplaceGroup(-548008757)
					val changedAction = composerImpl.changed(onAction)
					var fn = composerImpl.rememberedValue()
					if (changedAction || fn === empty) {
						fn = AppBarActionLambda(onAction, 1)
						composerImpl.updateRememberedValue(fn)
					}
					composerImpl.end(false)
					// The icon button carries the remembered `AppBarActionLambda` (id 1), and its
					// content comes from `AppBarIconContent.content`.
					MaterialComposables.iconButton(fn as Function0<Unit>, padded, false, null, null, AppBarIconContent.content, composerImpl, 196656, 28)
				}
				Unit
			}
			9 -> {
				val changed = (p3 as Number).toInt()
				val composer = p2 as Composer
				if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
					(composer as ComposerImpl).skipToGroupEnd()
				} else {
					val s = com.bumptech.glide.e_2.I(composer, 2131951817)
					val titleModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.w(baseModifier,
						null, 3), 8f, 0.0f, 2)
					val titleStyle = AppTypography.titleStyle
					val fontSize = UiExt.sp(16)
					val lineHeight = UiExt.spDecimal(20.8)
					val colorLocal = ColorSchemeLocals.localColorScheme
					// The title is styled in the scheme's primary color at 16 sp, with a 20.8 sp
					// line height.
					val style = TextStyle.copyWith(titleStyle, ((composer as ComposerImpl).consume(colorLocal) as ColorScheme).primary, fontSize, null, null, 0L, null, 0, 0, lineHeight, null,
						null, 16646140)
					// `action` is passed straight through without being remembered, so no replace
					// group or slot is used in this branch.
					TextActionButton.show(titleModifier, ColorValues.transparent, 0L, s, style, false, null, action, composer, 54, 100)
				}
				Unit
			}
			10 -> {
				val changed = (p3 as Number).toInt()
				val composer = p2 as Composer
				if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
					(composer as ComposerImpl).skipToGroupEnd()
				} else {
					val composerImpl = composer as ComposerImpl
					composerImpl.startReplaceGroup(-1104900756)
					val changedAction = composerImpl.changed(onAction)
					var fn = composerImpl.rememberedValue()
					if (changedAction || fn === empty) {
						fn = AppBarActionLambda(onAction, 4)
						composerImpl.updateRememberedValue(fn)
					}
					composerImpl.end(false)
					ButtonDefaults.contentPadding
					MaterialComposables.textButton(fn as Function0<Unit>, null, false, null, ButtonDefaults.textButtonColors(ColorValues.transparent, 0L, 0L, 0L, composerImpl, 14), null, null, null,
						null, AppBarTrailingContent.content, composerImpl, 805306368, 494)
				}
				Unit
			}
			11 -> {
				val changed = (p3 as Number).toInt()
				val composer = p2 as Composer
				if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
					(composer as ComposerImpl).skipToGroupEnd()
				} else {
					val buttonModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.q(Modifiers.empty,
						0.0f, 0.0f, 12f, 0.0f, 11), 36f)
					val s = com.bumptech.glide.e_2.I(composer, R.string.add_billing_address_button_next)
					val style = TextStyle.copyWith(AppTypography.bodyStyle, 0L, UiExt.sp(14), null, null, 0L, null, 0, 0, 0L, null, null,
						16777213)
					val containerColor = ColorValues.transparent
					val accent = AppColors.accent
					// Builds the button border from a width of 1f and the accent color. The same
					// accent is also passed to the button as a color.
					val border = com.bumptech.glide.c_2.b(1f, accent)
					// Like branch 9, this passes `action` straight to the button, with no
					// remembered wrapper.
					IconTextButton.show(buttonModifier, s, null, 2131231149, 0L, containerColor, accent, 0L, 0L, style, false, null, border, action, false, composer,
						196614, 0, 19860)
				}
				Unit
			}
			else -> {
				val changed = (p3 as Number).toInt()
				val composer = p2 as Composer
				if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
					(composer as ComposerImpl).skipToGroupEnd()
				} else {
					val fullWidth = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
					val spacing = 16f
					// Full width, with 16f passed to `a_2.q` for the top side only. The row lays
					// out its text, which takes the remaining width, and the clear icon.
					val rowModifier = androidx.compose.foundation.layout.a_2.q(fullWidth, 0.0f, spacing, 0.0f, 0.0f, 13)
					val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, topAlignment, composer, 48)
					val composerImpl = composer as ComposerImpl
					val hash = composerImpl.compoundKeyHash
					val locals = composerImpl.currentLocalMap()
					val materialized = ModifierMaterializer.materialize(composer, rowModifier)
					val factory = NodeSetters.nodeFactory
					// Emit the header row node
					if (composerImpl.applier !is NodeApplier) {
						ComposeUtils.invalidApplier()
						throw NullPointerException()
					}
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						composerImpl.createNode(factory)
					} else {
						composerImpl.useNode()
					}
					ComposeUtils.setProperty(composer, rowPolicy, NodeSetters.setMeasurePolicy)
					ComposeUtils.setProperty(composer, locals, NodeSetters.setLocalMap)
					val setHash = NodeSetters.setCompositeKeyHash
					if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
						ComposeHelpers.updateCompositeKeyHash(hash, composerImpl, hash, setHash)
					}
					ComposeUtils.setProperty(composer, materialized, NodeSetters.setModifier)
					val s = com.bumptech.glide.e_2.I(composer, 2131952704)
					val bodyStyle = AppTypography.bodyStyle
					val fontSize = UiExt.sp(16)
					val lineHeight = UiExt.spDecimal(20.8)
					// The title text is tinted with `AppColors.iconTint`, unlike the other
					// branches, which use the scheme foreground for body text.
					val style = TextStyle.copyWith(bodyStyle, AppColors.iconTint, fontSize, null, null, 0L, null, 0, 0, lineHeight, null, null, 16646140)
					if (!(1.0f > 0.0)) {
						val message = ComposeHelpers.concat("invalid weight ", 1.0f, "; must be greater than zero")
						throw IllegalArgumentException(message.toString())
					}
					// The text takes weight 1.0 with fill set to true, and 16f passed to `a_2.o`,
					// so the clear icon is pushed to the row's end.
					TextComposables.text(s,
						androidx.compose.foundation.layout.a_2.o(LayoutWeightElement(true,
							1.0f.coerceAtMost(Float.MAX_VALUE)), spacing, 0.0f, 2), 0L, 0L, null, null, null, 0L,
						null, TextAlignment(5), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65020)
					// Build the "Filled.Clear" vector once and cache it
					var clearIcon = ClearIconCache.icon
					if (clearIcon == null) {
						// A 24 by 24 viewport on a 24 by 24 default size, so the path coordinates
						// below map one to one onto the icon's size.
						val builder = ImageVectorBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
						VectorDefaults.emptyPath
						val fill = SolidBrush(ColorValues.black)
						// The path traces an X: two diagonal strokes about 1.41 units thick that
						// cross at the center (12, 12). Both strokes run between the corners near
						// (5, 5) and (19, 19).
						val path = PathBuilder(1)
						path.moveTo(19.0f, 6.41f)
						path.lineTo(17.59f, 5.0f)
						path.lineTo(12.0f, 10.59f)
						path.lineTo(6.41f, 5.0f)
						path.lineTo(5.0f, 6.41f)
						path.lineTo(10.59f, 12.0f)
						path.lineTo(5.0f, 17.59f)
						path.lineTo(6.41f, 19.0f)
						path.lineTo(12.0f, 13.41f)
						path.lineTo(17.59f, 19.0f)
						path.lineTo(19.0f, 17.59f)
						path.lineTo(13.41f, 12.0f)
						path.close()
						ImageVectorBuilder.addPath(builder, path.nodes, fill)
						clearIcon = builder.build()
						// After the first call, the stored vector is reused by every later call in
						// this branch, so the path is built at most once while
						// `ClearIconCache.icon` stays non-null.
						ClearIconCache.icon = clearIcon
					}
					// The icon modifier passes base through `a_2.o` with 16f, then through `d_2.o`
					// with 24f.
					val iconModifier = androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.a_2.o(baseModifier,
						spacing, 0.0f, 2), 24f)
					composerImpl.startReplaceGroup(-218763298)
					val changedAction = composerImpl.changed(onAction)
					var fn = composerImpl.rememberedValue()
					if (changedAction || fn === empty) {
						// Tapping the clear icon runs the remembered `DismissClickLambda` (id 6).
						// It is rebuilt only when `action` changes.
						fn = DismissClickLambda(onAction, 6)
						composerImpl.updateRememberedValue(fn)
					}
					composerImpl.end(false)
					// The vector icon is given an empty content description.
					IconComposables.vectorIcon(clearIcon, "", UiExt.clickable(iconModifier, fn as Function0<Unit>), 0L, composer, 48, 8)
					// Closes the header row before the divider, so the divider sits below the row
					// instead of becoming a third child.
					composerImpl.end(true)
					// The divider is full width and drawn in `AppColors.divider` at the default
					// thickness. Its modifier chains two `a_2.o` calls on base, one with 16f as
					// its first number and one with 16f as its second.
					MaterialComposables.horizontalDivider(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.o(baseModifier,
						spacing, 0.0f, 2), 0.0f, spacing, 1), 1.0f), DividerDefaults.thickness, AppColors.divider, composer, 6, 0)
				}
				Unit
			}
		}
	}
}
