/*
 * Builds the body of a checkout details panel as a composable lambda with an
 * AnimatedVisibilityScope receiver. An integer variant picks one of three layouts: 0 gives a
 * points input with two caption lines, 1 gives a coupon input with a select-coupon link, and any
 * other value gives a free-text note field. Nothing is remembered locally. Every field shows
 * values read from CheckoutUiState, and every edit or click goes back to the caller as a
 * CheckoutAction through onSelect. The caller must feed updated state back in before typed text or
 * applied values appear. The two-argument overload fixes the variant at 1.
 */
package checkout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.TextActionButton
import theme.AppliedActionColor
import theme.BodyTextStyle
import theme.CaptionTextStyle
import theme.HeaderBackground
import theme.HeaderIconTint
import theme.InputBackground
import theme.InputBorder
import theme.LabelTextStyle
import theme.PanelBackground

/**
 * Returns a lambda instead of composing directly, so state, onSelect and variant are captured when
 * the lambda is built. A caller must call this again with new state to get content that reflects
 * it. The AnimatedVisibilityScope receiver lets the lambda fit an animated-visibility content
 * slot, but the body never uses it.
 */
fun DetailsPanelContent(
    state: CheckoutUiState,
    onSelect: (CheckoutAction) -> Unit,
    variant: Int
): @Composable AnimatedVisibilityScope.() -> Unit = {
    when (variant) {
        // Variant 0 stacks four pieces at 8 dp spacing: a header row holding one tinted icon, the
        // points input row, and two caption texts.
        0 -> Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFF9E9EE), MaterialTheme.shapes.extraSmall)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(HeaderBackground, MaterialTheme.shapes.extraSmall),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(2131231356),
                    contentDescription = null,
                    modifier = Modifier.height(24.dp),
                    tint = HeaderIconTint
                )
            }
            // Read once here because the input row and the first caption both branch on whether
            // points have been applied.
            val appliedPoints = state.appliedPoints
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, InputBorder, MaterialTheme.shapes.small)
                    .background(InputBackground, MaterialTheme.shapes.small),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The leading image is shown only while points are applied, so the TextField
                // shifts right in that state.
                if (state.isPointsApplied) {
                    Image(
                        painter = painterResource(2131231240),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 16.dp)
                    )
                }
                // When applied, the field is read-only and shows appliedPoints as text, not the
                // user's input. A fresh TextFieldValue is built on each recomposition, so the user
                // can't edit it. Otherwise the field is controlled by state.pointsInput, and each
                // keystroke becomes a PointsInputChanged action. Unlike the coupon and note
                // fields, this one is single-line.
                val applied = state.isPointsApplied
                TextField(
                    value = if (applied) TextFieldValue(appliedPoints.toString()) else state.pointsInput,
                    onValueChange = { onSelect(CheckoutAction.PointsInputChanged(it)) },
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    readOnly = applied,
                    textStyle = TextStyle(
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 18.sp
                    ),
                    placeholder = { PointsPlaceholder(state) },
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )
                // While a points request is loading, a spinner replaces the action button, so the
                // action can't be clicked again until loading ends.
                if (state.isPointsLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(24.dp),
                        color = MaterialTheme.colorScheme.secondary,
                        strokeWidth = 2.dp
                    )
                } else {
                    // The button label is the only visible cue for what the click will do. One
                    // string is used when nothing is applied and the other when points are
                    // applied. The coupon row picks between the same two resources on the same
                    // rule.
                    val label = if (!applied) {
                        stringResource(2131951711)
                    } else {
                        stringResource(2131952620)
                    }
                    // The click sends PointsActionClicked in both states, so whoever handles it
                    // must check isPointsApplied to decide between applying and removing. The text
                    // colour switches to AppliedActionColor once applied.
                    TextActionButton(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(horizontal = 8.dp),
                        backgroundColor = Color.Transparent,
                        text = label,
                        textStyle = LabelTextStyle.copy(
                            color = if (applied) AppliedActionColor else MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp
                        ),
                        onClick = { onSelect(CheckoutAction.PointsActionClicked) }
                    )
                }
            }
            // Caption built as a label, an "=" sign, then a bold span with a number and a unit
            // string. The number depends on whether points are applied and whether a balance
            // exists.
            Text(
                text = buildAnnotatedString {
                    append(stringResource(2131951733))
                    append("=")
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(600)
                        )
                    ) {
                        val balance = state.pointsBalance
                        // With nothing applied, the raw balance amount is shown followed by a
                        // space. A missing balance or amount shows "0", with no space before the
                        // unit.
                        if (appliedPoints == null) {
                            val amount = balance?.amount
                            if (amount == null) {
                                append("0")
                                append(stringResource(2131952586))
                            } else {
                                append(amount + " ")
                                append(stringResource(2131952586))
                            }
                        } else {
                            // Balance left once the applied points are taken off
                            val remaining = balance?.amount?.let { it.toDouble().toInt() - appliedPoints.toInt() }
                            append(" " + (remaining ?: 0) + ' ')
                            append(stringResource(2131952586))
                        }
                    }
                },
                style = CaptionTextStyle.copy(color = Color(0xFF965B6F), fontSize = 12.sp)
            )
            // Second caption, with the same label, "=" and bold span layout. Its span content is
            // fixed and does not read state.
            Text(
                text = buildAnnotatedString {
                    append(stringResource(2131951621))
                    append("=")
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(600)
                        )
                    ) {
                        append(stringResource(2131952588) + "  1")
                    }
                },
                style = CaptionTextStyle.copy(color = Color(0xFF965B6F), fontSize = 12.sp)
            )
        }

        // Variant 1 puts a title, the coupon input row and the select-coupon link in a column
        // spaced 16 dp apart, inside a padded panel.
        1 -> Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(PanelBackground, MaterialTheme.shapes.extraSmall)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    text = stringResource(2131951713),
                    modifier = Modifier,
                    maxLines = 1,
                    style = LabelTextStyle.copy(color = Color.Black, fontSize = 18.sp, lineHeight = 23.sp)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, InputBorder, MaterialTheme.shapes.small)
                        .background(InputBackground, MaterialTheme.shapes.small),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // isNullOrEmpty treats an empty applied code the same as null, so an empty
                    // string still shows the editable field.
                    val appliedCode = state.appliedCouponCode
                    // Once a code is applied, the text field is replaced by an icon and the code
                    // as plain text. The code can then be changed only through the action button
                    // or the select link.
                    if (!appliedCode.isNullOrEmpty()) {
                        Row(
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                imageVector = ImageVector.vectorResource(2131231097),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                            Text(
                                text = state.appliedCouponCode,
                                modifier = Modifier.padding(start = 8.dp),
                                style = BodyTextStyle
                            )
                        }
                    } else {
                        // Controlled by state.couponInput. Each keystroke is sent as
                        // CouponInputChanged and shows up only after the caller updates state.
                        TextField(
                            value = state.couponInput,
                            onValueChange = { onSelect(CheckoutAction.CouponInputChanged(it)) },
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f),
                            readOnly = !appliedCode.isNullOrEmpty(),
                            textStyle = TextStyle(
                                color = Color.Black,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                lineHeight = 18.sp
                            ),
                            placeholder = { CouponPlaceholder(state) },
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color.Transparent,
                                unfocusedContainerColor = Color.Transparent,
                                disabledContainerColor = Color.Transparent,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent
                            )
                        )
                    }
                    // Picks the label from the same two resources as the points row. The first is
                    // used when a code is applied and the second when none is.
                    val label = if (!appliedCode.isNullOrEmpty()) {
                        stringResource(2131952620)
                    } else {
                        stringResource(2131951711)
                    }
                    // Always sends CouponActionClicked whatever the label says, so the handler
                    // must check appliedCouponCode to know which action was meant. Unlike the
                    // points row, this button has no loading state and a fixed colour.
                    TextActionButton(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(horizontal = 8.dp),
                        backgroundColor = Color.Transparent,
                        text = label,
                        textStyle = LabelTextStyle.copy(color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp),
                        onClick = { onSelect(CheckoutAction.CouponActionClicked) }
                    )
                }
                // The whole row is one click target that sends SelectCouponClicked. It reuses the
                // title's string resource, shown in the primary colour.
                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable { onSelect(CheckoutAction.SelectCouponClicked) },
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(2131231108),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                    Text(
                        text = stringResource(2131951713),
                        modifier = Modifier,
                        maxLines = 1,
                        style = BodyTextStyle.copy(
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 14.sp,
                            lineHeight = 18.sp
                        )
                    )
                    // A small 6 by 10 dp trailing icon, tinted like the text beside it.
                    Icon(
                        painter = painterResource(2131231149),
                        contentDescription = null,
                        modifier = Modifier
                            .height(10.dp)
                            .width(6.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }
        }

        else -> Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, InputBorder, MaterialTheme.shapes.small)
                .background(InputBackground, MaterialTheme.shapes.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Any variant other than 0 or 1, including negative values, lands here. The note field
            // is controlled by state.noteInput, sends NoteChanged on each edit, and is set to 70
            // dp high without the single-line limit.
            TextField(
                value = state.noteInput,
                onValueChange = { onSelect(CheckoutAction.NoteChanged(it)) },
                modifier = Modifier
                    .fillMaxHeight()
                    .height(70.dp),
                textStyle = TextStyle(
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 18.sp
                ),
                placeholder = { NotePlaceholder() },
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )
        }
    }
}

/**
 * Convenience overload with onSelect and state in swapped order. It always yields the coupon
 * layout by passing variant 1.
 */
fun DetailsPanelContent(
    onSelect: (CheckoutAction) -> Unit,
    state: CheckoutUiState
): @Composable AnimatedVisibilityScope.() -> Unit = DetailsPanelContent(state, onSelect, 1)
