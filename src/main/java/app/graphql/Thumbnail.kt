/*
 * Holds a nullable url and label, using the generated data-class toString.
 */
package app.graphql

data class Thumbnail(val url: String?, val label: String?)
