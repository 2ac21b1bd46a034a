package snackbar

/** The text of a snackbar message: plain text (TextValue) or a string resource with arguments (FormattedText). */
sealed interface SnackbarText
