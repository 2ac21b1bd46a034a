/*
 * Holds ready-made composable lambdas for a top bar. Some take a BoxScope receiver to fill
 * box-scoped slots, and others take a RowScope receiver to fill row-scoped slots such as button
 * bodies. Each one is a val on a singleton object, so it is built once and every caller passes the
 * same lambda instance.
 */
package app.ui.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.text.AppColors
import app.text.AppTypography

object BadgeButtonLambdas {

	/**
	 * The BoxScope receiver lets this go where a box-scoped content slot is expected.
	 * wrapContentSize keeps the icon at the painter's own size, and the null contentDescription
	 * marks it as decorative for accessibility services.
	 */
	val firstBadgedBoxIcon: @Composable BoxScope.() -> Unit = {
		Icon(
			painter = painterResource(R.drawable.badge_icon),
			contentDescription = null,
			modifier = Modifier.wrapContentSize(),
			tint = AppColors.primary
		)
	}

	/**
	 * Draws the same icon with the same tint and sizing as firstBadgedBoxIcon, but the two are
	 * separate lambdas, so editing one leaves the other unchanged.
	 */
	val secondBadgedBoxIcon: @Composable BoxScope.() -> Unit = {
		Icon(
			painter = painterResource(R.drawable.badge_icon),
			contentDescription = null,
			modifier = Modifier.wrapContentSize(),
			tint = AppColors.primary
		)
	}

	/**
	 * The inner Row puts 8 dp between the icon and the label and centers both vertically, so the
	 * 20 sp text line and the icon share a middle line.
	 */
	val openSessionButtonContent: @Composable RowScope.() -> Unit = {
		Row(
			horizontalArrangement = Arrangement.spacedBy(8.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			Icon(
				painter = painterResource(R.drawable.folder_open),
				contentDescription = null,
				modifier = Modifier.wrapContentSize(),
				tint = AppColors.primary
			)
			// maxLines = 1 keeps the label on a single line, and a longer translation is clipped
			// rather than wrapped.
			Text(
				text = stringResource(R.string.open_session),
				modifier = Modifier.wrapContentWidth(),
				maxLines = 1,
				style = AppTypography.body.copy(
					color = AppColors.primary,
					fontSize = 16.sp,
					lineHeight = 20.sp
				),
			)
		}
	}

	/**
	 * Unlike the open-session body, this Row uses 4 dp spacing and no vertical alignment, so the
	 * icon and label line up at the top. The label takes the theme's secondary color while the
	 * icon keeps AppColors.primary.
	 */
	val printSessionButtonContent: @Composable RowScope.() -> Unit = {
		Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
			Icon(
				painter = painterResource(R.drawable.print),
				contentDescription = null,
				modifier = Modifier.wrapContentSize(),
				tint = AppColors.primary
			)
			Text(
				text = stringResource(R.string.print_session),
				modifier = Modifier.wrapContentWidth(),
				maxLines = 1,
				style = AppTypography.body.copy(
					color = MaterialTheme.colorScheme.secondary,
					fontSize = 16.sp,
					lineHeight = 20.sp
				),
			)
		}
	}

	/**
	 * Renders nothing, so a slot that requires an actions lambda can be filled with an empty one.
	 */
	val topAppBarActions: @Composable RowScope.() -> Unit = {
		// No top bar actions.
	}
}
