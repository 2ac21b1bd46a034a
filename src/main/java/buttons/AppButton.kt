/*
 * Draws the app's Material 3 button and a borderless text variant built on it. AppButton settles
 * one content colour first and reuses it for the button colours, the spinner and the label.
 * AppTextButton only fixes the container colour and narrows the padding. Loading, icon and
 * keyboard handling all stay inside AppButton.
 */
package buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.text.AppColors
import app.text.AppTypography

/**
 * The app's button: text in textStyle (whose colour is the content colour) on backgroundColor,
 * with an optional border and leading icon. While isLoading a spinner stands in for the label
 * and taps are dropped; a disabled button takes no taps and shows disabledBackgroundColor. The
 * keyboard is hidden before onClick runs.
 */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = AppTypography.button,
    backgroundColor: Color = MaterialTheme.colorScheme.primary,
    disabledBackgroundColor: Color = AppColors.disabledButton,
    contentColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.DarkGray,
    borderColor: Color? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    loaderColor: Color = Color.Unspecified,
    iconRes: Int? = null,
    iconSize: Dp = 20.dp,
    iconSpacing: Dp = 8.dp,
    shape: Shape = MaterialTheme.shapes.small,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit,
) {
    // Read during composition so that the click lambda, which runs outside composition, can still
    // reach it. It can be null where no keyboard controller is provided, so the call below uses a
    // safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Order of choice: an explicit contentColor, then the text style's own colour, then white. For
    // example, contentColor Unspecified with a style coloured black gives black.
    val content = if (contentColor != Color.Unspecified) contentColor
        else if (textStyle.color != Color.Unspecified) textStyle.color else Color.White
    Button(
        onClick = {
            if (!isLoading) {
                keyboardController?.hide()
                onClick()
            }
        },
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = content,
            disabledContainerColor = disabledBackgroundColor,
            disabledContentColor = disabledContentColor,
        ),
        border = borderColor?.let { BorderStroke(1.dp, it) },
        contentPadding = contentPadding,
    ) {
        // The spinner replaces both the icon and the label. It is 20 dp and takes the resolved
        // content colour when loaderColor is Unspecified.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = if (loaderColor != Color.Unspecified) loaderColor else content,
                strokeWidth = 2.dp,
            )
        } else {
            // The icon and its spacer are drawn only when a resource id is given. The null content
            // description marks the icon as decorative, so the label carries the meaning.
            iconRes?.let {
                Icon(painter = painterResource(it), contentDescription = null, modifier = Modifier.size(iconSize))
                Spacer(modifier = Modifier.width(iconSpacing))
            }
            // A colour set in the Text style overrides the button's content colour. So when the
            // button is disabled the colour is swapped here; otherwise a styled label would keep
            // its enabled colour.
            Text(text = text, style = if (enabled) textStyle else textStyle.copy(color = disabledContentColor))
        }
    }
}

/** A text button: the label on containerColor (transparent for a link), no border. */
@Composable
fun AppTextButton(
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Transparent,
    text: String,
    textStyle: TextStyle = AppTypography.button,
    onClick: () -> Unit,
) {
    // Passing the same colour for the enabled and disabled containers keeps a disabled link's
    // background unchanged. The border, icon and loading options stay at AppButton's defaults.
    AppButton(
        modifier = modifier,
        text = text,
        textStyle = textStyle,
        backgroundColor = containerColor,
        disabledBackgroundColor = containerColor,
        contentPadding = PaddingValues(horizontal = 8.dp),
        onClick = onClick,
    )
}
