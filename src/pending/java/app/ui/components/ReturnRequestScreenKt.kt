package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dralavel.order.presentation.viewmodel.ReturnRequestViewModel
import kotlin.coroutines.EmptyCoroutineContext
import events.ObserveAsEvents
import modifiers.noRippleClickable
import snackbar.AppSnackbar
import kotlinx.coroutines.flow.StateFlow as StateHolder
import app.text.AppColors
import app.text.AppTypography
import utils.formatAmount
import utils.formatPriceQar
import app.catalog.model.RatingModel
import app.catalog.model.RatingsInfo
import app.caldavel.CaldaVelTogetherModel

@Composable
fun ReturnItemList(
    list: List<RatingModel>?,
    ratingsInfo: RatingsInfo?
) {
    Row(
        modifier = Modifier
            .padding(top = 12.dp, bottom = 12.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This column gets 45% of the row width left after the 16dp spacing, and the star column
        // gets the other 55%.
        Column(
            modifier = Modifier.wrapContentSize().weight(0.45f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = ratingsInfo?.rating.toString(),
                    style = AppTypography.headlineStyle.copy(
                        color = AppColors.primaryText,
                        fontSize = 32.sp
                    )
                )
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_star_icon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = AppColors.ratingStarTint
                )
            }
            Text(
                text = ratingsInfo?.reviewRatingLabel ?: "",
                maxLines = 2,
                style = AppTypography.bodyStyle.copy(
                    color = AppColors.secondaryText,
                    fontSize = 14.sp,
                    lineHeight = 18.sp
                )
            )
        }
        Column(
            modifier = Modifier.wrapContentSize().weight(0.55f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null or empty list shows no rows. Each row uses the stars from its own rating.
            list?.forEach { rating ->
                ratingsInfo?.reviewStars?.toFloat()
                ratingRow(
                    rating = rating,
                    reviewStars = rating.stars
                )
            }
        }
    }
}
