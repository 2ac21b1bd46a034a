/*
 * Collects the Compose helpers for the address screens: a shimmer placeholder, a clickable
 * image-and-title tile, two clipping shorthands, an HTTP status-line parser, and the map screen.
 * The map screen gets a view model through Hilt and collects its state flow, so each new state
 * recomposes the screen. It routes the view model's one-off events to the navigation callbacks its
 * caller passes in, and it reruns the address search whenever the state's search key changes. The
 * parser works only on fixed character offsets, and every malformed input ends in a
 * ProtocolException.
 */
package app.deliveryaddress.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalog.model.CategorySubContentItemsModel
import app.text.AppColors
import app.text.AppTypography
import app.ui.components.shimmerBrush
import app.compose.CollectEvents as ObserveAsEvents
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.android.gms.maps.model.LatLng
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import java.net.ProtocolException
import app.comparisons.AppScaffold
import okhttp3.Protocol
import okhttp3.internal.http.StatusLine
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Address screen helpers.
 */
object AddressScreenUtils {

    @Composable
    fun LoadingSkeleton(modifier: Modifier) {
        // Two transparent cards stand in for an 80dp image and a 20dp by 80dp title, 6dp apart.
        // The transparent container color lets the shimmer brush set by the background modifier
        // show through.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Image placeholder
            Card(
                modifier = Modifier
                    .size(80.dp)
                    .background(shimmerBrush())
                    .align(Alignment.CenterHorizontally),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent)
            ) {}
            // Title placeholder
            Card(
                modifier = Modifier
                    .height(20.dp)
                    .width(80.dp)
                    .background(shimmerBrush())
                    .align(Alignment.CenterHorizontally),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent)
            ) {}
        }
    }

    /**
     * The whole column is one click target, and it passes the same item back to onItemClick.
     * isSelected defaults to true, so callers get the border unless they pass false.
     */
    @Composable
    fun AddressListItem(
        modifier: Modifier = Modifier,
        item: CategorySubContentItemsModel,
        isSelected: Boolean = true,
        textStyle: TextStyle = AppTypography.Medium.copy(fontSize = 14.sp),
        onItemClick: (CategorySubContentItemsModel) -> Unit
    ) {
        Column(
            modifier = modifier
                .wrapContentHeight()
                .clickable { onItemClick(item) }
                .padding(4.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When the tile is not selected, the border is 0dp wide and transparent, so no outline
            // shows. When it is selected, a 1dp border in the theme background color follows the
            // medium shape.
            val borderColor = if (isSelected) MaterialTheme.colorScheme.background else Color.Transparent
            // The height is 72dp, the width is capped at 72dp and the aspect ratio is 1, so the
            // image is a square of at most 72dp. Crop fills that square. The same drawable serves
            // as placeholder and error, so an image that is loading and one that failed look
            // alike.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .border(if (isSelected) 1.dp else 0.dp, borderColor, MaterialTheme.shapes.medium)
                    .height(72.dp)
                    .widthIn(max = 72.dp)
                    .aspectRatio(1f)
                    .fillMaxWidth(),
                placeholder = painterResource(2131231223),
                error = painterResource(2131231223),
                contentScale = ContentScale.Crop
            )
            // A null title is shown as empty text instead of failing. A long title is cut with an
            // ellipsis.
            Text(
                text = item.title ?: "",
                modifier = Modifier.padding(top = 8.dp),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                style = textStyle.copy(color = AppColors.TextPrimary)
            )
        }
    }

    /**
     * Clips drawing to the given shape, for example rounded corners.
     */
    fun Modifier.clipWithShape(shape: Shape): Modifier {
        return this.clip(shape = shape)
    }

    /**
     * Clips drawing to the rectangular layout bounds, with no shape.
     */
    fun Modifier.clipWithoutShape(): Modifier {
        return this.clipToBounds()
    }

    /**
     * Parses a status line like "HTTP/1.0 200 OK" or "HTTP/1.1 200 OK".
     */
    @Throws(ProtocolException::class)
    fun parseStatusLine(statusLine: String): StatusLine {
        // Index where the three-digit code begins: 9 for HTTP/1.x lines and 4 for ICY lines.
        var codeStart: Int
        val protocol: Protocol
        // The prefix match is case-sensitive, so "http/1.1 200 OK" falls through to the final
        // throw.
        if (statusLine.startsWith("HTTP/1.", false)) {
            // "HTTP/1.x" fills indices 0 to 7, so index 8 must be the space before the code. For
            // "HTTP/1.1 200 OK", index 7 is '1' and index 8 is ' '.
            if (statusLine.length < 9 || statusLine[8] != ' ') {
                throw ProtocolException("Unexpected status line: " + statusLine)
            }
            // Subtracting the '0' char gives the digit as an Int. Any character other than '0' or
            // '1' yields another number and is rejected below.
            val httpMinorVersion = statusLine[7] - '0'
            codeStart = 9
            protocol =
                if (httpMinorVersion == 0) {
                    Protocol.HTTP_1_0
                } else if (httpMinorVersion == 1) {
                    Protocol.HTTP_1_1
                } else {
                    throw ProtocolException("Unexpected status line: " + statusLine)
                }
        } else if (statusLine.startsWith("ICY ", false)) {
            // ICY responses are treated as HTTP/1.0.
            protocol = Protocol.HTTP_1_0
            // "ICY " is four characters long, so in "ICY 200 OK" the code "200" starts at index 4.
            codeStart = 4
        } else {
            throw ProtocolException("Unexpected status line: " + statusLine)
        }

        // Three characters must follow codeStart. "HTTP/1.1 20" has length 11, less than 12, so it
        // throws here instead of failing in substring.
        if (statusLine.length < codeStart + 3) {
            throw ProtocolException("Unexpected status line: " + statusLine)
        }

        val code: Int =
            try {
                // Takes exactly three characters. In "HTTP/1.1 404 Not Found", indices 9 to 11
                // give 404.
                statusLine.substring(codeStart, codeStart + 3).toInt()
            } catch (e: NumberFormatException) {
                // Rethrowing as ProtocolException means callers only ever see the declared
                // exception type, even when the code is not numeric.
                throw ProtocolException("Unexpected status line: " + statusLine)
            }

        val message: String
        // When text follows the code, the character right after the code must be a space.
        // "HTTP/1.1 2000" fails at this check.
        if (statusLine.length > codeStart + 3) {
            if (statusLine[codeStart + 3] != ' ') {
                throw ProtocolException("Unexpected status line: " + statusLine)
            }
            // The reason phrase is everything after that space. "HTTP/1.1 404 Not Found" gives
            // "Not Found", and "HTTP/1.1 200 " gives an empty message.
            message = statusLine.substring(codeStart + 4)
        } else {
            // A line that ends right after the code, such as "HTTP/1.1 200", is valid and gets an
            // empty message.
            message = ""
        }

        // Builds OkHttp's StatusLine value from the checked protocol, code and message.
        return StatusLine(protocol, code, message)
    }

    /**
     * Displays the address map inside the app scaffold. All navigation goes through the callbacks
     * passed in, driven by events from the view model. The value returned by
     * navigateToAddNewDeliveryAddress is ignored.
     */
    @Composable
    fun DeliveryAddressMapScreen(
        parentPaddingValues: PaddingValues,
        isPaddingIncludedOnTop: Boolean,
        navigateUp: () -> Unit,
        navigateToDeliverySearch: () -> Unit,
        deliveryAddress: LatLng?,
        subTitle: String?,
        clearBackStackState: () -> Unit,
        navigateToHome: () -> Unit,
        navigateToCountryPick: () -> Unit,
        navigateToDeliveryAddress: (LatLng) -> Unit,
        navigateToDeleteAddress: (DeliveryAddress) -> Unit,
        navigateToCheckout: () -> Unit,
        navigateToAddNewDeliveryAddress: (String, String, Int, Boolean, Boolean) -> Any?
    ) {
        // Hilt resolves the view model for the current owner, so it outlives recompositions of
        // this screen.
        val viewModel = hiltViewModel<DeliveryAddressMapViewModel>()
        // Reading state through the delegate subscribes this composable, so each emitted state
        // recomposes the screen.
        val state by viewModel.state.collectAsState()
        // The marker list survives recomposition and is shared with the content composable. As a
        // snapshot list, changes to it recompose whatever reads it.
        val markers = remember { mutableStateListOf<LatLng>() }

        // Each event type maps to exactly one callback. Event fields are forwarded unchanged,
        // including the five values for adding or editing an address.
        ObserveAsEvents(viewModel.events) { event ->
            when (event) {
                is AddressUiEvent.NavigateToHome -> navigateToHome()
                is AddressUiEvent.NavigateToCountryPick -> navigateToCountryPick()
                is AddressUiEvent.NavigateToDeliveryAddress -> navigateToDeliveryAddress(event.addressId)
                is AddressUiEvent.NavigateToDeleteAddress -> navigateToDeleteAddress(event.address)
                is AddressUiEvent.NavigateToAddNewDeliveryAddress -> navigateToAddNewDeliveryAddress(
                    event.address,
                    event.city,
                    event.countryId,
                    event.isDefault,
                    event.isEdit
                )
                is AddressUiEvent.NavigateToCheckout -> navigateToCheckout()
            }
        }

        // Keyed on searchKey, this effect runs on first composition and again after each key
        // change, cancelling the run before it. It searches with the subTitle parameter, not with
        // the key itself.
        LaunchedEffect(state.searchKey) {
            // subTitle may be null and is passed as is.
            viewModel.searchAddress(subTitle)
        }

        // The top bar and the content get the same view model and state snapshot, so both show the
        // same data in each composition.
        AppScaffold(
            parentPaddingValues,
            topBar = {
                DeliveryAddressMapTopBar(
                    isPaddingIncludedOnTop,
                    navigateUp,
                    state,
                    viewModel
                )
            },
            content = {
                DeliveryAddressMapContent(
                    viewModel,
                    markers,
                    deliveryAddress,
                    navigateToDeliverySearch,
                    state
                )
            }
        )
    }
}
