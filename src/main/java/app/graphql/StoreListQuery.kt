/*
 * Defines the Apollo query that fetches retail stores for a product SKU and cart. The client sends
 * the document with variables written by serializeVariables and parses the reply through the
 * adapter into GetAllRetailStoresResult. sku and cartId come from the constructor, while init sets
 * isStorePage to Absent.
 */
package app.graphql

import app.graphql.adapters.RetailStoresQueryAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType

class StoreListQuery(sku: String,  cartId: String) :
    Query<GetAllRetailStoresResult> {
    val sku: String
    val cartId: String
    /**
     * Apollo's Optional separates an absent value from a present one, including a present null;
     * only Present leads to the variable being written.
     */
    val isStorePage: com.apollographql.apollo3.api.Optional<String?>
    init {
        this.sku = sku
        this.cartId=cartId
        this.isStorePage = com.apollographql.apollo3.api.Optional.Absent
    }

    /**
     * sku and cart_id are required, while is_store_page is a nullable String, which is why only
     * the last may be left out of the variables.
     */
    override fun document(): String =
        "query GetStoreList(\$sku: String!, \$cart_id: String!, \$is_store_page: String) { getAllRetailStores(sku: \$sku, cart_id: \$cart_id, is_store_page: \$is_store_page) { stock_id name address latitude longitude mobile_number image store_image opening_hours email arabic_name arabic_address } }"

    override fun name(): String = "GetStoreList"

    override fun id(): String = "54f263d2d73b5a8d5fbd7747a00ecefc64a5b9cd3429b053dd866c43193aae6e"

    override fun adapter(): Adapter<GetAllRetailStoresResult> =
        RetailStoresQueryAdapter.obj()

    /**
     * Writes sku and cart_id unconditionally, since the document marks them non-null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
    com.apollographql.apollo3.api.CustomScalarAdapters) {
        writer.name("sku")
        StringAdapter.toJson(writer, customScalarAdapters, sku)
        writer.name("cart_id")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
        // The optional variable is only written when a value is present
        if (isStorePage is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("is_store_page")
            // present() wraps the nullable adapter so it unwraps the Optional before writing the
            // string or null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, isStorePage)
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreListQuery) return false
        return sku == other.sku &&
                cartId == other.cartId &&
                isStorePage == other.isStorePage
    }

    override fun hashCode(): Int {
        var result = sku.hashCode()
        result = 31 * result + cartId.hashCode()
        result = 31 * result + isStorePage.hashCode()
        return result
    }

    /**
     * Labels the instance GetStoreListQuery and prints the Optional wrapper itself for
     * is_store_page.
     */
    override fun toString(): String =
        "GetStoreListQuery(sku=$sku, cart_id=$cartId, is_store_page=$isStorePage)"

    /**
     * Roots the response at a non-null data field of the Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
