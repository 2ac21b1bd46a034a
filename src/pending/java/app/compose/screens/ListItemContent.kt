/*
 * Composes one of several list error bodies as a three-argument lambda. The second argument is the
 * Composer, the third is the changed-flags integer, and the first is never read. caseIndex picks a
 * branch, and each branch either skips when the composer allows it or calls ErrorWithRetry or
 * renderErrorState with a RetryClick built from the shared state and a branch number. Branch 2
 * also wraps its error in a layout node that it emits directly through ComposerImpl with a
 * centered box measure policy.
 */
package app.compose.screens

import androidx.compose.foundation.layout.FillElement
import box.BoxLayout
import com.bumptech.glide.getStringResource
import app.common.error.ErrorCodes
import hash.HashUtils
import kotlin.jvm.internal.Lambda
import list.ListState
import material.ThemeShapes
import material.ThemeShapesLocal
import measure.BoxMeasureResult
import node.ApplierBlock
import node.ComposeNode
import node.ComposeNodeKeys
import retry.ErrorWithRetry
import runtime.Applier
import runtime.ComposeUtils
import runtime.Composer
import runtime.ComposerImpl
import runtime.CompositionContext
import runtime.CompositionLocal
import status.renderErrorState
import app.text.AppColors
import app.flow.Alignment
import app.flow.ComposeModifiers
import ui.Modifier
import ui.ModifierChain

/**
 * Every branch hands this instance's state to RetryClick, so all retry actions it builds share
 * that one ListState.
 */
class ListItemContent(
    val state: ListState,
    // Selects which item body this instance renders.
    val caseIndex: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // A ClassCastException follows if p2 is not a Composer or p3 is not a Number.
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The number given to RetryClick is not always caseIndex: branches 0 to 3 pass their own
        // index, then 4 passes 6, 5 passes 7, and so on up to 9 passing 11, and else passes 13.
        when (caseIndex) {
            0 -> {
                // The masked value equals 16 only when bit 4 of changed is set and bits 0 and 6
                // are clear. For example, 0x10 gives 16 and may skip, while 0x11 or 0x50 always
                // compose. Even on a match, the branch skips only if isSkipping is true.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The message is read from R.string.generic_error_message through
                    // getStringResource with this composer each time the branch composes, and 6
                    // and 0 are passed as the last two arguments.
                    ErrorWithRetry(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.m(Modifier.instance, 16f), 1f),
                        getStringResource(composer, R.string.generic_error_message),
                        RetryClick(state, 0),
                        composer,
                        6,
                        0
                    )
                }
            }

            1 -> {
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This is the inline error body, with padding built from Modifier.instance.
                    // Unlike branches 2, 5 and 9, it reads no theme shape or background color.
                    renderErrorState(
                        androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.layout.a_2.o(Modifier.instance, 16f, 0.0f, 2),
                            0.0f, 16f, 0.0f, 24f, 5),
                        ErrorCodes.inlineError,
                        RetryClick(state, 1),
                        null,
                        composer,
                        0,
                        8
                    )
                }
            }

            2 -> {
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // fillModifier serves twice: it becomes the node's own modifier through
                    // materialize, and it is the base of the error's background modifier, so both
                    // start from the same FillElement.
                    val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.c
                    val measurePolicy: BoxMeasureResult = BoxLayout.measurePolicy(Alignment.center, false)
                    val composerImpl = composer as ComposerImpl
                    // The hash and local map are read before startReusableNode, so they come from
                    // the enclosing group rather than the new node.
                    val keyHash: Int = composerImpl.compoundKeyHash
                    val localMap: CompositionContext = composerImpl.currentCompositionLocalMap()
                    val materialized: ModifierChain = ComposeModifiers.materialize(
                        composer,
                        fillModifier)
                    // Emitting a node needs an Applier. Without one, invalidApplier is called and
                    // the branch goes no further.
                    if (composerImpl.applier !is Applier) {
                        ComposeUtils.invalidApplier()
                        throw null
                    }
                    // This opens the node that end(true) closes, and the error state composed in
                    // between becomes this node's content.
                    composerImpl.startReusableNode()
                    // On first insertion a new node comes from nodeFactory, and on recomposition
                    // the existing node is reused.
                    if (composerImpl.inserting) {
                        val composeNode: ComposeNode = ComposeNodeKeys.nodeFactory
                        composerImpl.createNode(composeNode)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.updateNode(composer, measurePolicy, ComposeNodeKeys.setMeasurePolicy)
                    ComposeUtils.updateNode(composer, localMap, ComposeNodeKeys.setLocalMap)
                    val applierBlock: ApplierBlock = ComposeNodeKeys.setKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs. On first composition it is always set, and later an unchanged hash
                    // leaves it untouched.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        HashUtils.updateKeyHash(
                            keyHash,
                            composerImpl,
                            keyHash,
                            applierBlock
                        )
                    }
                    ComposeUtils.updateNode(composer, materialized, ComposeNodeKeys.setModifier)
                    // The background color and the theme's cornerShape style the error surface.
                    // The cast fails if ThemeShapesLocal holds anything but ThemeShapes.
                    val background: Long = AppColors.background
                    val shapesLocal: CompositionLocal = ThemeShapesLocal.local
                    val shapes: ThemeShapes = composer.consume(shapesLocal) as ThemeShapes
                    // This uses fullScreenError inside the node, with padding whose only nonzero
                    // value is 24f.
                    renderErrorState(
                        androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.a_2.b(fillModifier, background, shapes.cornerShape),
                            0.0f, 0.0f, 0.0f, 24f, 7),
                        ErrorCodes.fullScreenError,
                        RetryClick(state, 2),
                        null,
                        composer,
                        0,
                        8
                    )
                    // This closes the node opened by startReusableNode; without it the composer's
                    // groups stay unbalanced.
                    composerImpl.end(true)
                }
            }

            3 -> {
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This is the same body as branch 0, except that RetryClick gets 3.
                    ErrorWithRetry(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.m(Modifier.instance, 16f), 1f),
                        getStringResource(composer, R.string.generic_error_message),
                        RetryClick(state, 3),
                        composer,
                        6,
                        0
                    )
                }
            }

            4 -> {
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This is an inline error like branch 1, but RetryClick gets 6.
                    renderErrorState(
                        androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.layout.a_2.o(Modifier.instance, 16f, 0.0f, 2),
                            0.0f, 16f, 0.0f, 24f, 5),
                        ErrorCodes.inlineError,
                        RetryClick(state, 6),
                        null,
                        composer,
                        0,
                        8
                    )
                }
            }

            5 -> {
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This banner body emits no node, unlike branch 2. Its modifier wraps
                    // Modifier.instance with d_2.d and d_2.v, then adds the theme background and
                    // corner shape.
                    val wrapped: ModifierChain = androidx.compose.foundation.layout.d_2.v(
                        androidx.compose.foundation.layout.d_2.d(Modifier.instance, 1f))
                    val background: Long = AppColors.background
                    val shapesLocal: CompositionLocal = ThemeShapesLocal.local
                    val shapes: ThemeShapes = composer.consume(shapesLocal) as ThemeShapes
                    renderErrorState(
                        androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.a_2.b(wrapped, background, shapes.cornerShape),
                            0.0f, 0.0f, 0.0f, 24f, 7),
                        ErrorCodes.bannerError,
                        RetryClick(state, 7),
                        null,
                        composer,
                        0,
                        8
                    )
                }
            }

            6 -> {
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This is the generic-message body again, with RetryClick number 8.
                    ErrorWithRetry(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.m(Modifier.instance, 16f),
                            1f
                        ),
                        getStringResource(composer, R.string.generic_error_message),
                        RetryClick(state, 8),
                        composer,
                        6,
                        0
                    )
                }
            }

            7 -> {
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This is the generic-message body with RetryClick number 9.
                    ErrorWithRetry(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.m(Modifier.instance, 16f), 1f),
                        getStringResource(composer, R.string.generic_error_message),
                        RetryClick(state, 9),
                        composer,
                        6,
                        0
                    )
                }
            }

            8 -> {
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This is the inline error with RetryClick number 10.
                    renderErrorState(
                        androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.layout.a_2.o(Modifier.instance, 16f, 0.0f, 2),
                            0.0f, 16f, 0.0f, 24f, 5),
                        ErrorCodes.inlineError,
                        RetryClick(state, 10),
                        null,
                        composer,
                        0,
                        8
                    )
                }
            }

            9 -> {
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This has the same banner layout as branch 5, with RetryClick number 11.
                    val wrapped: ModifierChain = androidx.compose.foundation.layout.d_2.v(
                        androidx.compose.foundation.layout.d_2.d(Modifier.instance, 1f))
                    val background: Long = AppColors.background
                    val shapesLocal: CompositionLocal = ThemeShapesLocal.local
                    val shapes: ThemeShapes = composer.consume(shapesLocal) as ThemeShapes
                    renderErrorState(
                        androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.a_2.b(wrapped, background, shapes.cornerShape),
                            0.0f, 0.0f, 0.0f, 24f, 7),
                        ErrorCodes.bannerError,
                        RetryClick(state, 11),
                        null,
                        composer,
                        0,
                        8
                    )
                }
            }

            else -> {
                // The else branch catches caseIndex 10 and above as well as negatives, composing
                // the generic-message body with RetryClick number 13.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    ErrorWithRetry(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.m(Modifier.instance, 16f), 1f),
                        getStringResource(composer, R.string.generic_error_message),
                        RetryClick(state, 13),
                        composer,
                        6,
                        0
                    )
                }
            }
        }
        // Every branch, skipped or not, ends here and returns Unit.
        return Unit
    }
}
