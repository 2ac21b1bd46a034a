/*
 * Holds a nullable image url and label pair, printed under the label Small_image.
 */
package app.graphql

data class SmallImage3(val url : String?, val label : String?) {
  override fun toString(): String = "Small_image(url=$url, label=$label)"
}
