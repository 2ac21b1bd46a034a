/*
 * Supplies ready-made composable lambdas for lazy list items and card content slots: an account
 * title and a cart buy header from string resources, a 4dp colored band, 58dp blank spacers and
 * empty column contents. The LazyItemScope receivers let the item lambdas be passed straight to a
 * lazy list's item calls, and the ColumnScope ones fit column-based card content. As vals of an
 * object, each lambda is built once and the same instance is handed to every caller. None holds
 * state of its own; colors and text styles come from AppColors and AppTypography.
 */
package app.cart.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.AppColors
import app.text.AppTypography

/**
 * Composable lambdas used as lazy list items and as card contents.
 */
object ListItemContent {

    /** Single-line account section title. */
    val accountTitle: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.title_account),
            modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 18.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.sectionTitle.copy(color = AppColors.titleText, fontSize = 16.sp, lineHeight = 20.sp),
        )
    }

    /** Full-width 4dp band separating sections. */
    val sectionDividerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.fillMaxWidth(1.0f).background(AppColors.sectionDivider, RectangleShape).height(4.dp))
    }

    /**
     * Takes 58dp of height across the full width and draws nothing, so as a list's last item it
     * lets the list scroll 58dp past its final row.
     */
    val bottomSpacerItem1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(58.dp).fillMaxWidth(1.0f))
    }

    /**
     * Same 58dp blank spacer as bottomSpacerItem1, held as a separate lambda instance.
     */
    val bottomSpacerItem2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(58.dp).fillMaxWidth(1.0f))
    }

    /**
     * Identical 58dp spacer; changing one spacer's height leaves the others unchanged.
     */
    val bottomSpacerItem3: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(58.dp).fillMaxWidth(1.0f))
    }

    /**
     * Identical 58dp full-width spacer.
     */
    val bottomSpacerItem4: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(58.dp).fillMaxWidth(1.0f))
    }

    /**
     * Emits no children, so a card given this content shows only its own container.
     */
    val emptyCardContent1: @Composable ColumnScope.() -> Unit = { }

    /**
     * Same empty content as emptyCardContent1.
     */
    val emptyCardContent2: @Composable ColumnScope.() -> Unit = { }

    val emptyCardContent3: @Composable ColumnScope.() -> Unit = { }

    val emptyCardContent4: @Composable ColumnScope.() -> Unit = { }

    val emptyCardContent5: @Composable ColumnScope.() -> Unit = { }

    /** Cart buy section title followed by a divider. */
    val cartBuyHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.mpn_home_cart_buy),
            modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 16.dp),
            textAlign = TextAlign.Start,
            style = AppTypography.sectionTitle.copy(color = AppColors.titleText, fontSize = 16.sp, lineHeight = 20.sp),
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp, bottom = 8.dp).fillMaxWidth(1.0f),
            thickness = DividerDefaults.Thickness,
            color = AppColors.divider,
        )
    }

    /**
     * Another 58dp full-width spacer, matching bottomSpacerItem1 through bottomSpacerItem4.
     */
    val bottomSpacerItem5: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(58.dp).fillMaxWidth(1.0f))
    }

    val bottomSpacerItem6: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(58.dp).fillMaxWidth(1.0f))
    }

    /**
     * Last of seven identical 58dp spacers in this object.
     */
    val bottomSpacerItem7: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(58.dp).fillMaxWidth(1.0f))
    }
}
