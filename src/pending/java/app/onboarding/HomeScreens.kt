/*
 * Supplies parts of a home screen in Compose, along with small numeric and error helpers. The
 * composables keep no screen state of their own. They draw what the caller passes and report taps
 * or drags back through lambdas, except the loading skeleton, which draws a fixed set of
 * placeholder cards. Two Floats are packed into one Long, the first in the high 32 bits and the
 * second in the low 32 bits, and the finiteness, specified and interpolation helpers all read that
 * same layout. The remaining functions either always throw EOFException or build a ViewModel
 * through its no-argument constructor.
 */
package app.onboarding

import N4.v_2
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.A_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import coil.compose.AsyncImage
import java.io.EOFException
import kotlin.math.roundToInt
import model.InfoItem
import navigation.HomeNavGraph
import app.text.AppColors
import theme.AppFonts
import app.text.AppTypography
import x0.x_2

/**
 * Shows one InfoItem as an image, a title and a know-more label. Only the label is clickable, and
 * tapping it calls knowMoreClicked with no argument, so the caller must already know which item
 * the row belongs to.
 */
@Composable
fun InfoItemRow(
    item: InfoItem,
    knowMoreClicked: () -> Unit
) {
    Row(
        modifier = androidx.compose.foundation.layout.d_2.v(
            androidx.compose.foundation.layout.d_2.x(Modifier.padding(top = 4.dp))
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The request is built from the current context. item.imageUrl and the value from v_2()
        // are assigned, and b() is called, all before a() produces the model passed to AsyncImage.
        val request = W4.h_2(LocalContext.current)
        request.c = item.imageUrl
        request.l = v_2()
        request.b()
        // contentDescription is null, so accessibility services treat the image as decorative.
        // Only its height is fixed, at 32dp.
        AsyncImage(
            model = request.a(),
            contentDescription = null,
            modifier = Modifier
                .height(32.dp)
                .border(1.dp, AppColors.imageBorder, RectangleShape)
                .padding(vertical = 4.dp)
        )

        Column {
            // A null title shows as an empty string, and longer titles stop at two lines with an
            // ellipsis.
            Text(
                text = item.title ?: "",
                modifier = Modifier.padding(horizontal = 4.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTypography.bodyText.copy(
                    color = AppColors.textPrimary,
                    fontSize = 14.sp,
                    lineHeight = 18.sp
                )
            )
        }

        // weight(1f) gives this label all the width left after the image and the title. The whole
        // weighted area, not just the centred text, receives clicks.
        Text(
            text = stringResource(id = R.string.know_more),
            modifier = Modifier
                .weight(1f)
                .clickable { knowMoreClicked() },
            style = AppTypography.labelText.copy(
                color = MaterialTheme.colorScheme.primary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )
        )
    }
}

/**
 * Draws a placeholder layout while home content loads: a 128dp banner, a 66dp card, a row of three
 * 120dp pills and nine 46dp rows, each filled with shimmerBrush(). Nothing depends on data, so
 * every call draws the same layout.
 */
@Composable
fun HomeLoadingSkeleton(
    innerPadding: PaddingValues
) {

    // Arrangement.Bottom pushes the placeholder column to the bottom of the padded area whenever
    // it is shorter than that area.
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Bottom
    ) {

        // The inner column scrolls by itself, so placeholders taller than the screen can be
        // scrolled rather than cut off.
        Column(
            modifier = A_2.c(
                Modifier
                    .fillMaxWidth(1f)
                    .background(AppColors.surfaceBackground, RectangleShape)
                    .verticalScroll(rememberScrollState())
                    .padding(top = 8.dp)
            ),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Chained padding calls add up, giving this Box 16dp sides, a 12dp top and a 16dp
            // bottom. The background set after them covers only the inner area behind the card.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 12.dp, bottom = 16.dp)
                    .background(x_2.h, MaterialTheme.shapes.medium)
                    .fillMaxWidth(1f),
                contentAlignment = Alignment.Center
            ) {
                // clip comes before background, so the shimmer brush is cut to the medium shape's
                // rounded corners instead of filling a square.
                Card(
                    modifier = Modifier
                        .clip(MaterialTheme.shapes.medium)
                        .height(128.dp)
                        .fillMaxWidth(1f)
                        .background(shimmerBrush()),
                    colors = CardDefaults.cardColors(containerColor = x_2.h)
                ) {}
            }

            // Repeats the banner pattern at 66dp but without a wrapping Box, so the side padding
            // applies directly to the card.
            Card(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .height(66.dp)
                    .fillMaxWidth(1f)
                    .background(shimmerBrush()),
                colors = CardDefaults.cardColors(containerColor = x_2.h)
            ) {}

            // SpaceBetween puts the first and last pill at the edges and splits the leftover space
            // evenly. On a 412dp-wide screen the row has 380dp after 32dp of padding, which leaves
            // 20dp, so each of the two gaps is 10dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                for (index in 0 until 3) {
                    // Each pill clips to the large shape with every corner set to 24dp. At a 40dp
                    // height the radius is limited to half the height, so the ends become fully
                    // round.
                    Card(
                        modifier = Modifier
                            .clip(MaterialTheme.shapes.large.copy(CornerSize(24.dp)))
                            .height(40.dp)
                            .width(120.dp)
                            .background(shimmerBrush()),
                        colors = CardDefaults.cardColors(containerColor = x_2.h)
                    ) {}
                }
            }

            // Nine placeholder list rows
            repeat(9) {
                // Each row adds 46dp plus 16dp of bottom padding, so changing the count of nine
                // changes how far the inner column can scroll.
                Card(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                        .clip(MaterialTheme.shapes.medium)
                        .height(46.dp)
                        .fillMaxWidth(1f)
                        .background(shimmerBrush()),
                    colors = CardDefaults.cardColors(containerColor = x_2.h)
                ) {}
            }
        }
    }
}



/**
 * Stores a's raw IEEE 754 bits in the high half and b's in the low half. b must be masked because
 * toLong sign-extends. For b = -1f the raw bits 0xBF800000 form a negative Int, and without the
 * mask its 32 upper one-bits would overwrite a.
 */
inline fun packFloats(a: Float, b: Float): Long {
    val aBits = a.toRawBits().toLong()
    val bBits = b.toRawBits().toLong()
    return (aBits shl 32) or (bBits and 0x00000000FFFFFFFFL)
}

/**
 * The slider shows currentRange and reports drags through onRangeChange, so the caller must store
 * each reported range and pass it back, or the slider will not move. The empty thumb lambdas draw
 * no thumbs, so only the track is visible. The slider column and the label row are emitted
 * directly with no wrapping container, so their placement depends on the caller's layout.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PriceRangeSlider(
    currentRange: ClosedFloatingPointRange<Float>,
    onRangeChange: (ClosedFloatingPointRange<Float>) -> Unit,
    valueRange: ClosedFloatingPointRange<Float>
) {
    // Remembered so that each thumb keeps one interaction source across recompositions rather than
    // getting a new one each time.
    val interactionStart = remember { MutableInteractionSource() }
    val interactionEnd = remember { MutableInteractionSource() }

    // Only the track colours are overridden. The track lambda passes this object to
    // SliderDefaults.Track, and every other colour keeps its default.
    val colors = SliderDefaults.colors(
        activeTrackColor = x_2.b,
        inactiveTrackColor = Color(0xFFDCDCDE)
    )

    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        RangeSlider(
            value = currentRange,
            onValueChange = onRangeChange,
            modifier = Modifier.semantics { },
            valueRange = valueRange,
            startInteractionSource = interactionStart,
            endInteractionSource = interactionEnd,
            startThumb = { },
            endThumb = { },
            track = { rangeSliderState ->
                SliderDefaults.Track(rangeSliderState = rangeSliderState, colors = colors)
            }
        )
    }

    // SpaceEvenly puts equal space before, between and after the minimum box, the dash and the
    // maximum box.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(start = 16.dp, top = 24.dp, end = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // animateContentSize animates this box whenever the text width changes, for example from
        // QAR 99 to QAR 100.
        Column(
            modifier = Modifier
                .background(Color(0xFFF4F4F4), RoundedCornerShape(4.dp))
                .animateContentSize()
                .padding(start = 10.dp, top = 6.dp, end = 10.dp, bottom = 6.dp)
        ) {
            Text(
                "Min QAR",
                style = TextStyle(
                    color = Color(0xFF656568),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = AppFonts.fontFamily
                )
            )
            // roundToInt rounds halves upward, so a start of 149.5 shows as QAR 150 and 149.4 as
            // QAR 149. A NaN start would make roundToInt throw IllegalArgumentException.
            Text(
                "QAR " + currentRange.start.roundToInt(),
                style = TextStyle(
                    color = x_2.b,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = AppFonts.fontFamily,
                    lineHeight = 18.2.sp
                )
            )
        }

        // The 10dp-wide divider serves as the dash between the minimum and maximum boxes.
        HorizontalDivider(
            modifier = Modifier
                .width(10.dp)
                .height(2.dp)
                .background(x_2.b, RectangleShape)
        )

        Column(
            modifier = Modifier
                .background(Color(0xFFF4F4F4), RoundedCornerShape(4.dp))
                .animateContentSize()
                .padding(start = 10.dp, top = 6.dp, end = 10.dp, bottom = 6.dp)
        ) {
            Text(
                "Max QAR",
                style = TextStyle(
                    color = Color(0xFF656568),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = AppFonts.fontFamily
                )
            )
            // Uses the same rounding as the start label, so both labels can show the same number
            // when the thumbs are close: 100.2 and 100.4 both show QAR 100.
            Text(
                "QAR " + currentRange.endInclusive.roundToInt(),
                style = TextStyle(
                    color = x_2.b,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = AppFonts.fontFamily,
                    lineHeight = 18.2.sp
                )
            )
        }
    }

}

/**
 * Never returns normally. It always throws EOFException, with a message giving byteCount and the
 * count available for writing.
 */
fun throwDiscardForWriting(byteCount: Int, available: Int) {
    throw EOFException("Unable to discard " + byteCount + " bytes: only " + available + " available for writing")
}

/**
 * Looks up the no-argument constructor with getDeclaredConstructor. A missing, abstract or
 * inaccessible constructor becomes a RuntimeException that names the class and keeps the original
 * cause.
 */
fun createViewModel(modelClass: Class<*>): ViewModel {
    return try {
        // A class that is not a ViewModel fails the cast with ClassCastException, and an exception
        // thrown inside the constructor arrives as InvocationTargetException. Neither is caught
        // here.
        modelClass.getDeclaredConstructor().newInstance() as ViewModel
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}

/**
 * Behaves like the writing variant, but the message names reading. Both throw EOFException, so
 * only the message text tells them apart.
 */
fun throwDiscardForReading(byteCount: Int, available: Int) {
    throw EOFException("Unable to discard " + byteCount + " bytes: only " + available + " available for reading")
}

// True when neither packed float has all exponent bits set (i.e. both are finite)
fun arePackedFloatsFinite(packed: Long): Boolean {
    // The mask keeps only each half's exponent bits and the xor flips them, so a half becomes zero
    // exactly when its exponent was all ones.
    val exponentBits = (packed and 0x7f8000007f800000L) xor 0x7f8000007f800000L
    // Subtracting 4294967297 takes 1 from each half. Only a half that was zero borrows into its
    // bit 31, and inv() keeps bit 31 because no exponent bit lies there, so any set bit 31 marks a
    // non-finite value. For packFloats(1f, Float.POSITIVE_INFINITY) the low half is zero, its bit
    // 31 gets set, and the result is false.
    return (exponentBits.inv() and (exponentBits - 4294967297L) and 0x8000000080000000UL.toLong()) == 0L
}

// 9205357640488583168 is the packed pair of unspecified (NaN) floats
fun isPackedSpecified(packed: Long): Boolean {
    // The mask clears each half's sign bit, so sign is ignored. Only a pair matching the constant
    // in every other bit counts as unspecified, so ordinary values, infinities included, are
    // specified.
    return (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
}

fun isPackedUnspecified(packed: Long): Boolean {
    // Exact complement of isPackedSpecified: for any input, exactly one of the two returns true.
    return (packed and 0x7fffffff7fffffffL) == 9205357640488583168L
}

/**
 * Interpolates each half on its own with lerp and repacks the results in the packFloats layout.
 * For example, start = packFloats(0f, 10f), stop = packFloats(10f, 20f) and fraction 0.5f give
 * packFloats(5f, 15f). fraction is not clamped, so 2f gives (20f, 30f).
 */
fun lerpPackedFloats(start: Long, stop: Long, fraction: Float): Long {
    // shr 32 followed by toInt keeps only the former high half, so the sign fill from the
    // arithmetic shift is dropped.
    val first = lerp(
        Float.fromBits((start shr 32).toInt()),
        Float.fromBits((stop shr 32).toInt()),
        fraction
    )
    // Masking to the low 32 bits before toInt keeps exactly the second float's raw bits.
    val second = lerp(
        Float.fromBits((start and 0xffffffffL).toInt()),
        Float.fromBits((stop and 0xffffffffL).toInt()),
        fraction
    )
    // The second result is masked after toLong for the same sign-extension reason as in
    // packFloats.
    return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
}
