package app.common

import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import buttons.AppButton as FilledButton

// The parts that app/common/TipAndReturnItems.kt (the checkout's driver tip, CustomTipField) calls in its own
// package, each over the app's own control.

/** The redirect state ViewTypeHeader names. */
enum class ViewType { Redirecting, NotRedirecting }

/** The app's filled button (buttons.AppButton) with [label], [width] wide. */
@Composable
fun AppButton(label: String, width: Dp, onClick: () -> Unit) {
    FilledButton(modifier = Modifier.width(width), text = label, onClick = onClick)
}

/** A one-line text field: [value] shown, each edit handed to [onValueChange]; [placeholder] while empty. */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    textSize: TextUnit = TextUnit.Unspecified,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = TextStyle(fontSize = textSize),
        placeholder = { Text(placeholder) },
        keyboardOptions = keyboardOptions,
        singleLine = true,
    )
}

/** An icon button: [icon] in [iconColor], described by [contentDescription]. */
@Composable
fun AppIconButton(icon: ImageVector, contentDescription: String?, onClick: () -> Unit, modifier: Modifier = Modifier, iconColor: Color = Color.Unspecified) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(icon, contentDescription = contentDescription, tint = iconColor)
    }
}
