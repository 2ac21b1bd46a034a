/*
 * Describes one customizable option: label, id, required flag, type, optional custom type and its
 * values. Equality compares every field, with a matching hash and a readable string.
 */
package app.cart.graphql

class CustomizableOption3(val label:String, val id:Int, val isRequired:Boolean, val type:String, val optionCustomType:String?, values:ArrayList<OptionValue2>)
{
  /**
   * The constructor takes an ArrayList but exposes that same instance as a read-only List, so
   * equality and hashing compare the list contents.
   */
  val values:List<OptionValue2> = values

  override fun equals(other:Any?):Boolean
  {
    if(this === other)
      return true
    if(other !is CustomizableOption3)
      return false

    if(label != other.label)
      return false
    if(id != other.id)
      return false
    if(isRequired != other.isRequired)
      return false
    if(type != other.type)
      return false
    if(optionCustomType != other.optionCustomType)
      return false
    if(values != other.values)
      return false
    return true
  }


  override fun hashCode():Int
  {
    // Folds the fields in declaration order with multiplier 31; the nullable optionCustomType adds
    // 0 when null.
    var result = label.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + isRequired.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + (optionCustomType?.hashCode() ?: 0)
    result = 31 * result + values.hashCode()
    return result
  }


  override fun toString():String = ("Customizable_option(label=$label, id=$id, is_required=$isRequired, type=$type, option_custom_type=${optionCustomType}, " +
                                     "values=$values)")
}
