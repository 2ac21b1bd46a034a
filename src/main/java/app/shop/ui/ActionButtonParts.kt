package app.shop.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** ActionButton as the gift-wrap page calls it: its colours and trailing icon under those names. */
@Composable
fun ActionButton(
    modifier: Modifier,
    text: String,
    backgroundColor: Color,
    textColor: Color,
    disabledBackgroundColor: Color,
    iconRes: Int,
    enabled: Boolean,
    onClick: () -> Unit,
) = ActionButton(
    modifier = modifier,
    buttonText = text,
    containerColor = backgroundColor,
    contentColor = textColor,
    disabledContainerColor = disabledBackgroundColor,
    trailingIconRes = iconRes,
    enabled = enabled,
    onClick = onClick,
)
