/*
 * Composable lambda that draws a full-width horizontal divider at the default thickness in the app
 * divider colour. It holds no state, so a single shared instance serves every caller.
 */
package app.myaccount

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.text.AppColors

class FillBoxContent : Function2<Composer?, Int, Unit> {
   override fun invoke(composer: Composer?, changed: Int) {
      HorizontalDivider(modifier = Modifier.fillMaxWidth(1.0f), thickness = DividerDefaults.Thickness, color = AppColors.divider)
   }

   companion object {
      val instance: FillBoxContent = FillBoxContent()
   }
}
