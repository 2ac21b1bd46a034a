/*
 * Maps one untyped input to a result chosen by kind, used through seven shared companion
 * instances. Kinds 0 to 4 cast the input to Number and return Unit, the negated int or the int
 * itself. Kind 5 compares the target and initial values read from a z.k_2 scope. Any other kind
 * reports whether an M3_2 value differs from Hidden.
 */
package app.cart.ui2

class TransitionLambda(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any {
        return when (this.kind) {
            0 -> {
                val value = (input as Number).toInt()
                Unit
            }
            1 -> {
                val value = (input as Number).toInt()
                -value
            }
            2 -> (input as Number).toInt()
            3 -> (input as Number).toInt()
            4 -> {
                val value = (input as Number).toInt()
                -value
            }
            5 -> {
                // For example, going from 2 to 5 takes the pair built from negate and passthrough,
                // while equal values such as 3 to 3 take the pair built from offset and negOffset.
                val scope = input as z.k_2
                val targetState = scope.c() as Number
                val initialState = scope.b() as Number
                // Slide direction depends on whether the value grew or shrank.
                if (targetState.toInt() > initialState.toInt()) rc.f_2.h(
                    z.y_2.i(negate),
                    z.y_2.k(passthrough),
                ) else rc.f_2.h(
                    z.y_2.i(offset),
                    z.y_2.k(negOffset),
                )
            }
            else -> {
                val sheetState = input as app.ui.content.M3_2
                sheetState != app.ui.content.M3_2.Hidden
            }
        }
    }

    companion object {
        val identity: TransitionLambda = TransitionLambda(0)
        val negate: TransitionLambda = TransitionLambda(1)
        val passthrough: TransitionLambda = TransitionLambda(2)
        val offset: TransitionLambda = TransitionLambda(3)
        val negOffset: TransitionLambda = TransitionLambda(4)
        val sizeCheck: TransitionLambda = TransitionLambda(5)
        val hiddenCheck: TransitionLambda = TransitionLambda(6)
    }
}
