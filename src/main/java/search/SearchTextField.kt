/*
 * A search box: a single-line BasicTextField with the placeholder drawn in its decoration box and
 * a clear button over its end. The caller owns the text through value and onValueChange. onClear
 * only reports the tap, so the field empties when the caller passes an empty value back.
 */
package search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import theme.BodyTextStyle
import theme.TextSecondary

/** A one-line search field in [modifier]'s box: [placeholder] while empty, a clear button once typed in. */
@Composable
fun SearchTextField(
    modifier: Modifier,
    textModifier: Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    placeholder: String,
    onClear: () -> Unit,
    autoFocus: Boolean = false,
) {
    // remember keeps one FocusRequester across recompositions, so the effect below requests focus
    // on the requester attached to the field.
    val focusRequester = remember { FocusRequester() }
    Box(modifier, contentAlignment = Alignment.CenterStart) {
        // The 48 dp end padding keeps typed text clear of the clear button.
        BasicTextField(value, onValueChange, textModifier.focusRequester(focusRequester).padding(start = 16.dp, end = 48.dp, top = 14.dp), singleLine = true, textStyle = BodyTextStyle,
            decorationBox = { field -> if (value.text.isEmpty()) Text(placeholder, style = BodyTextStyle.copy(color = TextSecondary)); field() })
        // The button shows only while there is text, so it never appears together with the
        // placeholder.
        if (value.text.isNotEmpty()) IconButton(onClear, Modifier.align(Alignment.CenterEnd)) { Icon(Icons.Filled.Close, contentDescription = null) }
    }
    // Keyed on Unit, the effect requests focus once when it enters composition, not on every
    // recomposition.
    if (autoFocus) LaunchedEffect(Unit) { focusRequester.requestFocus() }
}
