/*
 * Provides Compose building blocks: a clickable tile that shows a category image above its name,
 * shimmer skeletons shown while content loads, a modifier that fades content, and two non-UI
 * helpers. The tile sizes its image from a text width measured by PacketUtils. The skeletons paint
 * their shapes with PacketUtils.shimmerBrush. One helper decides from an HTTP method name whether
 * a body is expected. The other runs a reflection test and turns a missing class or method into a
 * logged false.
 */
package app.deliveryaddress.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.model.CategoryModel
import app.onboarding.PacketUtils
import app.text.AppColors
import app.text.AppTypography
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * The whole tile is the click target, and the tapped CategoryModel is passed back unchanged to
 * onItemClick.
 */
@Composable
fun ItemRow(
    modifier: Modifier = Modifier,
    item: CategoryModel,
    onItemClick: (CategoryModel) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onItemClick(item) }
            .padding(4.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null name is shown and measured as blank text, so the tile still renders.
        val itemName = item.name ?: ""
        var measuredWidth by remember { mutableStateOf(0.dp) }

        // The image is at least as wide as the measured name text
        measuredWidth = PacketUtils.measureTextWidth(
            itemName,
            TextStyle(
                color = Color.Black,
                fontSize = 16.sp
            )
        )

        val context = LocalContext.current

        // Height is fixed at 80dp, and widthIn keeps the width at least 80dp. A name measured at
        // 50dp gives an 80dp-wide image, and one measured at 120dp gives a 120dp-wide image. The
        // width comes from the name measured at 16sp, larger than the 12sp label below. The same
        // drawable covers both loading and failure.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(item.imageUrl)
                .crossfade(300)
                .build(),
            contentDescription = null,
            placeholder = painterResource(R.drawable.ic_location_back),
            error = painterResource(R.drawable.ic_location_back),
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .height(80.dp)
                .widthIn(min = 80.dp)
                .width(measuredWidth)
                .aspectRatio(1f)
                .clip(MaterialTheme.shapes.medium)
        )

        // Long names wrap to at most two lines and then end in an ellipsis.
        Text(
            text = itemName,
            style = AppTypography.labelStyle.copy(color = AppColors.labelColor, fontSize = 12.sp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            softWrap = true,
            modifier = Modifier
                .padding(top = 8.dp, bottom = 8.dp)
        )
    }
}

@Composable
fun LoadingPlaceholder(modifier: Modifier = Modifier) {
    Row(
        modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(16.dp)
    ) {
        // size and background paint a 64dp shimmer square. The paddings after background only
        // inset the empty content, so they do not shrink the square.
        Box(
            modifier = Modifier
                .padding(end = 24.dp)
                .size(64.dp)
                .background(PacketUtils.shimmerBrush())
                .padding(vertical = 8.dp)
                .padding(end = 16.dp)
        )

        Column {
            // Each bar is 18dp tall, but the padding comes before background. The shimmer
            // therefore fills 10dp, with 4dp of gap above and below.
            repeat(3) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(18.dp)
                        .padding(vertical = 4.dp)
                        .background(PacketUtils.shimmerBrush())
                ) {}
            }
        }
    }
}

@Composable
fun IconPair(modifier: Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 10.dp, vertical = 0.dp)
    ) {
        // aspectRatio derives width from height: 14dp × 6.428571 ≈ 90dp here, and 18dp × 8.571428
        // ≈ 154dp for the second card. The transparent container lets only the clipped shimmer
        // show.
        Card(
            modifier = Modifier
                .height(14.dp)
                .aspectRatio(6.428571f)
                .clip(MaterialTheme.shapes.extraSmall)
                .background(PacketUtils.shimmerBrush()),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent)
        ) {}

        Card(
            modifier = Modifier
                .padding(top = 4.dp)
                .height(18.dp)
                .aspectRatio(8.571428f)
                .clip(MaterialTheme.shapes.extraSmall)
                .background(PacketUtils.shimmerBrush()),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent)
        ) {}
    }
}

/**
 * At exactly 1f the modifier is returned unchanged and no graphics layer is added. Any other value
 * draws the content in a layer with that alpha, clipped to its bounds.
 */
fun Modifier.withAlpha(alpha: Float): Modifier {
    return if (alpha == 1f) this else this.graphicsLayer(alpha = alpha, clip = true)
}

/**
 * The comparison is exact and case-sensitive, so "get" or "Head" return true, as does any other
 * method name.
 */
fun requiresRequestBody(method: String): Boolean {
    return method != "GET" && method != "HEAD"
}

// Runs a reflection check and logs a failed check or a missing class or method.
fun checkReflectionAvailable(context: String?, condition: () -> Boolean): Boolean {
    // Only ClassNotFoundException and NoSuchMethodException are caught. Any other exception thrown
    // by condition propagates to the caller.
    return try {
        val result = condition()
        // With a null context, a false result is returned without logging. The caught exceptions
        // are still logged, with nothing after their prefix.
        if (!result && context != null) {
            Log.e("ReflectionGuard", context)
        }
        result
    } catch (e: ClassNotFoundException) {
        Log.e("ReflectionGuard", "ClassNotFound: ${context ?: ""}")
        false
    } catch (e: NoSuchMethodException) {
        Log.e("ReflectionGuard", "NoSuchMethod: ${context ?: ""}")
        false
    }
}
