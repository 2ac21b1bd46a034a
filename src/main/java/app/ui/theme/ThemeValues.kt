package app.ui.theme

// The theme's colours and text styles under the names that app.ui.theme's callers import; the
// values are the theme's own (theme/ThemeValues.kt).

val AccentColor = theme.AccentColor
val PrimaryTextStyle = theme.PrimaryTextStyle
val SecondaryTextStyle = theme.SecondaryTextStyle
val TextColor = theme.TextPrimaryColor
