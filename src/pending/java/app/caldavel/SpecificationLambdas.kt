/*
 * Packs several unrelated single-argument callbacks into one function type and picks the behaviour
 * by the kind code fixed at construction. Each branch casts its argument to the type it expects,
 * so a wrong receiver or state fails with a cast exception. A branch returns a content transform,
 * a Boolean or Unit, hence the Any? result. The companion exposes one shared instance for each
 * kind from 0 to 9.
 */
package app.caldavel

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SpecificationLambdas(val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as AnimatedContentTransitionScope<*>
            // Enter fades in while scaling in over 200 ms, and exit fades out over 100 ms; the two
            // are paired into one content transform.
            fadeIn() + scaleIn(tween(200)) togetherWith fadeOut(tween(100))
        }

        1 -> {
            val state = p1 as SheetValue
            // True for any sheet value other than Hidden, including a partially expanded sheet.
            state != SheetValue.Hidden
        }

        2 -> {
            val scope = p1 as SemanticsPropertyReceiver
            scope.contentDescription = "Localized Description"
            Unit
        }

        3 -> {
            // Only the cast runs, so a ProductModel argument yields Unit and nothing else changes.
            p1 as ProductModel
            Unit
        }

        4 -> {
            p1 as ProductModel
            Unit
        }

        5 -> {
            p1 as ProductModel
            Unit
        }

        6 -> {
            p1 as AnimatedContentTransitionScope<*>
            fadeIn() + scaleIn(tween(200)) togetherWith fadeOut(tween(100))
        }

        7 -> {
            val scope = p1 as LazyListScope
            scope.items(10, itemContent = FavoriteRemoveEvent.firstRowItemContent)
            Unit
        }

        8 -> {
            val scope = p1 as LazyListScope
            scope.items(10, itemContent = FavoriteRemoveEvent.secondRowItemContent)
            Unit
        }

        else -> {
            // Every kind not matched above, including 9, lands here and adds ten rows built with
            // the third item content.
            val scope = p1 as LazyListScope
            scope.items(10, itemContent = FavoriteRemoveEvent.thirdRowItemContent)
            Unit
        }
    }

    companion object {
        @JvmField
        val ANIMATED_CONTENT_TRANSITION = SpecificationLambdas(0)

        @JvmField
        val MODEL_VISIBLE = SpecificationLambdas(1)

        @JvmField
        val LOCALIZED_SEMANTICS = SpecificationLambdas(2)

        @JvmField
        val NO_OP_A = SpecificationLambdas(3)

        @JvmField
        val NO_OP_B = SpecificationLambdas(4)

        @JvmField
        val NO_OP_C = SpecificationLambdas(5)

        @JvmField
        val ANIMATED_CONTENT_TRANSITION_ALT = SpecificationLambdas(6)

        @JvmField
        val LAZY_ROW_ITEMS_A = SpecificationLambdas(7)

        @JvmField
        val LAZY_ROW_ITEMS_B = SpecificationLambdas(8)

        @JvmField
        val LAZY_ROW_ITEMS_C = SpecificationLambdas(9)
    }
}
