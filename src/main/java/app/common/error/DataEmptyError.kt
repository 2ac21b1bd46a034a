/*
 * Error carrying a component model that describes an empty-data state.
 */
package app.common.error

data class DataEmptyError(val emptyItem: ErrorComponentModel) : ErrorInfo(emptyItem)
