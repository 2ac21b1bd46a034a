/*
 * Provides untyped one-argument callbacks chosen by case. Cases 0 to 2 fill a lazy row from a
 * BrandListErrorHandler field. Case 3 only checks that its argument is a BannerModel. The last
 * case answers true. A wrong argument type makes the cast throw ClassCastException.
 */
package app.event

import app.model.BannerModel
import lazylist.LazyListScope
import app.ui.content.BottomSheetState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// --- LazyRow content: ten items of one fixed content per row, plus two small callbacks ---
class LazyRowLambda(private val _case: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (_case) {
            0 -> run {
                val scope = p as LazyListScope
                // The count is fixed at ten whatever data exists. Cases 0 to 2 differ only in
                // which shared item content they pass.
                LazyListScope.items(scope, 10, BrandListErrorHandler.firstRowItem)
                return Unit
            }
            1 -> run {
                val scope = p as LazyListScope
                LazyListScope.items(scope, 10, BrandListErrorHandler.secondRowItem)
                return Unit
            }
            2 -> run {
                val scope = p as LazyListScope
                LazyListScope.items(scope, 10, BrandListErrorHandler.thirdRowItem)
                return Unit
            }
            3 -> run {
                // A null argument also fails here, because the target type is non-null.
                p as BannerModel
                return Unit
            }
            else -> {
                // A null argument also fails this cast, because the target type is non-null.
                p as BottomSheetState
                return true
            }
        }
    }

    companion object {
        @JvmField val ROW_CASE_0 = LazyRowLambda(0)
        @JvmField val ROW_CASE_1 = LazyRowLambda(1)
        @JvmField val ROW_CASE_2 = LazyRowLambda(2)
        @JvmField val SPACER_CASE = LazyRowLambda(3) // ignores its BannerModel argument
        @JvmField val VISIBLE_CASE = LazyRowLambda(4) // accepts every BottomSheetState → return true
    }
}
