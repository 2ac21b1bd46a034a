package app.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.delivery.ExpressDeliveryDetailModel
import app.text.AppTypography
import app.text.TextAccent
import app.text.TextPrimary

// The parts of the first commit's InstructionRow (express delivery) that the tree lacks.

/** The delivery's line under the partner's name: where it is delivered. */
val ExpressDeliveryDetailModel.description: String? get() = address

/** The prompt to add an instruction for the delivery partner. */
@Composable
fun AddInstruction(addInstructionClick: () -> Unit) {
    Text(
        stringResource(app.R.string.express_add_instruction),
        Modifier.clickable(onClick = addInstructionClick).padding(vertical = 4.dp).testTag("express_add_instruction"),
        style = AppTypography.titleStyle.copy(color = TextAccent),
    )
}

/** The instruction given, and its removal. */
@Composable
fun RemoveInstruction(instructionText: String, removeClick: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(instructionText, Modifier.weight(1f), style = AppTypography.bodyStyle.copy(color = TextPrimary))
        TextButton(onClick = removeClick, Modifier.testTag("express_remove_instruction")) { Text(stringResource(app.R.string.remove)) }
    }
}
