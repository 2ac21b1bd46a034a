package app.caldavel

/** Whether a configuration value can be combined with the current selection. */
enum class ItemStatus { ACTIVE, INACTIVE }
