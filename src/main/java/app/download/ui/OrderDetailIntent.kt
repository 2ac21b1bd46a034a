package app.download.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/** What the order's review form (CartScreens.renderScreen) sends: the order page's events (its names in app.ui.screen). */
typealias OrderDetailIntent = OrderEvent

/** The form's Submit: the first commit's OrderDetailSubmitLambda on the page's events. */
fun OrderDetailSubmitLambda(onIntent: (OrderEvent) -> Unit, state: OrderDetailUiState): () -> Unit =
    OrderDetailSubmitLambda({ event: Any -> onIntent(event as OrderEvent) }, state)

/** A field's text under the R8 names the submit reads (annotatedString.text). */
internal val TextFieldValue.a: AnnotatedString get() = annotatedString
internal val AnnotatedString.a: String get() = text
