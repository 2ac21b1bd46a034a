/*
 * Renders small Compose pieces of a product page and adds a few standalone helpers, with no state
 * shared between any of them. Each composable reads only its parameters and the theme, colour and
 * type tokens, so callers pass everything needed to redraw. The helpers cover list and array
 * utilities, unwrapping component holders until one can be cast, URI-safe JSON for registration
 * requests and an in-place repeating-key XOR over a cursor's buffer. Suppressing the
 * invisible-member checks lets this file use the standard library's internal ListBuilder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.delivery2

import android.net.Uri
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.ShippingMethod
import app.catalog.model.SimpleProductDetailsModel
import app.model.BrandModel
import app.auth.model.RegistrationRequestModel
import app.text.AppColors
import app.text.AppTypography
import app.payment.config.PaymentConstants
import bytes.BufferCursor
import coil.compose.AsyncImage
import component.ComponentInstance
import component.ComponentSource
import logging.Logger
import java.util.Collections
import kotlin.collections.builders.ListBuilder
import kotlin.experimental.xor

@Composable
fun DeliveryItem(
    item: SimpleProductDetailsModel?
) {
    TextFieldValue("India")
    TextFieldValue("")
    Column(
        modifier = Modifier
            .padding(end = 32.dp, bottom = 8.dp)
            .fillMaxWidth()
    ) {
        // A null item, or one whose method is neither EXPRESS nor SEVEN_DAY, gets the primary
        // colour. This includes NOTDELIVERABLE, which still gets its own title below.
        val container: Color = when (item?.delivery) {
            ShippingMethod.EXPRESS -> MaterialTheme.colorScheme.secondary
            ShippingMethod.SEVEN_DAY -> AppColors.sevenDayBackground
            else -> MaterialTheme.colorScheme.primary
        }
        Row(
            modifier = Modifier
                .padding(top = 4.dp, bottom = 16.dp)
                .clip(MaterialTheme.shapes.extraSmall)
                .background(container)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This sits inside a composable body, so it logs again on every recomposition of this
            // row, not once per item.
            Logger.log("itemdelivery ${item?.delivery}")
            // For a null item, or an unlisted method, the badge shows only the icon next to an
            // empty text.
            val deliveryTitle =
                when (item?.delivery) {
                    ShippingMethod.EXPRESS -> stringResource(R.string.add_express_delivery)
                    ShippingMethod.SEVEN_DAY -> stringResource(R.string.seven_day_delivery)
                    ShippingMethod.NOTDELIVERABLE -> stringResource(R.string.delivery)
                    else -> ""
                }
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_delivery),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppColors.badgeContent
            )
            Text(
                text = deliveryTitle,
                modifier = Modifier.clip(RoundedCornerShape(8.dp)),
                maxLines = 1,
                style = AppTypography.label.copy(
                    color = AppColors.badgeContent,
                    fontSize = 14.sp,
                    lineHeight = 18.sp
                )
            )
        }
        Row(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .wrapContentSize(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.sold_by),
                modifier = Modifier.wrapContentWidth(),
                maxLines = 1,
                style = AppTypography.label.copy(
                    color = AppColors.labelText,
                    fontSize = 14.sp,
                    lineHeight = 18.sp
                )
            )
            // A non-blank delivery estimate from the item wins over the per-method default text.
            val deliveryWithin =
                if (item?.deliveryWithin?.isBlank() != true && item?.deliveryWithin != null) item.deliveryWithin.orEmpty() else
                    when (item?.delivery) {
                        ShippingMethod.EXPRESS ->
                            stringResource(R.string.delivery_day)
                        ShippingMethod.SEVEN_DAY ->
                            stringResource(R.string.delivered_within)
                        ShippingMethod.NOTDELIVERABLE ->
                            stringResource(R.string.delivery_can_take_time)
                        else ->
                            ""
                    }
            Text(
                text = deliveryWithin,
                modifier = Modifier.wrapContentWidth(),
                maxLines = 1,
                style = AppTypography.value.copy(
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp,
                    lineHeight = 18.sp
                )
            )
        }
        // The fee line is added only when the item and its fee are non-null; an empty fee string
        // still takes its bottom padding.
        item?.deliveryFee?.let {
            Text(
                text = it,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(bottom = 10.dp),
                maxLines = 1,
                style = AppTypography.value.copy(
                    color = AppColors.sevenDayBackground,
                    fontSize = 14.sp,
                    lineHeight = 18.sp
                )
            )
        }
    }
}

@Composable
fun FavouriteButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    changeFavourite: (Boolean) -> Unit
){
    // The callback is keyed on both inputs, so a new enabled value or a new callback rebuilds the
    // lambda. The callback receives the current state, not its inverse, so the caller decides the
    // new value.
    val onClick = remember(changeFavourite, enabled) { { changeFavourite(enabled) } }
    IconButton(
        onClick = onClick,
        modifier = modifier.size(34.dp).padding(2.dp)
    ) {
        Icon(
            painter = painterResource(
                id = if (enabled) R.drawable.ic_wishlist_selected else R.drawable.ic_wishlist_unselected
            ),
            contentDescription = null
        )
    }
}

@Composable
fun BrandLogo(modifier: Modifier, brand: BrandModel ){
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The main image is forced square by the full width and an aspect ratio of 1. The same
        // placeholder is shown while loading and after a failed load.
        AsyncImage(
            model = brand.image,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .padding(12.dp),
            placeholder = painterResource(id = R.drawable.placeholder_square),
            error = painterResource(id = R.drawable.placeholder_square),
            contentScale = ContentScale.Fit
        )
        // The second image has no placeholder or error painter, so nothing is drawn for it while
        // it loads or if it fails.
        AsyncImage(
            model = brand.brandImage,
            contentDescription = null,
            modifier = Modifier.wrapContentWidth(),
            contentScale = ContentScale.Fit
        )
    }
}

@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
fun InfoLabel(modifier: Modifier = Modifier, text: String = "", isSelected: Boolean){
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // isSelected is passed as the painter's end-state flag. Switching it to true plays the
        // animation forward, and switching it back plays it in reverse.
        val icon = rememberAnimatedVectorPainter(
            AnimatedImageVector.animatedVectorResource(R.drawable.avd_info),
            isSelected
        )
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppColors.labelText
        )
        Text(
            text = text,
            modifier = Modifier,
            maxLines = 1,
            style = AppTypography.label.copy(
                color = AppColors.labelText,
                fontSize = 14.sp,
                lineHeight = 18.sp
            )
        )
    }
}

// Freezes the builder and hands back the shared empty list when nothing was added.
internal fun build(builder: ListBuilder<*>): ListBuilder<*> {
    builder.l()
    builder.g = true
    return if (builder.d <= 0) ListBuilder.r else builder
}

/**
 * Holders are unwrapped one level at a time: each ComponentSource is asked for its component, and
 * the result goes through this function again until a ComponentInstance appears.
 */
internal fun castComponent(service: Class<*>, component: Any?): Any? = when (component) {
    is ComponentInstance -> service.cast(component)
    is ComponentSource -> {
        val nestedComponent = component.provideComponent()
        castComponent(service, nestedComponent)
    }
    else -> error("Given component holder ${component!!.javaClass} does not implement ${ComponentInstance::class.java} or ${ComponentSource::class.java}")
}

internal fun<T> singletonList(element: T): List<T> =
    Collections.singletonList(element)

internal fun <T> clear(index: Int, array: Array<T?>) {
    // Indexes at or past the array size are ignored rather than raising an error.
    if (index < array.size) {
        array[index] = null
    }
}

fun RegistrationRequestModel.toEncodedJson(): String {
    // A serialization failure is logged and replaced with an empty string, so callers receive an
    // encoded result instead of an exception.
    val json = try {
        PaymentConstants.json.encodeToString(RegistrationRequestModel.serializer(), this)
    }catch (ex: Exception) {
        Logger.log("toJson Exception ${ex.localizedMessage}")
        ""
    }
    // The JSON is percent-encoded so it can travel as a single URI component.
    return Uri.encode(json)
}

// XORs every readable byte of the cursor's buffer with the key, repeating the key cyclically.
fun xor(cursor: BufferCursor, key: ByteArray) {
    val keySize = key.size
    // The key position is kept outside the loop, so it carries across segments. With a 3-byte key
    // and a 4-byte first segment, the first segment uses key bytes 0,1,2,0 and the next one starts
    // at byte 1.
    var keyIndex = 0

    do {
        val data = cursor.data
        var dataIndex = cursor.start
        val end = cursor.end
        // Only the bytes from start up to end of the current segment are changed; a segment with
        // no data array is skipped.
        if (data != null) {
            while (dataIndex < end) {
                // Wrapping before each use keeps the index inside the key. With an empty key this
                // modulo by zero throws ArithmeticException as soon as one data byte is reached.
                keyIndex %= keySize
                data[dataIndex] = (data[dataIndex] xor key[keyIndex])
                dataIndex++
                keyIndex++
            }
        }

        // The !! makes a null buffer throw NullPointerException. An offset equal to the buffer
        // size makes check throw IllegalStateException with "no more bytes".
        check(cursor.offset != cursor.buffer!!.size) { "no more bytes" }

        // A do-while condition can see this body variable. An offset of -1 seeks to 0; otherwise
        // it seeks past the current segment, and the loop stops once seek returns -1.
        val offset = cursor.offset
    } while (cursor.seek(if (offset == -1L) 0L else offset + (cursor.end - cursor.start)) != -1)
}
