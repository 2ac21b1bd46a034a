/*
 * Gathers Compose pieces that draw a category card, a label and value row and a half-transparent
 * accent brush, together with plain helpers that pack two floats into a Long, build a view-model
 * factory from the activity's component, drain a ByteReadPacket into a ByteBuffer and fill the
 * option Bundle for a Google ID credential request. The composables read theme styles and colors,
 * and their only state is a remembered text width. ItemCard calls measureTextWidth during
 * composition to size its image. readFully consumes the packet as it copies, so afterwards the
 * packet is positioned past every byte it handed over.
 */
package app.onboarding

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import app.di.builder.ViewModelComponentBuilder
import app.di.component.ActivityComponentImpl
import app.di.lifecycle.ViewModelFactory
import app.di.lifecycle.ViewModelFactoryEntryPoint
import app.di.ViewModelRegistry
import app.io.ChunkBuffer
import app.model.CategoryModel
import app.ui.compose.clickableOnce
import app.ui.theme.AccentColor
import app.ui.theme.PrimaryTextStyle
import app.ui.theme.SecondaryTextStyle
import app.ui.theme.TextColor
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.io.EOFException
import java.nio.ByteBuffer
import java.util.Objects

@Composable
fun ItemCard(
    modifier: Modifier = Modifier,
    item: CategoryModel,
    onItemClick: (item: CategoryModel) -> Unit
) {
    // A null name becomes an empty string, which measures to zero width, so the image falls back
    // to its 72dp minimum.
    val alternateText = item.name ?: ""

    Column(
        modifier = modifier
            .wrapContentSize()
            .clickableOnce {
                onItemClick(item)
            }
            .padding(4.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is at least as wide as the item name
        var textWidth by remember { mutableStateOf(0.dp) }
        // The width is measured again on each recomposition, using a 16sp style. The caption below
        // is drawn at 14sp, so the image is sized to text slightly wider than the caption itself.
        textWidth = measureTextWidth(alternateText, TextStyle(color = Color.White, fontSize = 16.sp))

        // width(textWidth) comes after widthIn(min = 72.dp), so the measured width is raised to at
        // least 72dp, and the height is fixed at 72dp. The same drawable resource is shown while
        // the image loads and when loading fails, and the loaded image fades in over 300 ms.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(item.image)
                .crossfade(300)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .height(72.dp)
                .widthIn(min = 72.dp)
                .width(textWidth)
                .border(1.dp, MaterialTheme.colorScheme.background, MaterialTheme.shapes.medium)
                .fillMaxWidth()
                .aspectRatio(1f),
            placeholder = painterResource(2131231223),
            error = painterResource(2131231223),
            contentScale = ContentScale.FillWidth
        )

        // The caption is limited to two centred lines, and longer names end in an ellipsis.
        Text(
            text = item.name ?: "",
            maxLines = 2,
            modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            style = PrimaryTextStyle.copy(
                color = TextColor,
                fontSize = 14.sp,
            )
        )
    }
}

@Composable
fun createGradientBrush(): Brush {
    // Both stops are the same accent color at half alpha, so the horizontal gradient paints one
    // even tint.
    val gradientColors = arrayOf(
        AccentColor.copy(alpha = 0.5f),
        AccentColor.copy(alpha = 0.5f)
    )
    return Brush.horizontalGradient(colors = gradientColors.toList())
}

@Composable
fun LabelValueRow(modifier : Modifier = Modifier, label: String = "", value: String = "") {
    Column (
        modifier = modifier.padding(horizontal = 10.dp)
    ) {
        Text(
            text = label,
            maxLines = 1,
            style = PrimaryTextStyle.copy(color = TextColor, fontSize = 12.sp)
        )
        // Only the exact text "null", as produced when a null is turned into a string, is shown as
        // "-". An empty value stays empty.
        Text(
            text = if (value == "null") "-" else value,
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            style = SecondaryTextStyle.copy(color = TextColor, fontSize = 12.sp)
        )
    }
}

/**
 * The raw bits of f go into the high 32 bits and those of f2 into the low 32. The mask keeps f2's
 * sign extension out of the high half. Example: f = 1.0f (0x3F800000) and f2 = -1.0f (0xBF800000)
 * give 0x3F800000BF800000.
 */
fun packFloats(f: Float, f2: Float): Long {
    return (java.lang.Float.floatToRawIntBits(f2).toLong() and 4294967295L) or (java.lang.Float.floatToRawIntBits(f).toLong() shl 32)
}

fun createViewModelFactory(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): ViewModelFactory {
    // The registry result is cast to ActivityComponentImpl, so any other component type throws
    // ClassCastException. That component supplies the factory creator, module and component impl
    // used below.
    val providerCreator = ViewModelRegistry.get(ViewModelFactoryEntryPoint::class.java, activity) as ActivityComponentImpl

    // Objects.requireNonNull throws NullPointerException at once if the delegate factory is null.
    val viewModelFactory = ViewModelFactory(
        providerCreator.factoryCreator(),
        Objects.requireNonNull(delegateFactory),
        ViewModelComponentBuilder(
            17,
            providerCreator.module,
            providerCreator.componentImpl
        )
    )
    return viewModelFactory
}

/**
 * One reserved value is rejected first. Otherwise the Long is split as packFloats lays it out,
 * each half is divided by two, and both are passed to packOffset. Example: halves holding 100f and
 * 40f become 50f and 20f.
 */
fun sizeCenter(j: Long): Long {
    if (j == 9205357640488583168L) throw IllegalStateException("Size is unspecified")
    return packOffset(
        java.lang.Float.intBitsToFloat((j shr 32).toInt()) / 2.0f,
        java.lang.Float.intBitsToFloat((j and 4294967295L).toInt()) / 2.0f
    )
}

@Composable
fun measureTextWidth(text: String, style: TextStyle): Dp {
    // The measurer is remembered across recompositions and caches up to 8 text layouts.
    val textMeasurer = rememberTextMeasurer(cacheSize = 8)
    // The result is in pixels, so it is converted to Dp below with the current screen density.
    val widthInPixels = textMeasurer.measure(text, style).size.width
    return with (LocalDensity.current) {
        widthInPixels.toDp()
    }
}

/**
 * The buffer is filled chunk by chunk until it is full or the packet runs dry. Example: 10 bytes
 * are needed and the head has 6, so all 6 are copied and that chunk is released. If the next chunk
 * holds 8, only 4 are copied, and that chunk stays as the head.
 */
fun readFully(packet: ByteReadPacket, byteBuffer: ByteBuffer) {
    while (byteBuffer.hasRemaining()) {
        var chunk: ChunkBuffer? = packet.prepareRead()
        // When the head has no unread byte, nextChunk is asked for a chunk with at least one byte.
        // A null result means the packet is exhausted.
        if (packet.headEndExclusive - packet.headPosition < 1) {
            chunk = packet.nextChunk(1, chunk)
        }
        if (chunk == null) {
            break
        }
        val remaining = byteBuffer.remaining()
        val remaining2 = chunk.writePosition - chunk.readPosition
        // An equal count falls through to the full-copy path below, so a chunk that exactly fills
        // the buffer is released.
        if (remaining < remaining2) {
            chunk.copyTo(byteBuffer, remaining)
            // Only part of the chunk was used, so its read position is written back into the
            // packet. Later reads then resume after the copied bytes.
            packet.headPosition = chunk.readPosition
            break
        }
        chunk.copyTo(byteBuffer, remaining2)
        // The whole chunk was copied, so it is released and the next pass moves on to the
        // following chunk.
        packet.release(chunk)
    }
    if (!byteBuffer.hasRemaining()) {
        return
    }
    // Reached only when the packet ran out first, and the message reports how many bytes were
    // still missing.
    throw EOFException("Not enough data in packet to fill buffer: ${byteBuffer.remaining()} more bytes required")
}

/**
 * Fills the keys the Google ID library reads: the server client id, the nonce (which may be null)
 * and whether to offer only authorized accounts. The linked service id and the token deposition
 * scopes are left null, and verified phone number and auto-select are both off.
 */
fun createGoogleIdOptionBundle(serverClientId: String, nonce: String?, filtered: Boolean): Bundle {
    val bundle = Bundle()
    bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId)
    bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", nonce)
    bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS", filtered)
    bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID", null)
    bundle.putStringArrayList("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES", null)
    bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER", false)
    bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED", false)
    return bundle
}
