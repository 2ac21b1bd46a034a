package text

/**
 * A text for the user: a plain string (DynamicString) or a string resource (StringResource). The
 * error paths name it app.ui.text.ErrorMessage (StringText, ResourceMessage).
 */
sealed class UiText {
    data class DynamicString(val value: String) : UiText()

    data class StringResource(val resId: Int) : UiText()
}
