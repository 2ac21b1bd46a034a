/*
 * Holds an optional thumbnail URL; equality and the hash come only from that URL, with null
 * hashing to 0.
 */
package app.cart.graphql

class Thumbnail3(val url:String?)
{
  override fun equals(other:Any?):Boolean
  {
    if(this === other)
      return true
    if(other !is Thumbnail3)
      return false

    if(url != other.url)
      return false
    return true
  }


  override fun hashCode():Int = url?.hashCode() ?: 0


  override fun toString():String = "Thumbnail(url=${url})"
}
