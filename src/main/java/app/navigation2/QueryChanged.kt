package app.navigation2

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Dispatched by SearchQueryLambda at index 0; the payload is a TextFieldValue, not a String.
 */
data class QueryChanged(val query: TextFieldValue) : SearchEvent()
