package common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.AppColors
import app.text.AppTypography
import info.StateInfo
import text.UiText

/**
 * An empty or error state in place of a page's content: the info's icon, title and message, and,
 * when the info names a button, that button, which runs onAction.
 */
@Composable
fun StateView(
    modifier: Modifier = Modifier,
    info: StateInfo,
    onAction: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        info.imageResource?.let {
            Image(painter = painterResource(it), contentDescription = null, modifier = Modifier.width(148.dp).aspectRatio(1f))
        }
        Text(
            text = info.title.asString(),
            modifier = Modifier.padding(top = 16.dp),
            style = AppTypography.heading.copy(color = AppColors.primaryText, fontSize = 20.sp, textAlign = TextAlign.Center),
        )
        info.description?.let {
            Text(
                text = it.asString(),
                modifier = Modifier.padding(top = 8.dp),
                style = AppTypography.body.copy(color = AppColors.neutral, textAlign = TextAlign.Center),
            )
        }
        info.buttonText?.let {
            Button(onClick = onAction, modifier = Modifier.padding(top = 24.dp)) { Text(stringResource(it)) }
        }
    }
}

@Composable
private fun UiText?.asString(): String = when (this) {
    null -> ""
    is UiText.DynamicString -> value
    is UiText.StringResource -> LocalContext.current.getString(resId)
}
