/*
 * Reads and writes OnSimpleCartItem2 as an object with one required field, "customizable_options".
 * That field is a list whose elements go through CustomizableOptionAdapter2. The work sits in the
 * companion's read and write functions, which take a reader or writer already inside the object;
 * the abstract class itself adds nothing.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
internal abstract class CustomizableOptionsAdapter2: Adapter<OnSimpleCartItem2>
{
  companion object
  {
    private val FIELD_NAMES = listOf("customizable_options")

    fun read(reader:JsonReader, customScalarAdapters:CustomScalarAdapters): OnSimpleCartItem2
    {
      var customizableOptions:List<CustomizableOption>? = null

      LOOP@while(true)
      {
        when(reader.selectName(FIELD_NAMES))
        {
          // Each element is wrapped in ObjectAdapter, so the braces of each nested object are
          // consumed around CustomizableOptionAdapter2. A repeated key overwrites the list read
          // earlier.
          0 -> customizableOptions = ObjectAdapter(CustomizableOptionAdapter2, false).list().fromJson(reader, customScalarAdapters)
          else -> break@LOOP
        }
      }

      // The field is required, so its absence ends the read with an error
      if(customizableOptions == null)
        throw missingField(reader, "customizable_options")
      return OnSimpleCartItem2(customizableOptions)
    }


    fun write(writer:JsonWriter, customScalarAdapters:CustomScalarAdapters, value: OnSimpleCartItem2)
    {
      writer.name("customizable_options")
      ObjectAdapter(CustomizableOptionAdapter2, false).nullable().list().toJson(writer, customScalarAdapters, value.customizableOptions)
    }

  }

}
