/*
 * Builds the Compose pieces of a booking flow: a padded placeholder list, a date picker dialog, a
 * Lottie animation wrapper, a bottom sheet of price options, and the main booking screen. Data
 * comes in as display-format date strings, PriceOption lists and a BookingsViewState holding
 * paging data, and user actions go back out through callbacks: onDateSelected, onClick and
 * uiIntent. The date dialog turns a display string into UTC picker millis and formats the picked
 * millis back into a string. The booking screen first switches on the overall screen state, then
 * on the paging refresh state, and then separately on the append state.
 */
package amazon.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Shapes
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import bookings.BookingsIntent
import bookings.BookingsViewState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import components.RetryButton
import dateutil.DateFormats
import errors.ErrorTypes
import feedback.ErrorView
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.navigation.Screen
import picker.MaxDateSelectableDates
import pricing.PriceOption
import state.ErrorState
import state.LoadedState
import state.LoadingState
import store.StoreDetails
import app.text.AppColors
import app.text.AppTypography

/**
 * Adds vertical padding to the caller's modifier and lays out rows with 8dp padding and 8dp gaps.
 */
@Composable
fun LoadingPlaceholder(modifier: Modifier = Modifier) {
    LazyColumn(
        modifier = modifier.padding(vertical = 4.dp),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
    }
}

/**
 * Parses onSelectedDate into a day, month and year and sets that day as the picker's UTC
 * selection. Selection is capped at the end of that same year, and OK passes the picked day back
 * as a display-format string. Dismissing calls onDismiss without a date.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(
    onDateSelected: (String) -> Unit,
    onDismiss: () -> Unit,
    onSelectedDate: String
) {
    // Falls back to the current time when the given date cannot be parsed
    val initialTimeInMillis = remember {
        // The calendar starts at the current time, in the default time zone, so the fallback value
        // is "now".
        val calendarInstance = Calendar.getInstance()
        calendarInstance.timeInMillis = Calendar.getInstance().timeInMillis
        val timeInMillis = try {
            // A null parse result or a ParseException both leave the calendar at the current time.
            val parsedDate = DateFormats.displayDateFormat.parse(onSelectedDate)
            if (parsedDate != null) {
                calendarInstance.time = parsedDate
            }
            calendarInstance.timeInMillis
        } catch (e: ParseException) {
            calendarInstance.timeInMillis
        }
        // Because remember has no keys, this value is worked out once per composition lifetime,
        // and later changes to onSelectedDate do not reset it.
        mutableLongStateOf(timeInMillis)
    }
    // The date fields are read in the local time zone, so the picker shows the same calendar day
    // the user sees locally; MONTH is zero-based, as Calendar expects in set below.
    val day = remember {
        val calendarInstance = Calendar.getInstance()
        calendarInstance.timeInMillis = initialTimeInMillis.longValue
        mutableIntStateOf(calendarInstance[Calendar.DAY_OF_MONTH])
    }
    val month = remember {
        val calendarInstance = Calendar.getInstance()
        calendarInstance.timeInMillis = initialTimeInMillis.longValue
        mutableIntStateOf(calendarInstance[Calendar.MONTH])
    }
    val year = remember {
        val calendarInstance = Calendar.getInstance()
        calendarInstance.timeInMillis = initialTimeInMillis.longValue
        mutableIntStateOf(calendarInstance[Calendar.YEAR])
    }
    // The calendar is cleared and set in UTC, so initialDate is midnight UTC of the chosen day.
    // For example, picking 5 March gives 5 March 00:00 UTC.
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calendar.clear()
    // set does not touch the cleared time fields, so they stay at zero and the result is midnight
    // UTC.
    calendar.set(year.intValue, month.intValue, day.intValue)
    val initialDate = calendar.timeInMillis

    // Set the month to December (11 is December in Calendar)
    calendar.set(Calendar.MONTH, 11)

    // Set the day to 31 (last day in December)
    calendar.set(Calendar.DAY_OF_MONTH, 31)

    // Set the time to 23:59:59.999
    calendar.set(Calendar.HOUR_OF_DAY, 23)
    calendar.set(Calendar.MINUTE, 59)
    calendar.set(Calendar.SECOND, 59)
    calendar.set(Calendar.MILLISECOND, 999)

    // Get the lastDate in milliseconds
    val lastDate = calendar.timeInMillis

    // The date picker state uses these values only when it is first created; later recompositions
    // keep the existing state.
    val pickerState = rememberDatePickerState(
        initialSelectedDateMillis = initialDate,
        selectableDates = MaxDateSelectableDates(lastDate)
    )
    val dateFormatter = remember { DatePickerDefaults.dateFormatter() }

    val selectedDate = pickerState.selectedDateMillis
    // With no selection, the string is empty, and that empty string is what OK passes to
    // onDateSelected.
    val date = if (selectedDate != null) DateFormats.displayDateFormat.format(Date(selectedDate)) else ""

    MaterialTheme(
        shapes = Shapes(extraSmall = ShapeDefaults.ExtraSmall)
    ) {
        // The named arguments onDismissRequest and confirmButton select the Material3 dialog, not
        // this function of the same name.
        DatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = { onDateSelected(date) }) {
                    // The label comes from the platform's own OK string, so it needs no app
                    // resource.
                    Text(stringResource(android.R.string.ok))
                }
            }
        ) {
            DatePicker(
                state = pickerState,
                dateFormatter = dateFormatter
            )
        }
    }
}

/**
 * When stopAnimation is true, the animation loops with no end and no outside progress. When it is
 * false, it plays under progressState, and onLoadComplete runs once that progress reaches the end.
 */
@Composable
fun LottieAnimationView(
    rawResourceId: Int,
    modifier: Modifier,
    stopAnimation: Boolean,
    onLoadComplete: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawResourceId))
        // Called with only a composition, this uses the library's default of a single iteration,
        // so isAtEnd can become true.
        val progressState = animateLottieCompositionAsState(composition)

        // Display the animation
        if (stopAnimation) {
            // This overload drives its own progress, so progressState is not what is drawn here.
            LottieAnimation(
                composition,
                modifier = Modifier.size(200.dp),
                iterations = Int.MAX_VALUE
            )
        } else {
            LottieAnimation(
                composition = composition,
                progress = { progressState.progress },
                modifier = Modifier.size(200.dp)
            )
        }

        // Notify when the animation has reached its end
        if (progressState.isAtEnd && progressState.isPlaying) {
            onLoadComplete()
        }
    }
}

/**
 * Shows the PriceOption list in a standard bottom sheet over content. Choosing an item brings the
 * sheet back to its partly expanded height and reports the item together with fromScreen. A null
 * list leaves the sheet empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetContent(
    sheetState: SheetState,
    scope: CoroutineScope,
    filteredData: List<PriceOption>?,
    fromScreen: Screen,
    onClick: (PriceOption, Screen) -> Unit,
    content: @Composable () -> Unit
) {
    // Refusing the Hidden value keeps the sheet from being dismissed, so it can only switch
    // between partly and fully expanded.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.PartiallyExpanded,
            confirmValueChange = { it != SheetValue.Hidden }
        )
    )
    // The Screen.DELIVERY_METHOD flow gets a taller peek of 350dp; every other screen gets 200dp.
    val sheetMaxHeight = if (fromScreen == Screen.DELIVERY_METHOD) 350.dp else 200.dp
    BottomSheetScaffold(
        sheetContent = {
            filteredData?.forEach { item ->
                PriceListItem(item) { selected ->
                    scope.launch {
                        // partialExpand suspends, so it is launched in the caller's scope; onClick
                        // runs right away without waiting for the animation.
                        scaffoldState.bottomSheetState.partialExpand()
                    }
                    onClick(selected, fromScreen)
                }
            }
        },
        scaffoldState = scaffoldState,
        sheetPeekHeight = sheetMaxHeight,
        sheetContainerColor = Color.White,
    ) {
        content()
    }
}

/**
 * A selected item gets a 2dp border and a title in the primary color; an unselected item gets a
 * 1dp border in primaryContainer and a title in the normal text color.
 */
@Composable
fun PriceListItem(
    item: PriceOption,
    onSelect: (PriceOption) -> Unit,
) {
    val isSelected = item.selected
    Column(
        modifier = Modifier
            .wrapContentSize()
            .widthIn(min = 106.dp)
            .border(
                width = if (isSelected) 2.dp else 1.dp,
                color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.primaryContainer,
                shape = MaterialTheme.shapes.small
            )
            .clickable {
                // clickable comes before padding in the chain, so the padded area is part of the
                // touch target.
                onSelect(item)
            }.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = item.title,
            style = AppTypography.Title.copy(
                color = if (isSelected) MaterialTheme.colorScheme.primary else AppColors.PrimaryText,
                fontSize = 14.sp,
                lineHeight = 18.sp
            ),
        )

        Text(
            text = item.price?.let {
                // A price of 12 shows as "QAR 12"; a null price shows the on-request string.
                return@let "QAR $it"
            } ?: stringResource(R.string.str_on_request),
            style = AppTypography.Body.copy(
                color = AppColors.PrimaryText,
                fontSize = 12.sp,
                lineHeight = 15.sp
            )
        )
    }
}

@Composable
fun BookingScreenContent(
    viewState: BookingsViewState,
    uiIntent: (BookingsIntent) -> Unit
) {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    // A null pagingData makes state null, which falls into the null refresh branch below.
    val state = viewState.pagingData?.collectAsLazyPagingItems()
    // Only LoadedState draws anything; in that state, the paging refresh status picks the body.
    when (viewState.screenState) {
        LoadedState -> {
            when (state?.loadState?.refresh) {
                is LoadState.Error -> {
                    // onRetry calls the paging library's retry, which repeats the failed load.
                    ErrorView(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp, bottom = 24.dp),
                        errorType = ErrorTypes.LoadFailed,
                        onRetry = { state?.retry() },
                    )
                }

                // While the first page loads, a two-column grid with the same padding and spacing
                // as the loaded grid is shown.
                LoadState.Loading ->
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier
                            .fillMaxSize()
                            .background(AppColors.ScreenBackground)
                            .padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                    }

                is LoadState.NotLoading -> {
                    // An empty result gives a NoResults view whose retry sends a
                    // BookingsIntent.Refresh to the caller instead of retrying the paging load.
                    when (state?.itemCount) {
                        0 ->
                            ErrorView(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .background(AppColors.ScreenBackground, MaterialTheme.shapes.small)
                                    .padding(bottom = 24.dp),
                                errorType = ErrorTypes.NoResults,
                                onRetry = {
                                    uiIntent(BookingsIntent.Refresh)
                                },
                            )

                        else -> {
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(2),
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(AppColors.ScreenBackground)
                                    .padding(16.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // One grid cell is declared per loaded item, using the paging item
                                // count.
                                items(state?.itemCount ?: 0) { index ->
                                }
                            }
                        }
                    }

                }

                null -> {
                }

                else -> {
                }
            }

            // The append status is checked separately from refresh, so a failed next-page load can
            // show a retry button under the grid that is already on screen.
            when (state?.loadState?.append) {
                is LoadState.Error ->
                    RetryButton(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        text = stringResource(2131952769),
                        onClick = { state?.retry() }
                    )

                LoadState.Loading -> {
                }

                else -> {
                }
            }
        }

        is ErrorState -> {
        }

        LoadingState -> {
        }
    }
}
