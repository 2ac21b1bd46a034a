package ui.style

import ui.style.n_2

// Mode 0 yields the style's alpha, any other mode the style itself.
class BrushStyleProperty(
    val style: n_2,
    val mode: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // The result type depends on mode: a Float for 0, otherwise the n_2 instance itself.
        return if (mode == 0) style.a() else style
    }
}
