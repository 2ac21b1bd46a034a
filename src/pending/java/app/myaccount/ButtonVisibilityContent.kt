/*
 * Renders one of two fixed layouts from string, drawable and theme resources, selected only by
 * kind. Kind 0 draws a centred label with a small visibility icon. Any other kind draws a panel
 * made of a heading card above two checkbox rows, each with a bold accent lead-in followed by
 * plain text. The companion holds one shared instance for each layout, and no other state exists,
 * so each instance always draws the same content.
 */
package app.myaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.AppColors
import app.text.AppTypography

/**
 * The first argument is never read; only kind, composer and changed reach the layout code.
 */
class ButtonVisibilityContent(private val kind: Int) : Function3<Any?, Composer, Int, Unit> {

   override fun invoke(first: Any?, composer: Composer, changed: Int) {
      // Kind 0 gives the compact label; any other value, not only 1, gives the panel.
      when (kind) {
         0 -> {
            // Filling all available space and centring on both axes keeps the label and icon in
            // the middle of whatever container hosts this content.
            Row(modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
               Text(text = stringResource(R.string.active_orders_dialog_hide_button_text), modifier = Modifier, style = AppTypography.label.copy(color = x0.x_2.b, fontSize = 14.sp, lineHeight = 18.sp))
               // The 4 dp start padding separates the icon from the text, and its 14 dp size
               // matches the 14 sp label.
               Icon(painter = painterResource(R.drawable.ic_btn_visibility), contentDescription = null, modifier = Modifier.padding(start = 4.dp).size(14.dp), tint = AppColors.accent)
            }
            return
         }

         else -> {
            // The 16 dp spacing separates the heading card and both rows, and the 10 dp top
            // padding offsets the whole panel from what sits above it.
            Column(modifier = Modifier.fillMaxWidth(1.0f).padding(top = 10.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
               // Background comes before padding in the chain, so the 10 by 12 dp padding sits
               // inside the filled small-shape card rather than around it.
               Row(
                  modifier = Modifier.fillMaxWidth(1.0f).background(AppColors.cardBackground, MaterialTheme.shapes.small).padding(horizontal = 10.dp, vertical = 12.dp),
                  horizontalArrangement = Arrangement.Center,
                  verticalAlignment = Alignment.CenterVertically,
               ) {
                  // With maxLines set to 1, the heading never grows the card vertically, whatever
                  // the string's length.
                  Text(text = stringResource(R.string.kounter_action_message), modifier = Modifier, maxLines = 1, style = AppTypography.title.copy(color = MaterialTheme.colorScheme.primary, fontSize = 18.sp, lineHeight = 20.sp))
               }
               // Top alignment keeps the 20 dp checkbox level with the first line of text when the
               // text wraps.
               Row(modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                  Icon(painter = painterResource(R.drawable.checkbox_icon), contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.accent)
                  // The lead-in and the remainder share the accent colour and 16 sp size, so only
                  // the 600 weight sets the lead-in apart.
                  Text(
                     text = buildAnnotatedString {
                        // Highlighted lead-in followed by the plain remainder
                        withStyle(SpanStyle(color = AppColors.accent, fontSize = 16.sp, fontWeight = FontWeight(600))) {
                           append(stringResource(R.string.kounter_action_short))
                        }
                        append(stringResource(R.string.fit_fill))
                     },
                     modifier = Modifier.wrapContentHeight(),
                     style = AppTypography.body.copy(color = AppColors.accent, fontSize = 16.sp, lineHeight = 18.sp),
                  )
               }
               // Repeats the first row's layout and styling with a different pair of strings.
               Row(modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                  Icon(painter = painterResource(R.drawable.checkbox_icon), contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.accent)
                  Text(
                     text = buildAnnotatedString {
                        withStyle(SpanStyle(color = AppColors.accent, fontSize = 16.sp, fontWeight = FontWeight(600))) {
                           append(stringResource(R.string.change_size))
                        }
                        append(stringResource(R.string.more_info))
                     },
                     modifier = Modifier.wrapContentHeight(),
                     style = AppTypography.body.copy(color = AppColors.accent, fontSize = 16.sp, lineHeight = 18.sp),
                  )
               }
            }
            return
         }
      }
   }

   /**
    * Callers reuse these two instances instead of allocating a new lambda for each composition.
    */
   companion object {
      val outlinedButtonContent: ButtonVisibilityContent = ButtonVisibilityContent(0)
      val animatedVisibilityContent: ButtonVisibilityContent = ButtonVisibilityContent(1)
   }
}
