package android.support.v4.media.session

import androidx.compose.animation.AnimatedContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import app.ui.components.IconInfoRow
import com.dralavel.com.R
import androidx.compose.ui.unit.sp

/** The app's shared composables under the short name their callers write. */
object b_2 {
    /** An amount that animates to each new value, in the price badges' colour and size. */
    @JvmStatic
    @Composable
    fun f(value: Int, modifier: Modifier, fontSize: Int) {
        AnimatedContent(targetState = value, modifier = modifier, label = "") { shown ->
            Text("$shown", color = Color(0xFFC51F54), fontSize = fontSize.sp, style = MaterialTheme.typography.headlineMedium)
        }
    }

    /** The order summary's store pickup section (in place of the delivery address): its store icon and title. */
    @JvmStatic
    @Composable
    fun k() {
        IconInfoRow(R.drawable.ic_store_pickup, stringResource(R.string.pickup_location), Modifier.padding(horizontal = 16.dp))
    }
}
