/*
 * Builds a themed popup menu in Compose. ThemedPopupMenu resolves menu colours from the platform
 * popup menu styles, caching them per context and configuration. It then passes them to
 * PopupMenuContainer, which opens a focusable Popup at the provider's position and wraps the
 * caller's content in ThemedSurface. ThemedCheckableItem draws one row from the same MenuColors,
 * and its checked flag decides both whether the row reacts to clicks and whether it uses the
 * normal or the dimmed colours. Sizes, padding and typography all come from PostDtoSerializer.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/**
 * Focusable, so the popup takes key input, and with the default dismiss flags a back press or an
 * outside touch calls onDismissRequest.
 */
private val popupProperties = PopupProperties(focusable = true)

/**
 * Fallback palette where the disabled entries are the accent at 38% alpha. ThemedPopupMenu keeps
 * each entry unless the theme supplies a different ARGB value.
 */
private val popupMenuColors = run {
    val accent = Color.DarkGray
    MenuColors(
        backgroundColor = Color.White,
        textColor = accent,
        iconColor = accent,
        disabledTextColor = accent.copy(alpha = 0.38f),
        disabledIconColor = accent.copy(alpha = 0.38f),
    )
}

/**
 * Modifier order matters here. The shadow comes before the background, the padding sits inside the
 * background so it is coloured, and verticalScroll comes last so content scrolls within the
 * padding. IntrinsicSize.Max sizes the column to its widest child's max intrinsic width, so rows
 * using fillMaxWidth all stretch to the widest row rather than to the popup's bound.
 */
@Composable
fun ThemedSurface(
    colors: MenuColors,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) = Column(
    modifier = modifier
        .shadow(PostDtoSerializer.elevation, RoundedCornerShape(PostDtoSerializer.cornerRadius))
        .background(colors.backgroundColor, RectangleShape)
        .width(IntrinsicSize.Max)
        .padding(vertical = PostDtoSerializer.verticalPadding)
        .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    content = content,
)

/**
 * Checked works as an enabled flag: false disables the click and switches to the disabled colours,
 * and the remembered lambda checks it again before calling onClick. Min and max height are both
 * itemHeight, fixing every row to one height, while width is clamped between itemMinWidth and
 * itemMaxWidth.
 */
@Composable
fun ThemedCheckableItem(
    text: String,
    checked: Boolean,
    colors: MenuColors,
    modifier: Modifier = Modifier,
    icon: (@Composable (Color) -> Unit)? = null,
    onClick: () -> Unit,
) = Row(
    modifier = modifier
        .clickable(
            enabled = checked,
            onClickLabel = text,
            onClick = remember(checked, onClick) { { if (checked) onClick() } },
        )
        .fillMaxWidth()
        .sizeIn(
            minWidth = PostDtoSerializer.itemMinWidth,
            minHeight = PostDtoSerializer.itemHeight,
            maxWidth = PostDtoSerializer.itemMaxWidth,
            maxHeight = PostDtoSerializer.itemHeight,
        )
        .padding(horizontal = PostDtoSerializer.horizontalPadding),
    horizontalArrangement = Arrangement.spacedBy(PostDtoSerializer.horizontalPadding),
    verticalAlignment = PostDtoSerializer.itemVerticalAlignment,
) {
    // The icon slot is exactly iconSize wide and at most iconSize tall, and the icon lambda
    // receives the tint matching the checked state.
    if (icon != null) {
        Box(
            modifier = Modifier.sizeIn(
                minWidth = PostDtoSerializer.iconSize,
                maxWidth = PostDtoSerializer.iconSize,
                maxHeight = PostDtoSerializer.iconSize,
            ),
            contentAlignment = Alignment.TopStart,
        ) { icon(if (checked) colors.iconColor else colors.disabledIconColor) }
    }
    // Weight 1f gives the label the width left after the icon and spacing, and a single line keeps
    // it inside the fixed row height.
    BasicText(
        text = text,
        modifier = Modifier.weight(1f),
        style = TextStyle(
            color = if (checked) colors.textColor else colors.disabledTextColor,
            fontSize = PostDtoSerializer.fontSize,
            fontWeight = PostDtoSerializer.fontWeight,
            letterSpacing = PostDtoSerializer.letterSpacing,
            textAlign = PostDtoSerializer.textAlign,
            lineHeight = PostDtoSerializer.lineHeight,
        ),
        maxLines = 1,
    )
}

/**
 * onDismiss is only forwarded to the Popup, so the caller must stop composing this container when
 * it runs.
 */
@Composable
fun PopupMenuContainer(
    positionProvider: PopupPositionProvider,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    colors: MenuColors,
    content: @Composable ColumnScope.() -> Unit,
) = Popup(
    popupPositionProvider = positionProvider,
    onDismissRequest = onDismiss,
    properties = popupProperties,
) {
    ThemedSurface(colors, modifier) { content() }
}

@Composable
fun ThemedPopupMenu(
    positionProvider: PopupPositionProvider,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Keying remember on context and configuration makes the theme colours be read again after a
    // configuration change such as switching to night mode.
    val context = LocalContext.current
    val config = LocalConfiguration.current
    // Takes the platform popup menu colours, falling back to the defaults where the theme gives none.
    val colors = remember(context, config) {
        val defaults = popupMenuColors
        val defaultBackground = defaults.backgroundColor
        // getColor returns the fallback when the style leaves the attribute unset. Each TypedArray
        // is recycled right after its value is read, so every read must stay before the recycle
        // call.
        val backgroundAttrs = context.obtainStyledAttributes(
            android.R.style.Widget_PopupMenu,
            intArrayOf(android.R.attr.colorBackground),
        )
        val defaultBackgroundArgb = defaultBackground.toArgb()
        val backgroundArgb = backgroundAttrs.getColor(0, defaultBackgroundArgb)
        backgroundAttrs.recycle()
        // An equal ARGB keeps the default Color instance instead of rebuilding it; for example, a
        // theme background of 0xFFFFFFFF keeps Color.White itself.
        val backColor = if (backgroundArgb != defaultBackgroundArgb) Color(backgroundArgb) else defaultBackground
        val textAttrs = context.obtainStyledAttributes(
            android.R.style.TextAppearance_Widget_PopupMenu_Large,
            intArrayOf(android.R.attr.textColorPrimary),
        )
        val colorList = textAttrs.getColorStateList(0)
        textAttrs.recycle()
        val defaultText = defaults.textColor
        val defaultTextArgb = defaultText.toArgb()
        // colorList is null when the style gives no colour list; the safe call then leaves
        // enabledArgb null and the default text colour is used.
        val enabledArgb = colorList?.getColorForState(intArrayOf(android.R.attr.state_enabled), defaultTextArgb)
        val enabledColor =
            if (enabledArgb != null && enabledArgb != defaultTextArgb) Color(enabledArgb) else defaultText
        val defaultDisabled = defaults.disabledTextColor
        val defaultDisabledArgb = defaultDisabled.toArgb()
        // The disabled colour is resolved the same way, with its own 38% alpha fallback.
        val disabledArgb = colorList?.getColorForState(intArrayOf(-android.R.attr.state_enabled), defaultDisabledArgb)
        val disabledColor =
            if (disabledArgb != null && disabledArgb != defaultDisabledArgb) Color(disabledArgb) else defaultDisabled
        // Positional arguments: the enabled colour fills the second and third slots and the
        // disabled colour fills the last two.
        MenuColors(backColor, enabledColor, enabledColor, disabledColor, disabledColor)
    }
    PopupMenuContainer(positionProvider, onDismiss, modifier, colors, content)
}
