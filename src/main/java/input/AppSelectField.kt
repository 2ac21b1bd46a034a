/*
 * Wraps a Material 3 OutlinedTextField and passes every parameter straight through, so the caller
 * controls the read-only state, the error display and the trailing picker icon.
 */
package input

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.text.KeyboardOptions

/** A field whose value is chosen elsewhere (a picker opened by a tap or its trailing icon): shown, not typed. */
@Composable
fun AppSelectField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String,
    errorMessage: String,
    imeAction: ImeAction,
    isError: Boolean,
    enabled: Boolean,
    readOnly: Boolean,
    maxLines: Int,
    trailingIcon: @Composable () -> Unit,
    singleLine: Boolean,
) {
    // An empty errorMessage leaves supportingText null, so no line is reserved below the field.
    // imeAction reaches the keyboard only through KeyboardOptions, and edits reach onValueChange
    // only when readOnly is false.
    OutlinedTextField(
        value = value, onValueChange = onValueChange, modifier = modifier, label = { Text(label) },
        placeholder = { Text(placeholder) }, supportingText = if (errorMessage.isEmpty()) null else { { Text(errorMessage) } },
        isError = isError, enabled = enabled, readOnly = readOnly, maxLines = maxLines, trailingIcon = trailingIcon,
        singleLine = singleLine, keyboardOptions = KeyboardOptions(imeAction = imeAction),
    )
}
