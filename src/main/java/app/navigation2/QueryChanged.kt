package app.navigation2

import androidx.compose.ui.text.input.TextFieldValue as B_2

/**
 * Dispatched by SearchQueryLambda at index 0; the payload is a B_2, not a String.
 */
data class QueryChanged(val query: B_2) : SearchEvent()
