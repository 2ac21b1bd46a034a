/*
 * Composable callable that holds untyped arguments plus a kind selector. On invoke it casts the
 * arguments to the parameter types of one of two composables and calls it: kind 0 renders
 * OrderItemCard with a CustomerModel, and any other kind calls g4_2.a with a RangeSliderState.
 */
package app.myaccount

import I.n_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.CustomerModel
import app.screens.OrderItemCard
import androidx.compose.material3.SliderColors as N3_2
import app.ui.content.g4_2
import androidx.compose.material3.RangeSliderState as u3_2

class ComposableLambdaWrapper(
    private val kind: Int,
    private val host: Modifier,
    private val enabled: Boolean,
    private val item: Any?,
    private val title: Any?,
    private val subtitle: Any?,
    private val onSelect: Any?,
    private val leadingContent: Any?,
    private val onClick: Any?,
    private val trailingContent: Any?,
) {
    @Composable
    operator fun invoke() {
        // The same field has a different meaning per kind; title is a String for kind 0 but
        // SliderColors otherwise. Callers must build arguments that match kind, or the casts throw
        // ClassCastException. Casts to function types only check the function arity at runtime, so
        // a wrong parameter type fails later, when the lambda runs.
        when (kind) {
            0 ->
                OrderItemCard(
                    host,
                    item as CustomerModel,
                    title as String,
                    subtitle as String,
                    onSelect as (Any) -> Unit,
                    leadingContent as () -> Unit,
                    enabled,
                    onClick as () -> Unit,
                    trailingContent as Double?
                )

            else ->
                g4_2.a(
                    item as u3_2,
                    host,
                    enabled,
                    title as N3_2?,
                    subtitle as n_2,
                    onSelect as n_2,
                    leadingContent as @Composable (u3_2) -> Unit,
                    onClick as @Composable (u3_2) -> Unit,
                    trailingContent as @Composable ((u3_2) -> Unit)?
                )
        }
    }
}
