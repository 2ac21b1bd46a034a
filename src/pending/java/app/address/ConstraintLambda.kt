/*
 * Applies one constraint recipe to the value it is invoked with. That value must be a g_2, or the
 * cast throws ClassCastException. The variant only picks the numbers passed to e_2.E for the
 * bottom link. The start and end anchors are attached through AppUtils.addAnchorConstraint the
 * same way in every branch.
 */
package app.address

import app.ui.shared.AppUtils
import com.bumptech.glide.e_2
import q1.g_2
import q1.h_2

// links the bottom to the top of the given reference; start and end follow the parent
internal class ConstraintLambda(
    private val constraintRef: h_2,
    private val variant: Int
): (Any) -> Unit {

    override fun invoke(p1:Any) {
        val constraints = p1 as g_2

        when (variant) {
            0 -> {
                e_2.E(constraints.g, constraintRef.c, 0f, 6)
                val scopeRef = constraints.c
                AppUtils.addAnchorConstraint(constraints.d, scopeRef.b)
                AppUtils.addAnchorConstraint(constraints.f, scopeRef.d)
            }
            1 -> {
                // Variant 1 passes 8f and 4 instead of 0f and 6; variant 0 and every other value
                // use the same numbers as the else branch.
                e_2.E(constraints.g, constraintRef.c, 8f, 4)
                val scopeRef = constraints.c
                AppUtils.addAnchorConstraint(constraints.d, scopeRef.b)
                AppUtils.addAnchorConstraint(constraints.f, scopeRef.d)
            }
            else -> {
                e_2.E(constraints.g, constraintRef.c, 0f, 6)
                val scopeRef = constraints.c
                AppUtils.addAnchorConstraint(constraints.d, scopeRef.b)
                AppUtils.addAnchorConstraint(constraints.f, scopeRef.d)
            }
        }
    }
}
