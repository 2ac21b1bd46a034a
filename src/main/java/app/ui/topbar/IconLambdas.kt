/*
 * Holds composable lambdas with no receiver, each drawing a single icon or a single styled text,
 * so they fit any plain composable slot. Many of them share a painter. Lambdas given a tint use
 * AppColors.primary, while those without a tint fall back to Icon's default, the current local
 * content color.
 */
package app.ui.topbar

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.R
import app.text.AppColors
import app.text.AppTypography

object IconLambdas {

	val ic_menu_label: @Composable () -> Unit = {
		Icon(painterResource(R.drawable.action_icon),  contentDescription = null, tint = AppColors.primary)
	}

	/**
	 * No tint is passed, so the icon takes the local content color of wherever it is placed; the
	 * same holds for every untinted more_vert lambda below.
	 */
	val ic_more_vert_off: @Composable () -> Unit = {
		Icon(painterResource(R.drawable.more_vert),  contentDescription = null)
	}

	val contentDirection: @Composable () -> Unit = {
		Icon(painterResource(R.drawable.format_align_center),  contentDescription = null, modifier = Modifier.wrapContentSize(), tint = AppColors.primary)
	}

	val directionText: @Composable () -> Unit = {
		Icon(painterResource(R.drawable.more_vert),  contentDescription = null)
	}

	val likeText: @Composable () -> Unit = {
		Icon(painterResource(R.drawable.more_vert),  contentDescription = null)
	}

	val aligned: @Composable () -> Unit = {
		Icon(painterResource(R.drawable.more_vert),  contentDescription = null)
	}

	val dissimilar: @Composable () -> Unit = {
		Icon(painterResource(R.drawable.action_icon),  contentDescription = null, tint = AppColors.primary)
	}

	val centered: @Composable () -> Unit = {
		Icon(painterResource(R.drawable.badge_icon),  contentDescription = null, tint = AppColors.primary)
	}

	/**
	 * A 20.8 sp line height over a 16 sp font gives a ratio of 1.3. Both values override what
	 * AppTypography.body defines, and only those two fields and the color change.
	 */
	val contentFiller: @Composable () -> Unit = {
		Text(stringResource(R.string.scale_on_hearing),
			style = AppTypography.body.copy(
				color = AppColors.primary,
				fontSize = 16.sp,
				lineHeight = 20.8.sp))
	}

	/**
	 * Empty body: invoking it emits nothing and takes up no space.
	 */
	val evenly: @Composable () -> Unit = {
	}

	val dissimilar_centered: @Composable () -> Unit = {
		Icon(painterResource(R.drawable.more_vert),  contentDescription = null)
	}

	/**
	 * Despite its name, this draws the untinted more_vert icon, the same as directionText,
	 * likeText, aligned and dissimilar_centered.
	 */
	val contentDirectionBlue: @Composable () -> Unit = {
		Icon(painterResource(R.drawable.more_vert),  contentDescription = null)
	}

	/**
	 * Identical output to ic_menu_label and dissimilar: action_icon tinted with AppColors.primary.
	 */
	val contentDirectionShadow: @Composable () -> Unit = {
		Icon(painterResource(R.drawable.action_icon),  contentDescription = null, tint = AppColors.primary)
	}

	/**
	 * The color is read from the MaterialTheme in effect at the call site rather than from
	 * AppColors, so it follows the surrounding theme. The 24 sp size replaces the title style's
	 * own size.
	 */
	val titleText: @Composable () -> Unit = {
		Text(stringResource(R.string.screen_title),
			style = AppTypography.title.copy(
				color = MaterialTheme.colorScheme.onPrimary,
				fontSize = 24.sp))
	}
}
