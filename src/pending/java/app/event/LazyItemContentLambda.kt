/*
 * Supplies three fixed lazy-list item bodies behind one four-argument function, picked by case.
 * The item scope and index are never read, so every item produced by one case looks the same. Each
 * case skips its group when flags masked by 0x281 equal 128 and the composer is skipping;
 * otherwise it draws its composable.
 */
package app.event

import androidx.compose.foundation.lazy.LazyItemScope
import runtime.Composer
import runtime.ComposerImpl
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

// Lazy list item content: each case draws one fixed composable unless the composer can skip it.
class LazyItemContentLambda(private val _case: Int) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    override fun invoke(items: LazyItemScope, index: Int, composer: Composer?, flags: Int) {
        when (_case) {
            0 -> if ((flags and 0x281) == 128 && (composer as ComposerImpl).isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                app.base.DefaultButton(composer, 0)
            }
            1 -> if ((flags and 0x281) == 128 && (composer as ComposerImpl).isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                app.components.SkeletonItem(composer, 0)
            }
            else -> if ((flags and 0x281) == 128 && (composer as ComposerImpl).isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // This call passes null first and 1 last, while the other cases pass only the
                // composer and 0.
                app.components.OrderSummaryRow(null, composer, 0, 1)
            }
        }
    }

    /**
     * One shared instance per case, built once.
     */
    companion object {
        @JvmField val ITEM_CASE_0 = LazyItemContentLambda(0)
        @JvmField val ITEM_CASE_1 = LazyItemContentLambda(1)
        @JvmField val ITEM_CASE_2 = LazyItemContentLambda(2)
    }
}
