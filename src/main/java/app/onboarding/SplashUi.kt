/*
 * Compose building blocks for the onboarding screens: a clickable image tile for a category, a
 * two-bar shimmer placeholder for a loading row, a gradient card showing a configuration's name
 * and value, and a navigation host that starts on an empty splash destination. Each tile passes
 * its own model back through its click lambda, so the caller decides what selection does. A
 * top-level Rect overload builds a rectangle from an offset and a size; for example, offset (10,
 * 20) with size 30 by 40 gives left 10, top 20, right 40 and bottom 60.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.catalog.model.ConfigurationModel
import app.model.CategoryModel
import app.text.AppColors
import app.text.AppTypography
import coil.compose.AsyncImage
import com.dralavel.main.splash.viewmodel.SplashViewModel
import menu.MenuComposableSingletons

/**
 * The category may be null. In that case the image model is null, so no image loads, and a click
 * still reports null to onItemClick.
 */
@Composable
fun CategoryItem(
    category: CategoryModel?,
    modifier: Modifier,
    onItemClick: (CategoryModel?) -> Unit,
) {
    // Clip comes before background and border so that both follow the extraSmall shape. The 4 dp
    // vertical padding is applied first, so it lies outside the card and outside the click area.
    Box(
        modifier = modifier
            .padding(vertical = 4.dp)
            .heightIn(min = 58.dp)
            .clip(MaterialTheme.shapes.extraSmall)
            .background(AppColors.CardBackground)
            .border(1.dp, AppColors.CardBorder, MaterialTheme.shapes.extraSmall)
            .clickable {
                onItemClick(category)
            },
        contentAlignment = Alignment.Center
    ) {
        // Fit scales the image to lie wholly inside the box, less 8 dp on each side, and
        // contentAlignment centres it.
        AsyncImage(
            model = category?.image,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
fun LoadingPlaceholder() {
    // Two fixed-width bars, 20 dp and 16 dp tall, are pushed to opposite edges by SpaceBetween to
    // stand in for a row while it loads.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The container colour is transparent so the shimmer brush drawn by background stays
        // visible.
        Card(
            modifier = Modifier
                .width(134.dp)
                .height(20.dp)
                .background(shimmerBrush()),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent)
        ) {}
        Card(
            modifier = Modifier
                .width(134.dp)
                .height(16.dp)
                .background(shimmerBrush()),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent)
        ) {}
    }
}

@Composable
fun ItemWithTitle(
    modifier: Modifier = Modifier,
    item: ConfigurationModel,
    onItemClick: (ConfigurationModel) -> Unit
) {
    // The gradient runs left to right, from the card background at 0 to the theme's
    // primaryContainer at 1.
    Column(

        modifier = modifier
            .clip(MaterialTheme.shapes.extraSmall)
            .background(
                Brush.horizontalGradient(
                    0f to AppColors.CardBackground,
                    1f to MaterialTheme.colorScheme.primaryContainer
                )
            )
            .border(1.dp, AppColors.ItemBorder, MaterialTheme.shapes.extraSmall)
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clickable {
                onItemClick.invoke(item)
            },
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The name and configuration texts share one centred column, 4 dp apart: the name in 12 sp
        // title style, the value in 10 sp body style.
        Text(
            text = item.name,
            style = AppTypography.Title.copy(color = AppColors.TitleText, fontSize = 12.sp)
        )
        Text(
            text = item.configuration,
            style = AppTypography.Body.copy(color = AppColors.BodyText, fontSize = 10.sp)
        )
    }
}

/**
 * Creates a [Rect] from a size and an offset from the origin of the coordinate system.
 *
 * @param offset Offset from the origin
 * @param size Dimensions of the rectangle
 */
fun Rect(
    offset: Offset,
    size: Size
): Rect = Rect(
    offset.x,
    offset.y,
    offset.x + size.width,
    offset.y + size.height
)

/**
 * Only the start destination and the maintenance route are registered. The start destination's
 * content is empty, so the host draws nothing at first.
 */
@Composable
fun SplashScreen(navHostController: NavHostController, splashViewModel: SplashViewModel) {
    NavHost(
        navController = navHostController,
        startDestination = "splash_screen",
        modifier = Modifier.fillMaxSize()
    ) {
        composable("splash_screen") {
        }
        // SplashNavigation opens it while the stored maintenance flag is on; nothing registered it here.
        composable("maintenance_mode_screen", content = MenuComposableSingletons.maintenanceScreen)
    }
}
