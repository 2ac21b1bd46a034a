/*
 * Provides reusable Compose pieces for filter rows, rating breakdown rows, a return-request screen
 * and buttons, plus helpers that build a ContentTransform and fetch a ViewModel.
 * FilterCheckboxItem and RatingRow keep a little local state and resync it from their inputs
 * through LaunchedEffect. The other composables draw straight from their parameters and report
 * taps through callbacks. ScreenContent chooses what to draw from the load status in
 * ReturnRequestUiState and turns button taps into ReturnRequestIntent values passed to uiIntent.
 * Colours and text styles come from AppColors, AppTypography and the Material theme, and text and
 * icons come from resource ids.
 */
package app.ui.components

import android.content.Context
import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InternalAnimationApi
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.createDeferredAnimation
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEach
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import coil.compose.AsyncImage
import errorview.ErrorView
import loading.LoadingScreen
import app.catalog.model.FilterModel
import model.RatingItem
import primarybutton.LoadingButton
import secondarybutton.SecondaryButton
import status.LoadStatus
import app.text.AppColors
import app.text.AppTypography

/**
 * Shows one filter as a checkbox row labelled with its name and count. A local checked state lets
 * a tap show at once, and the effect below copies filterModel.isChecked back in whenever that
 * value changes, so a new value from the parent overwrites the local one. Both the whole row and
 * the box itself flip the state and pass the new value to onCheckChange.
 */
@Composable
fun FilterCheckboxItem(filterModel: FilterModel, onCheckChange: (Boolean) -> Unit) {
    // The state is not keyed, so after the first composition it changes only through taps or
    // through the effect below.
    val checked = remember { mutableStateOf(filterModel.isChecked) }
    // The effect is keyed on isChecked only. If the parent keeps the old value after a tap, the
    // effect does not rerun and the tapped value stays on screen.
    LaunchedEffect(filterModel.isChecked) {
        checked.value = filterModel.isChecked
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .clickable {
                // The state is toggled before the callback, so onCheckChange receives the value
                // the row now shows.
                checked.value = !checked.value
                onCheckChange(checked.value)
            },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = checked.value,
            onCheckedChange = {
                checked.value = it
                onCheckChange(it)
            },
            modifier = Modifier.size(20.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colorScheme.primary,
                uncheckedColor = MaterialTheme.colorScheme.outlineVariant,
                checkmarkColor = AppColors.light,
            ),
        )
        // The name is followed by one space and then the count string resource formatted with
        // filterModel.count, styled at 12sp in the secondary text colour so it reads as a suffix.
        val text = buildAnnotatedString {
            append(filterModel.name)
            append(" ")
            withStyle(SpanStyle(color = AppColors.secondaryText, fontSize = 12.sp)) {
                append(stringResource(2131951892, filterModel.count))
            }
        }
        // Text is capped at three lines, and a longer name plus count ends in an ellipsis.
        Text(
            text = text,
            modifier = Modifier.wrapContentSize(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = AppTypography.body.copy(
                color = AppColors.primaryText,
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
                lineHeight = 18.2.sp,
            ),
        )
    }
}

/**
 * Draws one row of a rating breakdown: the star number with a tinted star icon, a bar that fills
 * the free width, and the percentage. The bar's target starts at 0 and is set from progress by the
 * effect at the end. On first display the bar grows from empty to its value over 300 ms with
 * FastOutSlowIn easing, and later changes animate from the current fill.
 */
@Composable
fun RatingRow(rating: RatingItem, progress: Int) {
    val targetProgress = remember { mutableFloatStateOf(0f) }
    val animatedProgress = animateFloatAsState(
        targetValue = targetProgress.floatValue,
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
        label = "",
    )
    val stars = rating.stars
    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 8dp minimum width keeps the star label a steady width whatever the star value
            // is.
            Text(
                text = stars.toString(),
                modifier = Modifier.widthIn(min = 8.dp),
                style = AppTypography.body.copy(color = AppColors.secondaryText, fontSize = 12.sp),
            )
            Icon(
                painter = painterResource(2131231417),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = starColor(stars),
            )
        }
        // weight(1f) gives the bar all the width left after the star group and the percentage
        // label. The bar uses the same colour as the star icon.
        LinearProgressIndicator(
            progress = { animatedProgress.value },
            modifier = Modifier.height(6.dp).weight(1f),
            color = starColor(stars),
            trackColor = AppColors.progressTrack,
            gapSize = (-2).dp,
        )
        // The percentage is shown as given, with no clamping. The 32dp minimum width with end
        // alignment keeps short values such as 5% right-aligned in the same slot.
        Text(
            text = "$progress%",
            modifier = Modifier.wrapContentWidth().widthIn(min = 32.dp),
            style = AppTypography.body.copy(
                color = AppColors.secondaryText,
                fontSize = 12.sp,
                textAlign = TextAlign.End,
            ),
        )
    }
    // Runs again whenever progress changes, so the bar follows the percentage
    // label. Example: 45 becomes 0.45.
    LaunchedEffect(progress) {
        // Values outside 0 to 100 pass through unchanged, so 120 gives 1.2.
        targetProgress.floatValue = progress / 100f
    }
}

// Colour for a star rating from 5 down to 1
private fun starColor(stars: Int): Color = when (stars) {
    // Any value other than 2 to 5, such as 0, 6 or a negative, falls to the else branch and shares
    // rating1 with a one-star rating.
    5 -> AppColors.rating5
    4 -> AppColors.rating4
    3 -> AppColors.rating3
    2 -> AppColors.rating2
    else -> AppColors.rating1
}

/**
 * Draws the return-request screen for the current load status. On success it shows the request
 * list with Cancel and Submit buttons, on failure an error view with retry, and while loading a
 * loading screen. Any other status draws nothing.
 */
@Composable
fun ScreenContent(
    innerPadding: PaddingValues,
    viewState: ReturnRequestUiState,
    focusRequester: FocusRequester,
    uiIntent: (ReturnRequestIntent) -> Unit,
) {
    val context: Context = LocalContext.current
    // Success and Loading are matched by equality and Error by type, which smart-casts loadStatus
    // so that its error message can be read.
    when (val loadStatus = viewState.loadStatus) {
        LoadStatus.Success -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(innerPadding),
            ) {
                // weight(1f) lets the list take the height left above the button bar, so the bar
                // stays at the bottom while the list scrolls.
                LazyColumn(
                    modifier = Modifier
                        .background(AppColors.light)
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    returnRequestItems(viewState, uiIntent, context)
                }
                // Both buttons take weight(1f), so they split the row's width equally after the
                // 8dp gap.
                Row(
                    modifier = Modifier
                        .shadow(16.dp)
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SecondaryButton(
                        modifier = Modifier.weight(1f).height(48.dp).wrapContentWidth(),
                        containerColor = Color.White,
                        borderColor = AppColors.primaryText,
                        contentColor = AppColors.primaryText,
                        text = stringResource(2131951778),
                        textStyle = AppTypography.label.copy(
                            color = AppColors.primaryText,
                            fontSize = 14.sp,
                            lineHeight = 18.sp,
                        ),
                        shape = MaterialTheme.shapes.small,
                        onClick = { uiIntent(ReturnRequestIntent.Cancel) },
                        contentPadding = PaddingValues(0.dp),
                    )
                    // Submit is enabled only when a reason is chosen, the user has confirmed and
                    // no submit is running. Because enabled is false whenever isSubmitting is
                    // true, the button shows its loading state while disabled.
                    LoadingButton(
                        modifier = Modifier.weight(1f).height(48.dp).wrapContentWidth(),
                        text = stringResource(2131951879),
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = Color.White,
                        disabledContainerColor = AppColors.disabledButton,
                        disabledContentColor = Color.DarkGray,
                        textStyle = AppTypography.title.copy(
                            color = Color.White,
                            fontSize = 16.sp,
                            lineHeight = 20.sp,
                        ),
                        enabled = viewState.selectedReason != null && viewState.isConfirmed && !viewState.isSubmitting,
                        isLoading = viewState.isSubmitting,
                        onClick = { uiIntent(ReturnRequestIntent.Submit) },
                    )
                }
            }
        }
        is LoadStatus.Error -> {
            // Retry calls reload on the state itself with the current context instead of sending
            // an intent through uiIntent.
            ErrorView(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .fillMaxSize()
                    .padding(16.dp),
                message = loadStatus.error.message,
                onRetry = { viewState.reload(context) },
            )
        }
        LoadStatus.Loading -> {
            LoadingScreen()
        }
        else -> {}
    }
}

/**
 * A card-based button that shows an optional icon and its text, or a spinner in their place while
 * isLoading is true. Taps are gated only by enabled: when enabled, the soft keyboard is hidden
 * before onClick runs, and isLoading does not stop a tap.
 */
@Composable
fun actionButton(
    modifier: Modifier,
    buttonText: String,
    icon: Int? = null,
    iconTint: Int? = null,
    textColor: Color = AppColors.light,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = AppColors.light,
    disabledContainerColor: Color = MaterialTheme.colorScheme.primaryContainer,
    disabledContentColor: Color = MaterialTheme.colorScheme.primary,
    textStyle: TextStyle = AppTypography.title.copy(fontSize = 16.sp),
    enabled: Boolean = true,
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    onClick: () -> Unit,
    isLoading: Boolean = false,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // This is the non-clickable Card overload, which always paints colors.containerColor, so the
    // disabled container colour is chosen by hand from enabled.
    Card(
        modifier = modifier.clickable {
            if (enabled) {
                keyboardController?.hide()
                onClick()
            }
        },
        shape = shape,
        colors = CardColors(
            containerColor = if (enabled) containerColor else disabledContainerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
        ),
        border = border,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (isLoading) {
                // The spinner replaces both the icon and the text and is drawn in textColor, so it
                // matches the label it stands in for.
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = textColor,
                    strokeWidth = 2.dp,
                )
            } else {
                // icon is a drawable resource id. iconTint is a packed ARGB int turned into a
                // Color, and when it is null the icon takes textColor.
                if (icon != null) {
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = null,
                        tint = iconTint?.let { Color(it) } ?: textColor,
                    )
                }
                Text(text = buttonText, color = textColor, style = textStyle)
            }
        }
    }
}

/**
 * A full-width tappable banner row with an image loaded by Coil from icon, up to two lines of text
 * and a trailing chevron.
 */
@Composable
fun ClickableInfoRow(icon: String?, text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onClick() }
            .background(Color(0xFF224290))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding applied after size comes out of the 54dp box, so the image gets 40dp of width
        // (54 − 14) and the full 54dp of height.
        AsyncImage(
            model = icon,
            contentDescription = null,
            modifier = Modifier.size(54.dp).padding(end = 14.dp),
        )
        // weight(1f) fills the space between the image and the chevron. overflow is not set, so
        // text past two lines is cut off rather than ellipsised.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().weight(1f).padding(end = 6.dp),
            maxLines = 2,
            style = AppTypography.label.copy(
                color = AppColors.light,
                fontSize = 13.sp,
                lineHeight = 16.sp,
            ),
        )
        Icon(
            imageVector = ImageVector.vectorResource(2131231149),
            contentDescription = null,
            modifier = Modifier.height(16.dp).width(12.dp),
            tint = AppColors.chevronTint,
        )
    }
}

/**
 * Pairs an enter and an exit transition into a ContentTransform and leaves the z-index and size
 * transform at the library defaults. The animated content in this package uses it for its default
 * fade-in and fade-out.
 */
fun createTransitionState(enter: EnterTransition, exit: ExitTransition): ContentTransform {
    return ContentTransform(enter, exit)
}

/**
 * Returns the ViewModel of modelClass from viewModelStoreOwner's store. The provider's factory is
 * chosen in this order: the given factory, then the owner's default factory when the owner offers
 * one, then ViewModelProvider.create(owner). The supplied extras reach the provider only in the
 * first two branches.
 */
@Composable
fun <VM : ViewModel> obtainViewModel(
    modelClass: Class<VM>,
    viewModelStoreOwner: ViewModelStoreOwner,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): VM {
    val provider = if (factory != null) {
        ViewModelProvider.create(viewModelStoreOwner.viewModelStore, factory, extras)
    } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        ViewModelProvider.create(
            viewModelStoreOwner.viewModelStore,
            viewModelStoreOwner.defaultViewModelProviderFactory,
            extras,
        )
    } else {
        ViewModelProvider.create(viewModelStoreOwner)
    }
    // get uses the provider's default key for the class, so repeated calls with the same store and
    // class return the same instance instead of creating a new one.
    return provider.get(modelClass.kotlin)
}
