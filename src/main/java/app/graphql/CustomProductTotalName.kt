package app.graphql

/** The order line's custom product total under the name the line-item model and its adapter use. */
typealias CustomProductTotal = CustomProductTotal2
