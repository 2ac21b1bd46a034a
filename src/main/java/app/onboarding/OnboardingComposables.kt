/*
 * Compose building blocks for the onboarding flow. A navigation host picks one start route from
 * three inputs and hands graph construction to onboardingGraph. The other composables hold no
 * state of their own: the selectable ones draw selection from a flag supplied by the caller and
 * report taps through callbacks, so selection state stays with that caller. A standalone helper
 * rounds a Float to one decimal place for display.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.catalog.model.BrandListModel
import app.model.CategoryModel
import app.navigation.screens.CreateMukkafaScreen
import app.navigation.screens.LoginWithMobileScreen
import app.navigation.screens.RegistrationScreen
import app.text.AppColors
import app.text.AppTypography
import coil.compose.AsyncImage
import kotlin.math.pow

/**
 * Navigation host of the onboarding flow; the start destination depends on
 * whether onboarding is completed, whether the user is new and whether a
 * navigation target was passed in.
 */
@Composable
fun OnboardingNavHost(
    navHostController: NavHostController,
    modifier: Modifier,
    isNewUser: Boolean,
    isOnboardingCompleted: Boolean,
    navigateTomukkafa: String
) {
    // The checks run in a fixed order, so an unfinished onboarding wins over everything else. For
    // example, isOnboardingCompleted=false with isNewUser=true still starts at
    // "onboarding_screen". An empty navigateTomukkafa falls through to the mobile login route.
    NavHost(
        navController = navHostController,
        startDestination = if (!isOnboardingCompleted) {
            "onboarding_screen"
        } else if (isNewUser) {
            RegistrationScreen.INSTANCE.route
        } else if (navigateTomukkafa.isNotEmpty()) {
            CreateMukkafaScreen.INSTANCE.route
        } else {
            LoginWithMobileScreen.INSTANCE.route
        },
        modifier = modifier.fillMaxSize()
    ) {
        // Each possible start route, including the literal "onboarding_screen", has to be
        // registered by onboardingGraph, because NavHost requires its start destination to exist
        // in the graph.
        onboardingGraph(navHostController, navigateTomukkafa, isNewUser)
    }
}

/**
 * Selectable chip showing the item's name; highlighted when [isSelected] is true.
 */
@Composable
fun ListItemRow(
    item: CategoryModel,
    isSelected: Boolean?,
    onItemClick: (CategoryModel) -> Unit
) {
    // isSelected is nullable, and the "== true" checks make null behave exactly like false.
    Box(
        modifier = Modifier
            .background(if (isSelected == true) AppColors.SelectedBackground else AppColors.ItemBackground)
            .clip(MaterialTheme.shapes.small)
            .border(
                1.dp,
                if (isSelected == true) AppColors.SelectedAccent else MaterialTheme.colorScheme.outline,
                MaterialTheme.shapes.small
            )
            .clickable { onItemClick(item) }
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // The text uses the same colour as the border in both states, so the label and the outline
        // change together.
        val textColor = if (isSelected == true) AppColors.SelectedAccent else MaterialTheme.colorScheme.outline
        Text(
            text = item.name ?: "",
            style = AppTypography.LabelText.copy(color = textColor, fontSize = 12.sp)
        )
    }
}

/**
 * Row of placeholder cards shown while content is loading.
 */
@Composable
fun LoadingDots(modifier: Modifier = Modifier, steps: Int = 10) {
    Row(
        modifier = modifier.padding(start = 16.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // A steps value of zero or below is clamped so at least one placeholder is drawn. For
        // example, steps=0 or steps=-3 both give one card.
        val count = if (steps < 1) 1 else steps
        for (i in 1..count) {
            // The gradient is applied as a background and the card container is transparent, which
            // keeps the card's own colour from covering the gradient.
            Card(
                modifier = Modifier
                    .width(68.dp)
                    .height(32.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .background(createGradientBrush()),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent)
            ) {}
        }
    }
}

@Composable
fun ClickableItemCard(
    modifier: Modifier = Modifier,
    item: BrandListModel,
    selected: Boolean = false,
    onClick: () -> Unit
) {
    // The border is only drawn for the selected card
    val borderWidth = if (selected) 1f else 0f
    Box(
        modifier = modifier
            .padding(vertical = 4.dp)
            .heightIn(min = 57.dp)
            .clip(MaterialTheme.shapes.small)
            .background(AppColors.ItemBackground)
            .border(borderWidth.dp, AppColors.SelectedBorder, MaterialTheme.shapes.small)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // The image fills the box width and is cropped to it. The surrounding Box guarantees a
        // minimum height of 57dp even before the image loads.
        AsyncImage(
            model = item.image,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Formats a Float rounded to one decimal place.
 */
fun formatFloatToString(value: Float): String {
    // NaN and infinities return early, because toInt below would turn NaN into 0 and infinities
    // into the Int limits.
    if (value.isNaN()) return "NaN"

    if (value.isInfinite()) {
        return if (value < 0) "-Infinity" else "Infinity"
    }

    // This expression always evaluates to 1, so scale is 10.
    val decimals = 0.coerceAtLeast(1)
    val scale = 10.0.pow(decimals).toFloat()

    val scaledValue = value * scale

    // toInt truncates toward zero, so fractionalPart keeps the sign of value. For example, -1.26
    // scales to -12.6, giving whole -12 and fraction -0.6, which rounds to -13 and then -1.3.
    val wholePart = scaledValue.toInt()
    val fractionalPart = scaledValue - wholePart

    // Round away from zero when the dropped fraction is at least one half in magnitude
    val roundedValue = when {
        fractionalPart >= 0.5f -> wholePart + 1
        fractionalPart <= -0.5f -> wholePart - 1
        else -> wholePart
    }.toFloat() / scale

    return if (decimals > 0) {
        // Float.toString keeps a trailing ".0" on whole results, such as "3.0", and switches to
        // exponent form for large magnitudes.
        roundedValue.toString()
    } else {
        roundedValue.toInt().toString()
    }
}
