/*
 * Draws a Material 3 outlined text field from plain values. A non-empty error text both turns on
 * the error look and shows as the supporting text. The border flag hides only the unfocused
 * border.
 */
package com.bumptech.glide

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

/** The app's outlined text field: label, placeholder, its message, ime action by number (6 = Done). */
@Composable
fun e(
    modifier: Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String,
    placeholder: String,
    errorText: String,
    borderColor: Color,
    minLines: Int,
    imeAction: Int,
    maxLines: Int,
    showBorder: Boolean,
) {
    // An empty errorText leaves out the supporting slot and keeps isError false. Any imeAction
    // other than 6 (5, for example) gives ImeAction.Default. Only the unfocused border colour is
    // overridden, so the focused border and every other colour keep the theme defaults.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        supportingText = if (errorText.isNotEmpty()) ({ Text(errorText) }) else null,
        isError = errorText.isNotEmpty(),
        minLines = minLines,
        maxLines = maxLines,
        keyboardOptions = KeyboardOptions(imeAction = if (imeAction == 6) ImeAction.Done else ImeAction.Default),
        colors = OutlinedTextFieldDefaults.colors(
            unfocusedBorderColor = if (showBorder) borderColor else Color.Transparent,
        ),
    )
}
