/*
 * Renders a guest checkout form whose fields, buttons and navigation are all driven by the state
 * and events of a Hilt-provided view model, and also provides two page-indicator rows and a
 * horizontally scrolling lazy grid. The form collects the view model's public state and redraws on
 * each emission, while one-shot navigation events arrive through a separate event flow. Phone,
 * email and optional OTP fields forward input and icon taps back to the view model, and one bottom
 * button chooses its action from the OTP flags. The indicator and grid composables take all their
 * input as parameters and share no state with the form.
 */
package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.common.GridLayout
import app.ui.common.ObserveAsEvents
import app.ui.effects.PrefillEffect
import app.ui.grid.GridSlots
import app.ui.grid.rowHeights
import app.ui.snackbar.MessageSnackbar
import com.dralavel.authentication.R
import com.dralavel.authentication.presentation.viewmodel.GuestUserViewModel
import kotlin.math.abs

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GuestUserContent(
    navigateUp: () -> Unit,
    navigateToOTP: (String, String, String, Boolean, Boolean, Boolean) -> Unit,
    navigateToDeliveryMethod: () -> Unit,
) {
    // The view model comes from hiltViewModel, so it is shared by every call within the same
    // ViewModelStoreOwner and survives recomposition.
    val viewModel: GuestUserViewModel = hiltViewModel()
    // Each new value from publicState recomposes the screen, so every field, icon and button below
    // reads the latest snapshot.
    val viewState by viewModel.publicState.collectAsState()
    val activity = LocalContext.current
    val scrollState = rememberScrollState()

    // Only NavigateToOTP is acted on; every other event type is ignored by the empty branch.
    ObserveAsEvents(viewModel.eventFlow) { navEvent ->
        when (navEvent) {
            is UserNavigationEvent.NavigateToOTP -> {
                // The route is reached with a fixed "guestuser" tag, the phone number and email
                // carried by the event, and all three boolean arguments set to false.
                navigateToOTP.invoke("guestuser", navEvent.phoneNo, navEvent.email, false, false, false)
            }
            else -> {

            }
        }
    }

    // The start callback is empty, so the only work done here is asking the view model to prefill
    // the main phone number from the current context.
    PrefillEffect(onStart = { }) {
        viewModel.preFillGuestMainPhoneNo(activity)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(text = stringResource(id = R.string.user_details))
                },
                navigationIcon = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Default.ArrowBack,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = dimensionResource(id = R.dimen.dimen_16))
                            .clickable { navigateUp.invoke() }
                    )
                }
            )
        },
    ) {
        // While loading, the indicator replaces the whole form, and the early return skips the
        // Column below; the snackbar after the Scaffold is still composed.
        if (viewState.isLoading) {
            CustomLoadingIndicator()
            return@Scaffold
        }

        // Scaffold padding is applied before verticalScroll so the bars are not scrolled under,
        // and the 16dp side padding comes after it so it scrolls with the content.
        Column(
            modifier = Modifier
                .padding(it)
                .verticalScroll(scrollState)
                .padding(start = dimensionResource(id = R.dimen.dimen_16))
                .padding(end = dimensionResource(id = R.dimen.dimen_16)),
        ) {

            // The phone field becomes read-only once isTickEdiited is true, and the keyboard's Go
            // action runs the view model's phone validation.
            FormField(
                viewModel = viewModel,
                fieldContent = viewState.phoneNo,
                fieldLabel = stringResource(id = R.string.enter_your_number),
                keyboardType = KeyboardType.Text,
                placeHolder = stringResource(id = R.string.enter_your_number),
                modifier = Modifier.semantics { testTag = registerNumber },
                errorMessage = viewState.phoneNoError?.asString(),
                trailingIcon = {
                    if (viewState.showTick) {
                        // The tick only appears while showTick is set; tapping it hands control
                        // back to the view model.
                        Icon(imageVector = Icons.Default.CheckCircle, contentDescription = "done",
                            modifier = Modifier.clickable {
                                viewModel.onTickTapped()
                            }
                        )
                    }
                },
                onValueChange = viewModel::onPhoneNumberEntered,
                enabled = !viewState.isTickEdiited,
                keyboardActions = KeyboardActions(
                    onGo = {
                        viewModel.isPhoneNumberValid()
                    }
                ),
                iconInset = 8,
                isTickEdiited = !viewState.isTickEdiited,
            )

            // A static italic hint sits under the phone field in the secondary color.
            Text(
                modifier = Modifier.padding(dimensionResource(id = R.dimen.dimen_6)),
                text = stringResource(id = R.string.phone_number_hint),
                style = MaterialTheme.typography.bodySmall.copy(
                    fontStyle = FontStyle.Italic,
                    color = MaterialTheme.colorScheme.secondary
                )
            )

            // Copy and paste are routed through the view model, and canPaste is read from the view
            // model itself rather than from the collected state.
            FormField(
                viewModel = viewModel,
                fieldContent = viewState.email,
                fieldLabel = stringResource(id = R.string.email_),
                keyboardType = KeyboardType.Email,
                placeHolder = stringResource(id = R.string.email_),
                onValueChange = viewModel::onEmailEntered,
                modifier = Modifier.semantics { testTag = email },
                errorMessage = viewState.emailError?.asString(),
                trailingIcon = {
                    if (viewState.showEmailVerify) {
                        // While email verification is pending, the icon is tappable and starts
                        // verification.
                        Icon(imageVector = Icons.Default.CheckCircle,
                            contentDescription = "verify",
                            modifier = Modifier.clickable { viewModel.onEmailVerify() }
                        )
                    } else {
                        // Once verification is no longer pending, a non-clickable tick drawable is
                        // shown instead.
                        Icon(
                            painter = painterResource(id = R.drawable.tick_icon),
                            contentDescription = "verified"
                        )
                    }
                },
                iconInset = 8,
                isVerified = viewState.isEmailVerified,
                onCopy = {
                    viewModel.onCopyClicked(it)
                },
                onPaste = {
                    viewModel.onPasteClicked()
                },
                canPaste = viewModel.canPaste
            )

            // The OTP field is only composed while showOtpField is set, so its input and error
            // disappear from the layout when the flag clears.
            if (viewState.showOtpField) {
                // The field mirrors the email one: a tappable verify icon while showOtpVerify is
                // set, a static tick otherwise, and the same copy and paste handlers.
                FormField(
                    viewModel = viewModel,
                    fieldContent = viewState.otpInput,
                    fieldLabel = stringResource(id = R.string.otp_),
                    keyboardType = KeyboardType.NumberPassword,
                    placeHolder = stringResource(id = R.string.otp_),
                    onValueChange = viewModel::onOtpEntered,
                    modifier = Modifier.semantics { testTag = otp },
                    errorMessage = viewState.otpErrorMessage?.asString(),
                    trailingIcon = {
                        if (viewState.showOtpVerify) {
                            Icon(imageVector = Icons.Default.CheckCircle,
                                contentDescription = "verify",
                                modifier = Modifier.clickable { viewModel.onOTPVerify() }
                            )
                        } else {
                            Icon(
                                painter = painterResource(id = R.drawable.tick_icon),
                                contentDescription = "verified"
                            )
                        }
                    },
                    iconInset = 8,
                    isVerified = viewState.isOTPVerified,
                    shape = MyShapes.small,
                    onCopy = {
                        viewModel.onCopyClicked(it)
                    },
                    onPaste = {
                        viewModel.onPasteClicked()
                    },
                    canPaste = viewModel.canPaste
                )
            }

            // The shopping hint is shown only when the state reports that registration is needed.
            if (viewState.isRegistrationNeeded) {
                Text(
                    modifier = Modifier.padding(dimensionResource(id = R.dimen.dimen_6)),
                    text = stringResource(id = R.string.next_start_shopping),
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontStyle = FontStyle.Italic,
                        color = MaterialTheme.colorScheme.secondary
                    )
                )
            }

            // The UPI link is driven by the view model's payAtHome property, not by publicState,
            // and a tap is passed to onUPIAppsClicked.
            if (viewModel.payAtHome) {
                Text(
                    modifier = Modifier
                        .padding(dimensionResource(id = R.dimen.dimen_6))
                        .clickable(
                            onClick = {
                                viewModel.onUPIAppsClicked()
                            }
                        ),
                    text = stringResource(id = R.string.upi),
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontStyle = FontStyle.Italic,
                        color = MaterialTheme.colorScheme.secondary
                    ),
                    textDecoration = TextDecoration.Underline
                )
            }

            // The weighted spacer takes the Column's leftover height to push the button toward the
            // bottom.
            Spacer(modifier = Modifier.weight(1f))

            // Clicks are ignored while buttonEnabled is false; when enabled, the action is picked
            // from the two OTP flags below.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.dimen_16),
                        end = dimensionResource(id = R.dimen.dimen_16),
                        bottom = dimensionResource(id = R.dimen.dimen_16),
                    ),
                enabled = viewState.buttonEnabled,
                onClick = {
                    if (!viewState.showOtpVerify && viewState.showOtpField) {
                        // OTP field shown but not awaiting verification: the button reads "back"
                        // and cancels the OTP step.
                        viewModel.onOTPCancel()
                    } else if (viewState.showOtpVerify && viewState.showOtpField) {
                        // OTP field shown and awaiting verification: the button verifies, matching
                        // the icon inside the field.
                        viewModel.onOTPVerify()
                    } else if (!viewState.showOtpVerify && !viewState.showOtpField) {
                        // With neither flag set the button reads "Next" and starts checkout; with
                        // only showOtpVerify set, no branch matches and a click does nothing.
                        viewModel.onCheckout()
                    }
                }
            ) {
                // The label uses the same flag order as the click handler, and the verify text is
                // formatted with serverOTP from the state.
                Text(
                    style = MaterialTheme.typography.titleMedium,
                    text = if (viewState.showOtpVerify) Utils.stringResource(id = R.string.verify_mobile_number, viewState.serverOTP) else
                        if (viewState.showOtpField) stringResource(id = R.string.back) else "Next",
                )
            }
        }

    }

    // Placed after the Scaffold, the snackbar is composed on every pass, including while loading,
    // and dismissal goes back to the view model.
    MessageSnackbar(
        snackbar = viewModel.snackbarState.value,
        onDismiss = viewModel::dismissSnackbar,
    )
}

/**
 * Draws a row of dots where the selected dot and the following dot are resized and faded according
 * to dotAnimationProgress, while every other dot stays small and faint.
 */
@Composable
fun AnimatedDotsIndicator(
    totalDots: Int,
    selectedIndex: Int,
    followingIndex: Int,
    dotAnimationProgress: Float,
    modifier: Modifier = Modifier,
    color: Color, // Base color of the dots
    dotSize: Dp = 8.dp,  // Base size of the dots
    dotSpacing: Dp = 12.dp,
    expandedDotSize: Dp = 2.dp,
    expandedDotSpacing: Dp = 2.dp // Spacing for the expanded dot
) {
    // Each dot slot is as high as the expanded spacing on both sides plus dotSpacing; with the
    // defaults, 2 * 2 + 12 gives 16dp.
    val rowHeight = expandedDotSpacing * 2 + dotSpacing
    Row(
        modifier = modifier.wrapContentSize().height(rowHeight),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only indices equal to selectedIndex or followingIndex are animated; all others keep the
        // faint style.
        for (i in 0 until totalDots) {
            // Calculate dot size and color based on the animation progress
            val (adjustedColor, adjustedWidth) = if (selectedIndex != i && followingIndex != i) {
                // An idle dot uses 10% alpha, and its padding is worked out from dotSize even
                // though it is drawn as a fixed 6dp circle.
                color.copy(alpha = 0.1f) to dotSize
            } else {
                // Interpolate size and color based on progress for both the current and next dot
                val currentProgress = 1f - abs(selectedIndex - i + dotAnimationProgress).coerceIn(0f, 1f)
                // Interpolation of size based on position
                val currentWidth = (dotSpacing - dotSize) * currentProgress + dotSize
                // Progress is 1 minus the clamped distance from selectedIndex shifted by the
                // progress; with selected 0, following 1 and progress 0.3, dot 0 gets 0.7 and
                // width (12 - 8) * 0.7 + 8 = 10.8dp, and dot 1 gets abs(0 - 1 + 0.3) = 0.7, so
                // progress 0.3 and width 9.2dp.
                color.copy(alpha = currentProgress) to currentWidth

            }

            // Padding comes before clip and background, so it stays transparent; for the 10.8dp
            // dot, the side padding is (16 - 10.8) / 2 = 2.6dp, the vertical padding is 2.7dp and
            // the drawn height is 5.4dp.
            Box(
                modifier = Modifier
                    .padding(
                        horizontal = (rowHeight - adjustedWidth) / 2,
                        vertical = adjustedWidth / 4
                    )
                    .clip(if (selectedIndex != i && followingIndex != i) CircleShape else RoundedCornerShape(expandedDotSize))
                    .background(adjustedColor)
                    .width(if (selectedIndex != i && followingIndex != i) 6.dp else adjustedWidth)
                    .height(if (selectedIndex != i && followingIndex != i) 6.dp else adjustedWidth / 2)
            )
        }
    }
}

/**
 * Shows one dot per banner and widens the dot for the current page into a 14dp rounded pill.
 */
@Composable
fun BannerPagerIndicator(
    banners: List<String>,
    pagerState: PagerState,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth(),
    ) {
        // With an empty list, repeat runs zero times, so the modulo by banners.size is never
        // evaluated.
        repeat(times = banners.size) { index ->
            val color =
                if (index == (pagerState.currentPage % banners.size))
                    // The page index is wrapped by the banner count, so a pager with more pages
                    // than banners still marks a dot; page 7 over 3 banners marks dot 1.
                    Color.White
                else
                    Color.White.copy(alpha = .3f)

            // The same wrapped index picks width, color and shape, so exactly one dot is active as
            // long as the list is not empty.
            Box(
                modifier = Modifier
                    .padding(
                        start = 4.dp,
                        top = 8.dp,
                        end = 4.dp
                    )
                    .width(
                        if (index == (pagerState.currentPage % banners.size)) 14.dp
                        else 8.dp
                    )
                    .height(8.dp)
                    .background(
                        color = color,
                        shape = if (index == (pagerState.currentPage % banners.size)) RoundedCornerShape(4.dp)
                        else CircleShape

                    )
            )
        }
    }
}

/**
 * Wraps GridLayout as a horizontally scrolling lazy grid whose row heights come from the given
 * GridCells, padding and vertical arrangement.
 */
@Composable
fun HorizontalGrid(
    rows: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal =
        if (!reverseLayout) Arrangement.Start else Arrangement.End,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit,
) {
    // Slot sizes are rebuilt only when the rows, the vertical arrangement or the padding change
    val slots = remember(rows, verticalArrangement, contentPadding) {
        // Row heights are computed per layout from the incoming constraints, so the slot sizes
        // follow the available height.
        GridSlots { constraints -> rowHeights(constraints, contentPadding, rows, verticalArrangement) }
    }
    // isVertical is false, so items flow along the horizontal axis; when reverseLayout is set, the
    // default horizontal arrangement switches from Start to End.
    GridLayout(
        modifier = modifier,
        state = state,
        slots = slots,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        isVertical = false,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        content = content,
    )
}
