/*
 * Holds a nullable image url and label pair, printed under the label Image.
 */
package app.graphql

data class Image2(val url : String?, val label : String?) {
  override fun toString(): String = "Image(url=$url, label=$label)"
}
