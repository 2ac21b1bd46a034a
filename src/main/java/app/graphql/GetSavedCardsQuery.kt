package app.graphql

import app.graphql.adapters.GetTapSavedCardListQueryAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
class GetSavedCardsQuery : Query<GetTapSavedCardListData> {
	override fun adapter(): Adapter<GetTapSavedCardListData> = ObjectAdapter(GetTapSavedCardListQueryAdapter, false)

	override fun document(): String {
		return "query getSavedCards { getTapSavedCardList { items { save_card_id cardHolder cardNumber is_default cardExpiryMonth cardExpiryYear image_url fingerprint } } }"
	}

	/**
	 * The query declares no variables, so nothing is written.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

	/**
	 * Compares the [GetSavedCardsQuery] classes.
	 * Instances are equal when the other object is of exactly this class, as there are no variables.
	 */
	override fun equals(o: Any?): Boolean {
		// Compares exact classes, so a subclass instance never equals this one.
		return o != null && o::class == GetSavedCardsQuery::class
	}

	/**
	 * Class always return the same hash code since there are no variables.
	 */
	override fun hashCode(): Int {
		return GetSavedCardsQuery::class.hashCode()
	}

	override fun id(): String {
		// Constant identifier; nothing here derives it from document(), so editing the query text
		// leaves it unchanged.
		return "c0981e569b4f6a2106d98db65307e4794059bcf3c2c81711d1fac15d909a3c91"
	}

	override fun name(): String {
		return "getSavedCards"
	}

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
