package app.account.ui

/**
 * The type of the account hub's top section that TopSectionClick carries. No first-commit file names its values
 * (only the pending checkout/InputEventMapper.kt sends it, from a MyAccountTopSectionItemModel that no file holds).
 */
enum class AccountSectionType
