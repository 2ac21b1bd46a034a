/*
 * Eight shared composable bodies chosen by index. Index 0 draws a shimmer loading placeholder,
 * indexes 1 to 6 draw nothing, and the else branch, index 7, draws the detail footer. Each case
 * reads the composer from p2 and the change mask from p3. It skips to the group end only when the
 * mask ANDed with 81 equals 16, e.g. p3 = 16, and the composer is skipping.
 */
package app.navigation2

import app.bridge.ShimmerLoadingPlaceholder
import app.detail.DetailFooter
import app.runtime.Composer
import app.runtime.ComposerImpl

/**
 * The private constructor limits the instances to the eight in the companion.
 */
class QuickOrderLambdas private constructor(private val index: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (index) {
            0 -> {
                val p = p2 as Composer
                val i = p3 as Int
                if ((i and 81) != 16 || !(p as ComposerImpl).isSkipping()) {
                    ShimmerLoadingPlaceholder(p, 0)
                } else {
                    (p as ComposerImpl).skipToGroupEnd()
                }
            }
            // These six bodies emit no content either way; when not skipping, their group is
            // simply left empty.
            1, 2, 3, 4, 5, 6 -> {
                val p = p2 as Composer
                val i = p3 as Int
                if ((i and 81) == 16) {
                    val composer = p as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                    }
                }
            }
            else -> {
                val p = p2 as Composer
                val i = p3 as Int
                if ((i and 81) != 16 || !(p as ComposerImpl).isSkipping()) {
                    DetailFooter(p, 0)
                } else {
                    (p as ComposerImpl).skipToGroupEnd()
                }
            }
        }
    }
    companion object {
        val itemContent: QuickOrderLambdas = QuickOrderLambdas(0)
        val cardContent1: QuickOrderLambdas = QuickOrderLambdas(1)
        val cardContent2: QuickOrderLambdas = QuickOrderLambdas(2)
        val cardContent3: QuickOrderLambdas = QuickOrderLambdas(3)
        val cardContent4: QuickOrderLambdas = QuickOrderLambdas(4)
        val cardContent5: QuickOrderLambdas = QuickOrderLambdas(5)
        val cardContent6: QuickOrderLambdas = QuickOrderLambdas(6)
        val cardContent7: QuickOrderLambdas = QuickOrderLambdas(7)
    }
}
