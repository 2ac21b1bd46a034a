/*
 * Builds Compose pieces for product screens, and adds three helpers unrelated to layout. Category
 * tiles, the product header and chips keep no state of their own. Each takes its data as
 * parameters, and every user action goes back to the caller through a callback. The helpers do
 * three things: build a token object for a token type, test whether a rounded rectangle has one
 * radius everywhere, and copy bytes from a ListCounterState into a ByteBuffer. Like any
 * composables, the UI functions must be called from inside composition.
 */
package app.onboarding

import app.auth.Token
import app.auth.TokenType
import app.auth.tokens.AccessToken
import app.auth.tokens.RefreshToken
import app.chipset.model.ChipSetModel
import app.delivery2.FavouriteIcon
import app.model.CategoryModel
import app.shop.ui.ShopComponents
import app.text.AppColors
import app.text.AppTypography
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import java.io.EOFException
import java.nio.ByteBuffer

object ProductComponents {

    /**
     * Renders one category as a centred column with a square image above its name. A click on the
     * column passes the same item back to onClick.
     */
    @Composable
        fun ProductItem(modifier: Modifier, item: CategoryModel, onClick: (CategoryModel) -> Unit) {
            Column(
                modifier = modifier
                    .clickableOnce { onClick(item) },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            )  {
                // fillMaxWidth with aspectRatio(1f) makes the image square at the column's width.
                // The same drawable serves as both placeholder and error image, so loading and
                // failed loads look the same.
                AsyncImage(
                    model = item.image,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .aspectRatio(1f),
                    placeholder = painterResource(R.drawable.default_jd),
                    error = painterResource(R.drawable.default_jd),
                    contentScale = ContentScale.Fit
                )
                // A null name becomes an empty string, so the Text and its vertical padding still
                // take up space and tiles stay aligned.
                Text(text =item.name?:"",
                    modifier = Modifier.padding(vertical = 4.dp),
                    textAlign = TextAlign.Center,
                    style = AppTypography.body.copy(
                        color = AppColors.primaryText,
                        fontSize = 14.sp
                    )
                )
            }
        }
        @Composable
        fun DefaultButton() {
            // Draws an empty fixed-size card of 104 by 110 dp with no click handling. The outer 4
            // dp horizontal padding acts as a margin. The card's container colour is transparent
            // so the clipped placeholderBrush background drawn by the modifier shows through.
            Card(
                modifier =Modifier.padding(horizontal = 4.dp).width(104.dp).height(110.dp)
                    .clip(MaterialTheme.shapes.small)
                    .background(placeholderBrush())
                    .padding(8.dp),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent)
             ) {
            }
        }


        /**
         * Product header. The image pager lies underneath, with a title chip and the favourite and
         * share controls drawn over its top edge.
         */
        @Composable
        fun ProductSummary(
            title: String?,
            productImages: List<String>,
            visible: Boolean,
            onPageItemClick: (Int, String) -> Unit,
            onFavIconClick: () -> Unit,
            onShareClicked: () -> Unit
        ) {
            // Box children are drawn in order, so the Row declared after the pager paints on top
            // of it rather than beside it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
            ) {

                // Pager events are forwarded unchanged, keeping the page index and its URL paired.
                ShopComponents.ImagePager(
                    imageUrls = productImages,
                    onPageItemClick = { index, url -> onPageItemClick(index, url) })


                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {

                    // weight(1f) gives the title the width the icon column leaves, so a long title
                    // is cut by the one-line ellipsis instead of pushing the icons off screen.
                    Box(modifier = Modifier.weight(1f)) {
                        title?.let {
                            Text(
                                text = it,
                                modifier = Modifier
                                    .padding(16.dp)
                                    .background(Color(0xFFE9ECF6), RoundedCornerShape(5))
                                    .padding(4.dp),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTypography.label.copy(
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 12.sp
                                )
                            )
                        } ?: run {
                            // With no title, an empty Text still fills the weighted Box, so the
                            // icon column keeps its place at the end of the Row.
                            Text(
                                text = ""
                            )
                        }
                    }
                    Column(
                        modifier = Modifier.padding(top = 16.dp, end = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .border(1.dp, Color(0xFFF6F6F6), CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            // The visible flag and the click go straight to FavouriteIcon, so the
                            // caller owns the favourite state and must pass the new value back
                            // after onFavIconClick.
                            FavouriteIcon(Modifier.wrapContentSize(), visible) { onFavIconClick() }
                        }
                        Icon(
                            painter = painterResource(2131231225),
                            contentDescription = null,
                            modifier = Modifier
                                .size(32.dp)
                                .border(1.dp, Color(0xFFF6F6F6), CircleShape)
                                .background(Color.White, CircleShape)
                                .padding(8.dp)
                                .clickableOnce { onShareClicked() },
                            tint = AppColors.primaryText
                        )
                    }
                }
            }
        }


        /**
         * Renders a compact pill from a ChipSetModel. Icon and text are each optional resource
         * ids; if both are null, only the padded coloured background remains.
         */
        @Composable
        fun IconTextChip(
            modifier: Modifier,
            chip: ChipSetModel
        ) {
            Row(
                modifier = modifier
                    .wrapContentSize()
                    .background(chip.backgroundColor, MaterialTheme.shapes.large)
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Draw the icon if present
                chip.icon?.let {
                    Icon(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = AppColors.chipContent
                    )
                }

                // Draw the text if present
                chip.text?.let {
                    Text(
                        text = stringResource(it),
                        modifier = Modifier.wrapContentWidth(),
                        maxLines = 1,
                        style = AppTypography.label.copy(
                            // one specific label is shown in red
                            color = if (it == 2131952510) Color.Red else AppColors.chipContent,
                            fontSize = 10.sp
                        )
                    )
                }
            }
        }



/**
 * Returns a new token whose tokenType matches the requested type. Any type other than ACCESS or
 * REFRESH throws IllegalArgumentException instead of returning a default.
 */
fun newTokenForType(type: TokenType): Token {
    return when (type) {
        TokenType.ACCESS -> AccessToken().apply { tokenType = TokenType.ACCESS }
        TokenType.REFRESH -> RefreshToken().apply { tokenType = TokenType.REFRESH }
        else -> throw IllegalArgumentException("Unknown token type for factory $type")
    }
}

// True when all four corners share the same radius on both axes.
fun hasUniformCorners(
        cornerProto: RoundRect): Boolean {
        // Every component is compared with the top-left x radius using exact float equality. For
        // example, four 8 by 8 corners give true, while the same shape with bottom-left y of 8.001
        // gives false.
        return cornerProto.topLeftCornerRadius.x == cornerProto.topLeftCornerRadius.y &&
                cornerProto.topLeftCornerRadius.x == cornerProto.topRightCornerRadius.x &&
                cornerProto.topLeftCornerRadius.x == cornerProto.topRightCornerRadius.y &&
                cornerProto.topLeftCornerRadius.x == cornerProto.bottomRightCornerRadius.x &&
                cornerProto.topLeftCornerRadius.x == cornerProto.bottomRightCornerRadius.y &&
                cornerProto.topLeftCornerRadius.x == cornerProto.bottomLeftCornerRadius.x &&
                cornerProto.topLeftCornerRadius.x == cornerProto.bottomLeftCornerRadius.y
    }
/**
 * Copies exactly length bytes from this state's memory, starting at readPosition, into buffer at
 * its current position, and then discards them.
 */
fun ListCounterState.readBuffer(
        buffer: ByteBuffer,
        length: Int) {
        val source = memory
        val offset = readPosition
        // The readable bytes are those between readPosition and writePosition. For example,
        // readPosition 10 and writePosition 30 leave 20 bytes, so a length of 25 throws.
        val remaining = writePosition - offset
        if (remaining < length) {
            // The check runs before the buffer or the read position is touched, so a short read
            // leaves both unchanged.
            throw EOFException("Not enough bytes to read a buffer content of size $length.")
        }
        val limit = buffer.limit()
        try {
            // This caps the copy at length bytes. With position 4, limit 100 and length 8, the
            // limit becomes 12 during the copy. ByteBuffer.limit throws IllegalArgumentException
            // if position plus length exceeds the buffer's capacity.
            buffer.limit(buffer.position() + length)
            source.copyBuffer(buffer, offset)
        } finally {
            // The finally block puts the caller's limit back even when the copy throws. In the
            // example it returns to 100.
            buffer.limit(limit)
        }

        // This is reached only when the copy returned normally, so a failed copy does not discard
        // any bytes.
        discard(length)
    }
}
