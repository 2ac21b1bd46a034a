/*
 * Holds three ready-made callbacks that each take an untyped value: one that ignores it, one that
 * builds a triangular path and passes it with AppColors.markerColor to d_2.w, and one that adds
 * centering constraints. The last two cast their argument, so a value of the wrong type throws
 * ClassCastException.
 */
package app.address

import app.text.AppColors
import q1.f_2
import q1.g_2
import x0.Q_2
import z0.d_2

internal fun interface MapCallbackLambda: (Any) -> Unit {
    override fun invoke(value: Any)

    companion object{
        val LATLNG_CALLBACK =MapCallbackLambda {

        }

        val CANVAS_DRAWER = MapCallbackLambda{value ->
            val canvas  = value as d_2
            val trianglePath = Q_2.h().apply {
                a.moveTo(0f, 0f)
                d(w0.e_2.d(canvas.e()) / 2, w0.e_2.b(canvas.e())) // Bottom middle point
                d(w0.e_2.d(canvas.e()), 0f) // Top-right point
                // Closing back to (0,0) leaves three vertices, top-left, bottom middle and
                // top-right, so the shape points down.
                a.close()
            }
            d_2.w(canvas, trianglePath, AppColors.markerColor, null, 60)
        }

        val CONSTRAINT_BUILDER = MapCallbackLambda {
            val constraints = it as g_2

            // centers the element within its parent
            val parentRef = constraints.c
            val margin = 0f
            val start = parentRef.b
            val top = parentRef.c
            val end = parentRef.d
            val bottom = parentRef.e
            val startAnchor = constraints.d
            // Horizontal links end in 1 and vertical links end in 0. Apart from the anchors, that
            // flag and the argument order of the f_2 entries are the only differences between the
            // two pairs.
            startAnchor.a.add(q1.e_2(startAnchor, start, margin, margin, 1))
            val endAnchor = constraints.f
            endAnchor.a.add(q1.e_2(endAnchor, end, margin, margin, 1))
            constraints.b.add(f_2(0.5f, constraints))
            val topAnchor = constraints.e
            topAnchor.a.add(q1.e_2(topAnchor, top, margin, margin, 0))
            val bottomAnchor = constraints.g
            bottomAnchor.a.add(q1.e_2(bottomAnchor, bottom, margin, margin, 0))
            constraints.b.add(f_2(constraints, 0.5f))
        }
    }
}
