/*
 * Draws one of two tag sections, chosen by variant. One is an option field showing
 * state.selection; the other is a horizontal tag row above a divider. Both report changes through
 * onEvent, wrapped in CallbackLambda or ContentLambda.
 */
package app.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.lambdas.CallbackLambda
import app.lambdas.ContentLambda
import app.ui.form.TitledOptionField
import app.ui.theme.SectionBackground
import app.ui.theme.TagBackground

class TagVisibilityLambda(
    private val state: CartClearLambda,
    private val onEvent: (Boolean) -> Unit,
    private val variant: Int
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            0 -> {
                val onEvent = onEvent
                // remember keyed on onEvent keeps one CallbackLambda across recompositions and
                // builds a new one only when a different onEvent arrives, so TitledOptionField is
                // not handed a fresh callback each time.
                TitledOptionField(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp, bottom = 12.dp),
                    stringResource(R.string.askForSpecialFeature),
                    state.selection,
                    remember(onEvent) { CallbackLambda(4, onEvent) },
                )
            }
            else -> {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The content cast works because an extension function type is an ordinary
                    // one-argument function at runtime. The row's items come entirely from
                    // ContentLambda, built with the same state and onEvent.
                    LazyRow(
                        modifier = Modifier
                            .background(SectionBackground, RectangleShape)
                            .padding(bottom = 4.dp)
                            .fillMaxWidth(),
                        content = ContentLambda(9, state, onEvent) as LazyListScope.() -> Unit,
                    )
                    // The divider sits below the row because Column stacks its children in call
                    // order.
                    HorizontalDivider(
                        Modifier.fillMaxWidth(),
                        DividerDefaults.Thickness,
                        TagBackground,
                    )
                }
            }
        }
    }
}
