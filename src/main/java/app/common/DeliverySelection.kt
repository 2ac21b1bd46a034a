/*
 * Draws a checkout screen as one scrolling column of sections above a fixed bottom bar. It picks
 * one of two layouts by comparing viewState.deliveryOrPickup with a constant. Both layouts have a
 * row that calls switchDeliveryOrPickup, a product row and an order-summary block; the else layout
 * also has an address section, the delivery methods from viewState and a preferred-time field.
 * User actions leave only through the callbacks: a tapped method goes to uiIntent, the time field
 * and its box call choosePreferredTime, and the bottom button sends Unit to uiIntent. The button's
 * enabled state depends on viewState.isLoading and, for one value of deliveryOrPickup, on whether
 * any delivery method is selected.
 */
package app.common

import android.support.v4.media.session.b_2
import app.address.DeliveryAddressSection
import app.checkout.ui.OrderSummaryUiState as SummaryState
import app.checkout.ui.PreferredTimeField
import app.shop.ui.ShopComponents
import app.text.AppColors
import app.text.AppTypography
import app.ui.components.SectionTitle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/**
 * The opt-in is needed because ExposedDropdownMenuBox, used in the else layout, is experimental in
 * Material 3. The function keeps no state of its own beyond remembered UI objects, so every value
 * it reads from viewState is read again on each recomposition. focusRequester is only passed on to
 * PreferredTimeField. uiIntent takes Any, so the receiver must tell a delivery method object apart
 * from the Unit that the continue button sends.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliverySelection(
    innerPadding: PaddingValues,
    viewState: SummaryState,
    focusRequester: FocusRequester,
    uiIntent: (Any) -> Unit,
    choosePreferredTime: () -> Unit,
    switchDeliveryOrPickup: () -> Unit
) {
    // Only the top inset of innerPadding is applied; its bottom inset is not used here.
    // Arrangement.Bottom packs both children against the lower edge. When the sections are shorter
    // than the screen, the spare white space therefore sits above them, not between the content
    // and the bar.
    Column(
        modifier = Modifier
            .padding(top = innerPadding.calculateTopPadding())
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Bottom
    ) {
        // Any value of deliveryOrPickup other than this constant takes the else layout. The bottom
        // bar tests deliveryOrPickup against a different constant, so the layout shown and whether
        // a selection is required are decided separately.
        if (viewState.deliveryOrPickup == 2131952718) {
            // Each branch creates its own scroll state and remembered interaction source. Compose
            // forgets state from a branch that leaves composition, so switching modes opens the
            // newly shown layout at scroll position zero. imePadding sits on this scrolling column
            // only, so the keyboard inset shrinks the content area but does not pad the bar.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false) // the bottom bar keeps its height when the content is taller than the screen
                    .imePadding()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The text resource used for this title is used again for the product-section
                // heading further down.
                SectionTitle(stringResource(2131952494))

                // Switch row between the two modes
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = true,
                            onClick = { switchDeliveryOrPickup() }
                        )
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // clickable comes before padding in the outer row's chain, so the 16 dp
                    // padding counts as part of the tap target. indication = null removes the
                    // ripple, so a tap gives no visual feedback here. This inner row groups the
                    // icon and the label on the left.
                    Row(
                        modifier = Modifier.wrapContentSize(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon is tinted with the theme's primary colour, like the label and
                        // the trailing arrow, so the whole row changes with the theme.
                        Icon(
                            painter = painterResource(2131231238),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.colorScheme.primary
                        )
                        // Only this label's resource differs between the two layouts' switch rows;
                        // the icons, sizes and callback are the same.
                        Text(
                            text = stringResource(2131952733),
                            modifier = Modifier.wrapContentSize(),
                            maxLines = 1,
                            style = AppTypography.h6().copy(
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 16.sp,
                                lineHeight = 20.sp
                            )
                        )
                    }
                    // SpaceBetween in the outer row pushes this 6 by 10 dp icon to the far right,
                    // whatever the label's width.
                    Icon(
                        painter = painterResource(2131231149),
                        contentDescription = null,
                        modifier = Modifier.height(10.dp).width(6.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }

                // The 2 dp AppColors.divider lines separate major sections, and the 1 dp
                // outlineVariant lines sit under headings. Keep this pairing if sections are
                // added.
                HorizontalDivider(
                    modifier = Modifier.padding(bottom = 16.dp).fillMaxWidth(),
                    thickness = 2.dp,
                    color = AppColors.divider()
                )
                b_2.k()
                // Padding on both sides puts 16 dp of space around the divider above and below.
                HorizontalDivider(
                    modifier = Modifier.padding(top = 16.dp, bottom = 16.dp).fillMaxWidth(),
                    thickness = 2.dp,
                    color = AppColors.divider()
                )
                // Section headings share one recipe: 16 dp side inset, 8 dp below, one line, title
                // style in AppColors.primary at 18 sp.
                Text(
                    text = stringResource(2131952494),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp)
                        .wrapContentSize(),
                    maxLines = 1,
                    style = AppTypography.title().copy(color = AppColors.primary(), fontSize = 18.sp)
                )
                // This divider uses the theme's outlineVariant rather than AppColors.divider. It
                // is thinner and inset 16 dp on each side, so it reads as belonging to the heading
                // above.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth(),
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.outlineVariant
                )

                // padding is applied both before and after fillMaxWidth. The horizontal 16 dp
                // insets the row and the 6 dp bottom padding adds space below it, and both are
                // measured inside the full width.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .padding(bottom = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The image is loaded from a fixed remote address, not from viewState. The
                    // same drawable is shown while loading and if loading fails, so a failure
                    // looks the same as a slow load. aspectRatio(1f) with a 64 dp width gives a 64
                    // dp square, and Crop fills it without letterboxing.
                    AsyncImage(
                        model = "https://s3-alpha-sig.figma.com/img/41a7/7399/e407ac0fb8f87109c2ac865a43734b67?Expires=1718582400&Key-Pair-Id=YOUR_KEY_PAIR_ID&Signature=YOUR_SIGNATURE",
                        contentDescription = null,
                        modifier = Modifier.width(64.dp).aspectRatio(1f),
                        placeholder = painterResource(2131231223),
                        error = painterResource(2131231223),
                        contentScale = ContentScale.Crop
                    )
                    // This inner row holds the name column and the price. Top alignment keeps the
                    // price level with the first text line rather than centred on the two-line
                    // column.
                    Row(
                        modifier = Modifier.wrapContentSize(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // weight(1f) gives this column whatever width the price leaves. A long
                        // name is therefore cut with an ellipsis instead of pushing the price out
                        // of the row.
                        Column(modifier = Modifier.wrapContentSize().weight(1f)) {
                            // maxLines = 1 with Ellipsis keeps this row's height fixed, whatever
                            // the length of the localised string.
                            Text(
                                text = stringResource(2131951710),
                                modifier = Modifier.wrapContentSize(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTypography.h6().copy(
                                    color = AppColors.text(),
                                    fontSize = 14.sp,
                                    lineHeight = 18.sp
                                )
                            )
                            // The second argument is a format argument. The value 1 is substituted
                            // into the string's placeholder if it has one; if it has none,
                            // Android's formatting ignores the extra argument.
                            Text(
                                text = stringResource(2131952591, 1),
                                modifier = Modifier.padding(top = 4.dp).wrapContentSize(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTypography.h6().copy(
                                    color = AppColors.hint,
                                    fontSize = 12.sp,
                                    lineHeight = 15.sp
                                )
                            )
                        }
                        // The price is literal text with no link to viewState. It uses the title
                        // style at the same 14 sp size as the name, so only the style sets it
                        // apart.
                        Text(
                            text = "QAR 2853.77",
                            modifier = Modifier.wrapContentSize(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.title().copy(
                                color = AppColors.text(),
                                fontSize = 14.sp,
                                lineHeight = 18.sp
                            )
                        )
                    }
                }

                // Unlike the divider after the switch row, this one has no top padding, because
                // the product row above already ends with 6 dp of bottom padding.
                HorizontalDivider(
                    modifier = Modifier.padding(bottom = 16.dp).fillMaxWidth(),
                    thickness = 2.dp,
                    color = AppColors.divider()
                )
                // This heading introduces the summary block. The same resource and styling appear
                // in the else layout.
                Text(
                    text = stringResource(2131952524),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp)
                        .wrapContentSize(),
                    maxLines = 1,
                    style = AppTypography.title().copy(color = AppColors.primary(), fontSize = 18.sp)
                )
                // Same inset 1 dp heading divider as under the product heading. The summary column
                // below then adds 6 dp of top padding.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth(),
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.outlineVariant
                )

                // Order summary
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 6.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each summary row uses SpaceBetween, so the label hugs the left edge and the
                    // amount the right edge; there is no fixed column width between them.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The labels use textSecondary, while the amounts use the stronger text
                        // colour. The exception is the middle row, whose amount is highlighted.
                        Text(
                            text = stringResource(2131952723),
                            modifier = Modifier.wrapContentSize(),
                            maxLines = 1,
                            style = AppTypography.body().copy(
                                color = AppColors.textSecondary(),
                                fontSize = 16.sp,
                                lineHeight = 20.sp
                            )
                        )
                        // Like every amount in this block, this one is a literal string, so it
                        // does not change with what viewState holds.
                        Text(
                            text = "QAR 4,716.13",
                            modifier = Modifier.wrapContentSize(),
                            maxLines = 1,
                            style = AppTypography.body().copy(
                                color = AppColors.text(),
                                fontSize = 16.sp,
                                lineHeight = 20.sp
                            )
                        )
                    }
                    // This is the second summary row. Its layout matches the first; only the
                    // amount's colour differs.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label keeps to one line with no overflow setting, so a longer
                        // translation is clipped rather than ellipsised.
                        Text(
                            text = stringResource(2131951895),
                            modifier = Modifier.wrapContentSize(),
                            maxLines = 1,
                            style = AppTypography.body().copy(
                                color = AppColors.textSecondary(),
                                fontSize = 16.sp,
                                lineHeight = 20.sp
                            )
                        )
                        // This is the only amount drawn in AppColors.highlight.
                        // AppColors.highlight is read as a property here, while text() is called
                        // as a function.
                        Text(
                            text = "QAR 0",
                            modifier = Modifier.wrapContentSize(),
                            maxLines = 1,
                            style = AppTypography.body().copy(
                                color = AppColors.highlight,
                                fontSize = 16.sp,
                                lineHeight = 20.sp
                            )
                        )
                    }
                    // This is the third and last summary row. It has the same structure as the
                    // first, with the amount in the normal text colour.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label resource is shared with the matching row in the else layout,
                        // so a string change affects both modes.
                        Text(
                            text = stringResource(2131951934),
                            modifier = Modifier.wrapContentSize(),
                            maxLines = 1,
                            style = AppTypography.body().copy(
                                color = AppColors.textSecondary(),
                                fontSize = 16.sp,
                                lineHeight = 20.sp
                            )
                        )
                        // The amount text is fixed here, as with the other summary amounts in both
                        // layouts.
                        Text(
                            text = "QAR 7",
                            modifier = Modifier.wrapContentSize(),
                            maxLines = 1,
                            style = AppTypography.body().copy(
                                color = AppColors.text(),
                                fontSize = 16.sp,
                                lineHeight = 20.sp
                            )
                        )
                    }
                }
            }
        } else {
            // The else layout repeats the first layout's switch row, product row and summary. It
            // also adds the address section, the delivery method list and the preferred-time field
            // between them.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false) // the bottom bar keeps its height when the content is taller than the screen
                    .imePadding()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // This title uses the same resource as in the first layout, so the screen title
                // does not change when the mode is switched.
                SectionTitle(stringResource(2131952494))

                // Switch row between the two modes
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = true,
                            onClick = { switchDeliveryOrPickup() }
                        )
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The switch row works as in the first layout: the whole padded outer row
                    // calls switchDeliveryOrPickup, with no ripple.
                    Row(
                        modifier = Modifier.wrapContentSize(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This is the same leading icon and primary tint as in the first layout's
                        // switch row.
                        Icon(
                            painter = painterResource(2131231238),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.colorScheme.primary
                        )
                        // Only this label resource differs from the first layout's switch row.
                        Text(
                            text = stringResource(2131952734),
                            modifier = Modifier.wrapContentSize(),
                            maxLines = 1,
                            style = AppTypography.h6().copy(
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 16.sp,
                                lineHeight = 20.sp
                            )
                        )
                    }
                    // SpaceBetween in the outer row keeps this small trailing icon at the far
                    // right.
                    Icon(
                        painter = painterResource(2131231149),
                        contentDescription = null,
                        modifier = Modifier.height(10.dp).width(6.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }

                // This divider separates the switch row from the address section, with 16 dp of
                // space only below it.
                HorizontalDivider(
                    modifier = Modifier.padding(bottom = 16.dp).fillMaxWidth(),
                    thickness = 2.dp,
                    color = AppColors.divider()
                )
                // DeliveryAddressSection is called with no arguments, so nothing from viewState or
                // the callbacks reaches it from this screen.
                DeliveryAddressSection()
                // 14 dp of top padding, rather than the 16 dp used elsewhere, separates the
                // address section from this divider.
                HorizontalDivider(
                    modifier = Modifier.padding(top = 14.dp, bottom = 16.dp).fillMaxWidth(),
                    thickness = 2.dp,
                    color = AppColors.divider()
                )
                // The rows after this heading come from viewState.deliveryMethods. A null list
                // draws no rows. Each row's click sends that method object itself through
                // uiIntent, so the receiver identifies the choice by the object, not by an index.
                Text(
                    text = stringResource(2131951810),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp)
                        .wrapContentSize(),
                    maxLines = 1,
                    style = AppTypography.title().copy(color = AppColors.primary(), fontSize = 18.sp)
                )
                // Render delivery methods from state
                viewState.deliveryMethods?.forEach { method ->
                    PaymentMethodRow(
                        method = method,
                        onClick = { uiIntent(method) }
                    )
                }
                // 8 dp above and 16 dp below separate the method list from the preferred-time
                // heading.
                HorizontalDivider(
                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp).fillMaxWidth(),
                    thickness = 2.dp,
                    color = AppColors.divider()
                )
                // This heading sits over the preferred-time field and uses the shared heading
                // style.
                Text(
                    text = stringResource(2131951811),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp)
                        .wrapContentSize(),
                    maxLines = 1,
                    style = AppTypography.title().copy(color = AppColors.primary(), fontSize = 18.sp)
                )
                // The Box only adds the 16 dp side inset around the dropdown box.
                Box(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
                    // expanded is the literal false, so this box never opens its own menu. Any
                    // expand request is sent to choosePreferredTime, and the Boolean it carries is
                    // ignored.
                    ExposedDropdownMenuBox(
                        expanded = false,
                        onExpandedChange = { choosePreferredTime() }
                    ) {
                        // The field receives the same choosePreferredTime callback as the
                        // surrounding box, so both paths reach the same handler. It also gets the
                        // whole viewState and the focusRequester passed into this function.
                        PreferredTimeField(focusRequester, viewState, choosePreferredTime)
                    }
                }
                // This divider has no top padding, so the space above it comes from the field
                // itself.
                HorizontalDivider(
                    modifier = Modifier.padding(bottom = 16.dp).fillMaxWidth(),
                    thickness = 2.dp,
                    color = AppColors.divider()
                )
                // The product heading matches the first layout and reuses the screen title's
                // resource.
                Text(
                    text = stringResource(2131952494),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp)
                        .wrapContentSize(),
                    maxLines = 1,
                    style = AppTypography.title().copy(color = AppColors.primary(), fontSize = 18.sp)
                )
                // This is the thin heading divider in outlineVariant, inset 16 dp on both sides.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth(),
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.outlineVariant
                )

                // The product row matches the first layout, with the same insets and 8 dp spacing.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .padding(bottom = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The image request, its 64 dp square crop and its shared placeholder and
                    // error drawable are the same as in the first layout.
                    AsyncImage(
                        model = "https://s3-alpha-sig.figma.com/img/41a7/7399/e407ac0fb8f87109c2ac865a43734b67?Expires=1718582400&Key-Pair-Id=YOUR_KEY_PAIR_ID&Signature=YOUR_SIGNATURE",
                        contentDescription = null,
                        modifier = Modifier.width(64.dp).aspectRatio(1f),
                        placeholder = painterResource(2131231223),
                        error = painterResource(2131231223),
                        contentScale = ContentScale.Crop
                    )
                    // This inner row is top-aligned so the price lines up with the product name.
                    Row(
                        modifier = Modifier.wrapContentSize(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The weighted column takes the width left after the price, so the name
                        // ellipsises instead of squeezing the price.
                        Column(modifier = Modifier.wrapContentSize().weight(1f)) {
                            // The product name is kept to one line with an ellipsis.
                            Text(
                                text = stringResource(2131951710),
                                modifier = Modifier.wrapContentSize(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTypography.h6().copy(
                                    color = AppColors.text(),
                                    fontSize = 14.sp,
                                    lineHeight = 18.sp
                                )
                            )
                            // The format argument 1 is passed here, as in the first layout.
                            Text(
                                text = stringResource(2131952591, 1),
                                modifier = Modifier.padding(top = 4.dp).wrapContentSize(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTypography.h6().copy(
                                    color = AppColors.hint,
                                    fontSize = 12.sp,
                                    lineHeight = 15.sp
                                )
                            )
                        }
                        // The price is the same literal text as in the first layout, not taken
                        // from viewState.
                        Text(
                            text = "QAR 2853.77",
                            modifier = Modifier.wrapContentSize(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.title().copy(
                                color = AppColors.text(),
                                fontSize = 14.sp,
                                lineHeight = 18.sp
                            )
                        )
                    }
                }

                // This divider closes the product section before the summary heading.
                HorizontalDivider(
                    modifier = Modifier.padding(bottom = 16.dp).fillMaxWidth(),
                    thickness = 2.dp,
                    color = AppColors.divider()
                )
                // The summary heading uses the same resource and style as in the first layout.
                Text(
                    text = stringResource(2131952524),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp)
                        .wrapContentSize(),
                    maxLines = 1,
                    style = AppTypography.title().copy(color = AppColors.primary(), fontSize = 18.sp)
                )
                // The thin inset divider under the summary heading uses the theme's
                // outlineVariant.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth(),
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.outlineVariant
                )

                // Order summary
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 6.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // This first summary row has the same label and amount as in the first layout.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label is drawn in textSecondary at 16 sp.
                        Text(
                            text = stringResource(2131952723),
                            modifier = Modifier.wrapContentSize(),
                            maxLines = 1,
                            style = AppTypography.body().copy(
                                color = AppColors.textSecondary(),
                                fontSize = 16.sp,
                                lineHeight = 20.sp
                            )
                        )
                        // The amount is fixed text in the normal text colour.
                        Text(
                            text = "QAR 4,716.13",
                            modifier = Modifier.wrapContentSize(),
                            maxLines = 1,
                            style = AppTypography.body().copy(
                                color = AppColors.text(),
                                fontSize = 16.sp,
                                lineHeight = 20.sp
                            )
                        )
                    }
                    // This second summary row repeats the first layout's row.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label shares its resource with the first layout's second row.
                        Text(
                            text = stringResource(2131951895),
                            modifier = Modifier.wrapContentSize(),
                            maxLines = 1,
                            style = AppTypography.body().copy(
                                color = AppColors.textSecondary(),
                                fontSize = 16.sp,
                                lineHeight = 20.sp
                            )
                        )
                        // This amount is again the only one drawn in AppColors.highlight.
                        Text(
                            text = "QAR 0",
                            modifier = Modifier.wrapContentSize(),
                            maxLines = 1,
                            style = AppTypography.body().copy(
                                color = AppColors.highlight,
                                fontSize = 16.sp,
                                lineHeight = 20.sp
                            )
                        )
                    }
                    // This third summary row has the same structure as the first.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label resource is shared with the first layout.
                        Text(
                            text = stringResource(2131951934),
                            modifier = Modifier.wrapContentSize(),
                            maxLines = 1,
                            style = AppTypography.body().copy(
                                color = AppColors.textSecondary(),
                                fontSize = 16.sp,
                                lineHeight = 20.sp
                            )
                        )
                        // This last fixed amount in the summary uses the normal text colour.
                        Text(
                            text = "QAR 7",
                            modifier = Modifier.wrapContentSize(),
                            maxLines = 1,
                            style = AppTypography.body().copy(
                                color = AppColors.text(),
                                fontSize = 16.sp,
                                lineHeight = 20.sp
                            )
                        )
                    }
                }
            }
        }

        // Bottom bar
        Row(
            modifier = Modifier
                .shadow(elevation = 16.dp)
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In this mode a delivery method must be selected before continuing
            val canContinue = if (viewState.deliveryOrPickup == 2131952152) {
                // firstOrNull returns null both when no method is selected and when the list
                // itself is null, so either case gives false. For example, methods
                // [A(isSelected=false), B(isSelected=true)] give B, which is not null, so the
                // value is true. An empty list or a null list gives false.
                viewState.deliveryMethods?.firstOrNull { it.isSelected } != null
            } else {
                // Any other value of deliveryOrPickup needs no selected method, so the button
                // depends only on isLoading.
                true
            }
            // isLoading is used twice: it disables the button and it is passed as isLoading to
            // ActionButton. With isLoading true the button is disabled whatever canContinue is.
            // With isLoading false and canContinue false it is also disabled. A tap that gets
            // through sends Unit to uiIntent.
            val isLoading = viewState.isLoading

            // Continue Button
            ShopComponents.ActionButton(
                modifier = Modifier.fillMaxWidth().height(52.dp),
                text = stringResource(2131951803),
                backgroundColor = MaterialTheme.colorScheme.secondary,
                borderColor = AppColors.accent(),
                loaderColor = AppColors.primary(),
                textStyle = AppTypography.title().copy(
                    color = Color.White,
                    fontSize = 16.sp,
                    lineHeight = 20.sp
                ),
                enabled = !isLoading && canContinue,
                isLoading = isLoading,
                onClick = { uiIntent(Unit) }
            )
        }
    }
}
