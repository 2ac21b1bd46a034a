/*
 * Acts as a one-argument function over TextValue that forwards text only when both the regex and
 * the 50-character check pass. The two branches run identical checks; only the wrapper type handed
 * to the callback differs.
 */
package app.input2

import app.text.TextValue
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KFunction
import kotlin.text.Regex

// Passes the entered text on only when it matches the pattern and is at most 50 characters long.
class RegexTextFilter(@JvmField val pattern: Regex, @JvmField val callback: KFunction<*>, @JvmField val variant: Int) : Lambda<Unit>(1),
    Function1<TextValue, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(textValue: TextValue) {
        // Variant 0 yields AddBillingAddressInitLambda; every other value yields
        // ChangeCustomerPasswordInfo.
        when (variant) {
            0 ->
                if (pattern.matches(textValue.content.text) && textValue.content.text.length <= 50) {
                    (callback as Function1<Any, *>).invoke(AddBillingAddressInitLambda(textValue))
                }
            else ->
                if (pattern.matches(textValue.content.text) && textValue.content.text.length <= 50) {
                    (callback as Function1<Any, *>).invoke(ChangeCustomerPasswordInfo(textValue))
                }
        }
    }
}
