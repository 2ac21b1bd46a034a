package app.checkout.ui

import app.ui.content.M3_2

// Shared body of two callbacks: variant 0 ignores a string, any other variant accepts every value.
internal class ValueCheckLambda(private val variant: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        // Any variant other than 0 takes the else branch. Each cast throws on null or a mismatched
        // type before the result is returned.
        return when (variant) {
            0 -> {
                value as String
                Unit
            }
            else -> {
                value as M3_2
                true
            }
        }
    }

    companion object {
        val ForString = ValueCheckLambda(0)
        val ForFilter = ValueCheckLambda(1)
    }
}
