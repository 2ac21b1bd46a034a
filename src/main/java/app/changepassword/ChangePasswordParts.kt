package app.changepassword

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.text.input.TextFieldValue
import app.common.CardField

// What the first commit's ChangePasswordContent (the password fields' visibility icons) reads of the state under
// its own name.

/** The field's text as a state (its icon shows while the field has text). */
fun CardField.state(): State<TextFieldValue> = derivedStateOf { getValue() }
