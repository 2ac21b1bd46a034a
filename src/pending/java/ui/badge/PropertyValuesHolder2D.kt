/*
 * Pairs x and y property names with path data and interpolator.
 */
package ui.badge

import A.B_2

data class PropertyValuesHolder2D(
    val xPropertyName: String,
    val yPropertyName: String,
    val pathData: List<*>,
    val interpolator: B_2,
) : q_2()
