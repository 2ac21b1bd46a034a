package app.deliveryaddress.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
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
import app.auth.AuthorizationListener
import app.auth.AuthzBundleKey
import app.auth.authorization.AppIdentity
import app.auth.authorization.AuthorizationHelper
import app.auth.authorization.TokenRequestTask
import app.auth.callback.TokenCallback
import app.auth.client.ClientInfo
import app.auth.client.ListenerAdapter
import app.auth.error.AuthError
import app.auth.executor.BackgroundExecutor
import app.auth.log.AuthLog
import app.auth.request.RequestOption
import app.catalog.model.CategorySubContentItemsModel
import app.model.ProductBadge
import app.model.ProductModel
import app.model.ShippingMethod
import app.text.AppColors
import app.text.AppTypography
import app.ui.badge.BadgeStyles
import app.ui.components.ProductBadgeLabel
import app.ui.components.shimmerBrush
import app.ui.events.ObserveAsEvents
import app.ui.favorite.FavoriteButton
import app.util.PriceFormatter
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.android.gms.maps.model.LatLng
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import java.net.ProtocolException
import kotlin.comparisons.l
import okhttp3.Protocol
import okhttp3.internal.http.StatusLine
import org.koin.androidx.compose.koinViewModel

/**
 * Address screen helpers.
 */
object AddressScreenUtils {

    @Composable
    fun LoadingSkeleton(modifier: Modifier) {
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

    @Composable
    fun AddressListItem(
        modifier: Modifier = Modifier,
        item: CategorySubContentItemsModel,
        isSelected: Boolean = true,
        textStyle: TextStyle = AppTypography.Medium.copy(fontSize = 14.sp),
        onItemClick: (CategorySubContentItemsModel) -> Unit
    ) {
        // clickable comes before padding, so the 4dp padding is part of the touch area.
        Column(
            modifier = modifier
                .wrapContentHeight()
                .clickable { onItemClick(item) }
                .padding(4.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An unselected item gets a 0dp transparent border, so the image keeps the same
            // position either way.
            val borderColor = if (isSelected) MaterialTheme.colorScheme.background else Color.Transparent
            // With height 72dp, width capped at 72dp and a 1:1 ratio, the image is at most a 72dp
            // square, cropped to fill.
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
            // A null title is shown as empty text, so the item keeps its layout.
            Text(
                text = item.title ?: "",
                modifier = Modifier.padding(top = 8.dp),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                style = textStyle.copy(color = AppColors.TextPrimary)
            )
        }
    }

    fun Modifier.clipWithShape(shape: Shape): Modifier {
        return this.clip(shape = shape)
    }

    fun Modifier.clipWithoutShape(): Modifier {
        // This clips to the rectangular bounds, unlike clipWithShape, which clips to the given
        // shape.
        return this.clipToBounds()
    }

    /**
     * Handles the redirect of the browser-based OAuth2 flow.
     */
    fun handleOAuthResponse(
        context: Context,
        uri: Uri,
        scopes: Array<String>?,
        returnAccessToken: Boolean,
        listener: AuthorizationListener?
    ) {
        // The query and fragment carry the authorization code or tokens, so they are not logged.
        AuthLog.log(
            "rh.h",
            "Received response from WebBroswer for OAuth2 flow",
            "response=" + uri.buildUpon().clearQuery().fragment(null).build().toString(),
            null
        )
        // Only AuthError thrown while parsing, exchanging or scheduling is turned into a listener
        // callback.
        try {
            val bundle = AuthorizationHelper.parseResponse(uri, scopes)
            // A bundle carrying CAUSE_ID is handed straight to onResult, and nothing further runs.
            // No code exchange or token request is made for it.
            if (bundle.containsKey(AuthzBundleKey.CAUSE_ID.`val`)) {
                listener!!.onResult(bundle)
                return
            }
            // In the auth-code variant the "code" value is exchanged directly. The background
            // token task below is skipped.
            if (bundle.getBoolean(AuthzBundleKey.GET_AUTH_CODE.`val`, false)) {
                val clientId = AppIdentity.get(context).clientId
                // The redirect URI is built from this app's package name and sent along with the
                // code and client id.
                val redirectUri = "amzn://" + context.packageName
                AuthorizationHelper.exchangeAuthCode(bundle.getString("code"), clientId, redirectUri, listener)
                return
            }
            val options = Bundle()
            options.putBoolean(RequestOption.RETURN_ACCESS_TOKEN.`val`, returnAccessToken)
            val helper = AuthorizationHelper()
            // The shared ClientInfo is created on first use, so the value read on the next line
            // comes from an existing instance.
            if (ClientInfo.instance == null) {
                ClientInfo.instance = ClientInfo(0)
            }
            // The cast throws ClassCastException if the value is not a String. Only AuthError is
            // caught below, so that exception reaches the caller.
            val clientVersion = ClientInfo.instance.value as String
            val packageName = context.packageName
            val callback = TokenCallback(3)
            val signInHelper = androidx.credentials.playservices.controllers.BeginSignIn.a_2()
            val adapter = ListenerAdapter(listener, 7)
            // The token request runs on the background executor. This method returns before any
            // result reaches the listener through the adapter.
            BackgroundExecutor.executor.execute(
                TokenRequestTask(
                    helper,
                    bundle,
                    context,
                    packageName,
                    clientVersion,
                    callback,
                    signInHelper,
                    options,
                    adapter
                )
            )
        } catch (e: AuthError) {
            // With a null listener, the AuthError is dropped without any report.
            if (listener != null) {
                listener.onError(e)
            }
        }
    }

    /**
     * Parses a status line like "HTTP/1.0 200 OK" or "HTTP/1.1 200 OK".
     */
    @Throws(ProtocolException::class)
    fun parseStatusLine(statusLine: String): StatusLine {
        var codeStart: Int
        val protocol: Protocol
        // The prefix match is case-sensitive, so "http/1.1 200 OK" ends in the final throw.
        if (statusLine.startsWith("HTTP/1.", false)) {
            // Reject anything shorter than "HTTP/1.x " or without a space after the version, so
            // that reading index 7 below cannot go out of range.
            if (statusLine.length < 9 || statusLine[8] != ' ') {
                throw ProtocolException("Unexpected status line: " + statusLine)
            }
            // Char minus char gives an Int. "HTTP/1.1 200 OK" yields 1. A non-digit gives some
            // other number and falls through to the throw.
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
            // The code starts right after the four characters of "ICY ".
            codeStart = 4
        } else {
            throw ProtocolException("Unexpected status line: " + statusLine)
        }

        // At least three characters must follow the prefix. "HTTP/1.1 20" has length 11, which is
        // under 12, so it is rejected here rather than inside substring.
        if (statusLine.length < codeStart + 3) {
            throw ProtocolException("Unexpected status line: " + statusLine)
        }

        val code: Int =
            try {
                // For "HTTP/1.1 200 OK" this reads indexes 9 to 11, which is "200". For "ICY 200
                // OK" it reads indexes 4 to 6.
                statusLine.substring(codeStart, codeStart + 3).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: " + statusLine)
            }

        val message: String
        if (statusLine.length > codeStart + 3) {
            // After the code there must be a space or nothing at all, so "HTTP/1.1 200OK" is
            // rejected.
            if (statusLine[codeStart + 3] != ' ') {
                throw ProtocolException("Unexpected status line: " + statusLine)
            }
            // The message is everything after the code and its space. "HTTP/1.1 200 OK" gives
            // "OK", and "HTTP/1.1 404 Not Found" gives "Not Found".
            message = statusLine.substring(codeStart + 4)
        } else {
            // A status line that ends right after the code, such as "HTTP/1.1 200", gets an empty
            // message.
            message = ""
        }

        return StatusLine(protocol, code, message)
    }

    @Composable
    fun ProductCompareCard(
        modifier: Modifier = Modifier,
        item: ProductModel,
        isCompareVisible: Boolean = false,
        isSelected: Boolean = false,
        isCompareEnabled: Boolean = false,
        addToFavorite: (ProductModel) -> Unit,
        onCompareGridClick: (isChecked: Boolean) -> Unit = {},
        itemClick: (ProductModel) -> Unit,
        index: Int?,
        onMaxCompareItem: () -> Unit
    ) {
        // This is a local copy of the selection, so the checkbox responds at once when tapped,
        // before the parent updates isSelected.
        val isChecked = remember { mutableStateOf(isSelected) }
        // remember keeps only the first isSelected. This effect copies later values from the
        // parent into the local state.
        LaunchedEffect(isSelected) {
            isChecked.value = isSelected
        }
        val context = LocalContext.current
        val shippingMethod = item.shippingMethod
        Column(
            modifier = modifier
                .clickable { itemClick(item) }
                .animateContentSize()
                .background(AppColors.White, MaterialTheme.shapes.small)
                .border(
                    1.dp,
                    when {
                        // The border colour, gradient, chip background and price colour all branch
                        // on the same shipping method, so a new method needs a branch in each.
                        shippingMethod == ShippingMethod.EXPRESS -> MaterialTheme.colorScheme.secondaryContainer
                        shippingMethod == ShippingMethod.SEVEN_DAY -> AppColors.SevenDayBorder
                        else -> MaterialTheme.colorScheme.primaryContainer
                    },
                    MaterialTheme.shapes.small
                )
        ) {
            Box(
                modifier = Modifier.wrapContentSize(),
                contentAlignment = Alignment.TopCenter
            ) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(item.image)
                        .crossfade(true)
                        .build(),
                    contentDescription = item.name,
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxWidth()
                        .aspectRatio(1f),
                    placeholder = painterResource(2131231223),
                    error = painterResource(2131231223),
                    contentScale = ContentScale.Fit
                )
                // This row is drawn over the top of the image. It places the badge at the start
                // and the favourite button at the end.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    ProductBadgeLabel(
                        modifier = Modifier.padding(start = 8.dp, top = 8.dp),
                        style = when (item.badge) {
                            null -> BadgeStyles.None
                            ProductBadge.NEW -> BadgeStyles.New
                            ProductBadge.SALE -> BadgeStyles.Sale
                            ProductBadge.HOT -> BadgeStyles.Hot
                            ProductBadge.BEST_SELLER -> BadgeStyles.BestSeller
                            ProductBadge.LIMITED -> BadgeStyles.Limited
                            ProductBadge.EXCLUSIVE -> BadgeStyles.Exclusive
                            ProductBadge.NONE -> BadgeStyles.None
                        }
                    )
                    FavoriteButton(
                        isFavorite = item.isWishlisted,
                        modifier = Modifier
                            .padding(top = 4.dp, end = 4.dp)
                            .wrapContentHeight(),
                        onClick = { addToFavorite(item) }
                    )
                }
            }
            // Details section with a shipping-type gradient towards the bottom
            Column(
                modifier = Modifier
                    .background(
                        Brush.verticalGradient(
                            0f to Color.Transparent,
                            0.6f to when {
                                shippingMethod == ShippingMethod.EXPRESS -> MaterialTheme.colorScheme.secondaryContainer
                                shippingMethod == ShippingMethod.SEVEN_DAY -> AppColors.SevenDayGradient
                                else -> Color.Transparent
                            },
                            1f to when {
                                shippingMethod == ShippingMethod.EXPRESS -> MaterialTheme.colorScheme.secondaryContainer
                                shippingMethod == ShippingMethod.SEVEN_DAY -> AppColors.SevenDayGradient
                                else -> Color.Transparent
                            }
                        ),
                        MaterialTheme.shapes.small.copy(topStart = CornerSize(0.dp), topEnd = CornerSize(0.dp))
                    )
                    .padding(8.dp)
                    .wrapContentHeight()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(18.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    val rating = item.rating
                    // The rating chip is hidden when the rating is zero or below.
                    if (rating > 0f) {
                        Row(
                            modifier = Modifier
                                .border(1.dp, AppColors.RatingBorder, RoundedCornerShape(4.dp))
                                .padding(horizontal = 4.dp, vertical = 2.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = String.format("%.1f", rating),
                                style = AppTypography.Medium.copy(color = AppColors.TextPrimary, fontSize = 10.sp)
                            )
                            Icon(
                                imageVector = ImageVector.vectorResource(2131231417),
                                contentDescription = null,
                                tint = AppColors.Accent
                            )
                            Text(
                                text = stringResource(2131951892, item.reviewCount),
                                style = AppTypography.Regular.copy(color = AppColors.TextSecondary, fontSize = 10.sp)
                            )
                        }
                    }
                    Row(
                        modifier = Modifier
                            .background(
                                when {
                                    shippingMethod == ShippingMethod.EXPRESS -> MaterialTheme.colorScheme.secondary
                                    shippingMethod == ShippingMethod.SEVEN_DAY -> AppColors.Accent
                                    else -> Color.Transparent
                                },
                                MaterialTheme.shapes.extraSmall
                            )
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Other shipping methods get an empty label on a transparent background.
                        // The white icon is still drawn.
                        val label = when (shippingMethod) {
                            ShippingMethod.EXPRESS -> stringResource(2131952825)
                            ShippingMethod.SEVEN_DAY -> stringResource(2131952826)
                            else -> ""
                        }
                        Icon(
                            imageVector = ImageVector.vectorResource(2131231429),
                            contentDescription = null,
                            tint = AppColors.White
                        )
                        Text(
                            text = label,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.Regular.copy(color = AppColors.White, fontSize = 10.sp)
                        )
                    }
                }
                // minLines and maxLines are both 2, so one-line and long names take the same
                // height. This keeps the price rows of adjacent cards aligned.
                Text(
                    text = item.name,
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(top = 8.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                    style = AppTypography.SemiBold.copy(color = AppColors.TextPrimary, fontSize = 14.sp)
                )
                val price = PriceFormatter.formatPrice(context, item.price)
                val priceColor = when {
                    shippingMethod == ShippingMethod.EXPRESS -> MaterialTheme.colorScheme.secondary
                    item.shippingMethod == ShippingMethod.SEVEN_DAY -> AppColors.SevenDayPrice
                    else -> MaterialTheme.colorScheme.onPrimary
                }
                Text(
                    text = price,
                    modifier = Modifier.padding(top = 8.dp),
                    style = AppTypography.Bold.copy(color = priceColor, fontSize = 14.sp)
                )
                Text(
                    text = buildAnnotatedString {
                        // The Text is always composed. Without an old price it is empty but still
                        // adds its 4dp top padding.
                        if (item.oldPrice != null) {
                            append(stringResource(2131951905))
                            append(" ")
                            withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                                // oldPrice is read again through the property, so the null check
                                // above does not smart-cast it. The 0.0 fallback keeps the type
                                // non-null.
                                append(PriceFormatter.formatAmount(item.oldPrice ?: 0.0))
                            }
                        }
                    },
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .wrapContentWidth(),
                    style = AppTypography.Body.copy(color = AppColors.OldPrice, fontSize = 12.sp)
                )
                AnimatedVisibility(visible = isCompareVisible) {
                    // The local state is updated first, then the parent is told. If the parent
                    // does not change isSelected afterwards, the effect above does not run again.
                    Checkbox(
                        checked = isChecked.value,
                        onCheckedChange = { checked ->
                            isChecked.value = checked
                            onCompareGridClick(checked)
                        },
                        enabled = isCompareEnabled
                    )
                }
            }
        }
    }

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
        navigateToDeliveryAddress: (Int) -> Unit,
        navigateToDeleteAddress: (DeliveryAddress) -> Unit,
        navigateToCheckout: () -> Unit,
        navigateToAddNewDeliveryAddress: (String, String, Int, Boolean, Boolean) -> Unit
    ) {
        val viewModel = koinViewModel<DeliveryAddressMapViewModel>()
        val state by viewModel.state.collectAsState()
        // The markers survive recomposition but not leaving the composition. The list is shared
        // with the map content below.
        val markers = remember { mutableStateListOf<LatLng>() }

        // Each one-shot event from the view model is mapped to exactly one navigation callback.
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

        // This runs on first composition and again whenever state.searchKey changes. Each run
        // searches with the subTitle passed in, not the key.
        LaunchedEffect(state.searchKey) {
            viewModel.searchAddress(subTitle)
        }

        l(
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
