/*
 * A shared composable content lambda that either skips or calls t.a with a modifier built from
 * m.a, x_2.h and Q_2.a. With flags 16, 16 and 0x51 is 16, so a skip is possible. With flags 17,
 * the result is 17, so the content is emitted.
 */
package app.ui.compose2

import J.A_2
import J.t
import e0.o_2
import e0.s_2
import kotlin.jvm.internal.Lambda
import app.flow.m
import x0.Q_2
import x0.x_2

class CardContentLambda(arity: Int) : Lambda<Unit>(arity), Function3<A_2, o_2?, Int, Unit> {
    override fun invoke(cardScope: A_2, composer: o_2?, flags: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((flags and 0x51) == 16 && (composer as s_2).F()) {
            composer.U()
        } else {
            t.a(
                androidx.compose.foundation.a_2.b(m.a, x_2.h, Q_2.a),
                composer,
                6
            )
        }
    }

    companion object {
        /**
         * A single stateless instance, with an arity of 3 to match the three invoke parameters.
         */
        val INSTANCE = CardContentLambda(3)
    }
}
