/*
 * Converts one product object between JSON and ProductDetails2 for the Apollo runtime. fromJson
 * walks the object's keys once. It matches each key against FIELD_NAMES and reads the value with a
 * per-field adapter into a local. It then uses __typename to decide whether to rewind and read the
 * ConfigurableProduct and customizable-product parts again from the start of the same object.
 * toJson writes the same keys in the same order, then appends those two parts when present. A
 * key's name, its position in FIELD_NAMES and its when branch in fromJson must change together.
 */
package app.graphql.adapters

import app.domain.enums.StockStatus
import app.graphql.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.network.json.missingField
import app.input.InputAdapters.Companion.stockStatusAdapter
import app.cart.graphql.BrandWarranty
/**
 * Holds no mutable state: FIELD_NAMES is its only property and is a read-only list, so one
 * instance can serve every call.
 */
object ProductAdapter2 : Adapter<ProductDetails2> {
  /**
   * Each key's position is the number selectName returns for it, so index 0 is __typename, 36 is
   * price_range and 49 is reviews. Inserting or reordering a key shifts every later when branch in
   * fromJson. toJson writes keys by literal name, so it does not depend on this order.
   */
  val FIELD_NAMES: List<String> = listOf(
          "__typename",
          "id",
          "name",
          "sku",
          "url_key",
          "product_feature_image",
          "share_url",
          "store_pickup_enable",
          "caldezaPoints",
          "short_description",
          "selected_variant_options",
          "farm_icons",
          "brand_name",
          "crosssell_products",
          "stock_status",
          "new_from_date",
          "highlight",
          "new_to_date",
          "special_price",
          "special_from_date",
          "special_to_date",
          "description",
          "attribute_set_id",
          "meta_title",
          "meta_keyword",
          "meta_description",
          "manufacturer",
          "color",
          "country_of_manufacture",
          "gift_message_available",
          "image",
          "small_image",
          "thumbnail",
          "swatch_image",
          "media_gallery",
          "categories",
          "price_range",
          "price_tiers",
          "product_review_count",
          "rating_aggregation_value",
          "rating_data",
          "product_review_count_details",
          "rating_summary_data",
          "product_short_label",
          "product_delivery_type",
          "product_custom_attributes",
          "deliveryfee",
          "delivered_by",
          "brand_warranty",
          "reviews"
  )

  /**
   * Expects the reader to be inside the product object already, since no beginObject or endObject
   * is called here. Keys may arrive in any order. A key that appears twice keeps the value read
   * last, because each branch simply assigns. Only __typename, price_range and reviews are checked
   * for presence; every other field stays null when absent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductDetails2 {
    // Every local starts as null so that an absent key can be told apart after the loop. This also
    // covers the fields the model declares non-null, until they are checked.
    var typename: kotlin.String? = null
    var id: kotlin.Int? = null
    var name: kotlin.String? = null
    var sku: kotlin.String? = null
    var urlKey: kotlin.String? = null
    var productFeatureImage: kotlin.String? = null
    var shareUrl: kotlin.String? = null
    var storePickupEnabled: kotlin.Boolean? = null
    var caldezaPoints: kotlin.collections.List<kotlin.String>? = null
    var shortDescription: app.graphql.ShortDescriptionTyped? = null
    var selectedVariantOptions: kotlin.collections.List<app.graphql.SelectedVariantOption?>? = null
    var farmIcons: app.graphql.ContentData? = null
    var brandName: app.graphql.BrandName? = null
    var crosssellProducts: kotlin.collections.List<app.graphql.CrossSellProduct?>? = null
    var stockStatus: StockStatus? = null
    var newFromDate: kotlin.String? = null
    var highlight: kotlin.String? = null
    var newToDate: kotlin.String? = null
    var specialPrice: kotlin.Double? = null
    var specialFromDate: kotlin.String? = null
    var specialToDate: kotlin.String? = null
    var description: Description2? = null
    var attributeSetId: kotlin.Int? = null
    var metaTitle: kotlin.String? = null
    var metaKeyword: kotlin.String? = null
    var metaDescription: kotlin.String? = null
    var manufacturer: kotlin.Int? = null
    var color: kotlin.Int? = null
    var countryOfManufacture: kotlin.String? = null
    var giftMessageAvailable: kotlin.String? = null
    var image: Image2? = null
    var smallImage: SmallImage? = null
    var thumbnail: Thumbnail1? = null
    var swatchImage: kotlin.String? = null
    var mediaGallery: kotlin.collections.List<MediaGallery2?>? = null
    var categories: kotlin.collections.List<Category?>? = null
    var priceRange: app.graphql.PriceRange1? = null
    var priceTiers: kotlin.collections.List<app.graphql.PriceTier3?>? = null
    var productReviewCount: kotlin.String? = null
    var ratingAggregationValue: kotlin.Double? = null
    var ratingData: app.graphql.RatingData? = null
    var productReviewCountDetails: app.graphql.ProductReviewCountDetails? = null
    var ratingSummaryData: kotlin.collections.List<app.graphql.RatingSummaryDatum?>? = null
    var productShortLabel: kotlin.collections.List<app.graphql.ProductShortLabel2?>? = null
    var productDeliveryType: kotlin.String? = null
    var productCustomAttributes: kotlin.String? = null
    var deliveryFee: kotlin.String? = null
    var deliveredBy: kotlin.String? = null
    var brandWarranty: kotlin.collections.List<app.graphql.BrandWarranty2?>? = null
    var reviews: app.graphql.Reviews? = null
    // These two are never set inside the loop; they are filled only after it, by the type checks
    // on typename.
    var onConfigurableProduct: app.graphql.OnConfigurableProduct? = null
    var onCustomizableProductInterface: app.graphql.OnCustomizableProductInterface1? = null
    // Each pass reads one key and its value. A key in FIELD_NAMES yields its index, and the
    // matching branch consumes the value. Any other result of selectName ends the loop through the
    // else branch, after which the object is treated as fully read.
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Read as nullable here, but it becomes required by the check after the loop.
        0 -> typename= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id= NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> name= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> sku= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> urlKey= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> productFeatureImage= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> shareUrl= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> storePickupEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // The list itself may be null, but its elements go through the non-null StringAdapter. So
        // a null element is not read through a nullable adapter, unlike the object lists below.
        8 -> caldezaPoints=
                com.apollographql.apollo3.api.StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        9 -> shortDescription=
                ObjectAdapter(TypedHtmlAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        // The list pattern used from here on: the outer nullable covers the whole list, and each
        // element is read through its object adapter.
        10 -> selectedVariantOptions=
                ObjectAdapter(AttributeValueAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        11 -> farmIcons= ObjectAdapter(ContentAdapter3, false).nullable().fromJson(reader, customScalarAdapters)
        12 -> brandName= ObjectAdapter(BrandLinkAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        // Each cross-sell entry is read by ProductAdapter, a different adapter from this one, so
        // nested products do not get the typename-based fragment reads done here.
        13 -> crosssellProducts=
                ObjectAdapter(ProductAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // stockStatusAdapter from InputAdapters turns the value into a StockStatus rather than a
        // raw string; a JSON null gives null through the nullable wrapper.
        14 -> stockStatus=
                stockStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
        15 -> newFromDate= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        16 -> highlight= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        17 -> newToDate= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        18 -> specialPrice= NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        19 -> specialFromDate= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        20 -> specialToDate= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        21 -> description= ObjectAdapter(HtmlAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
        22 -> attributeSetId= NullableIntAdapter.fromJson(reader, customScalarAdapters)
        23 -> metaTitle= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        24 -> metaKeyword= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        25 -> metaDescription= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        26 -> manufacturer= NullableIntAdapter.fromJson(reader, customScalarAdapters)
        27 -> color= NullableIntAdapter.fromJson(reader, customScalarAdapters)
        28 -> countryOfManufacture= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        29 -> giftMessageAvailable= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        30 -> image= ObjectAdapter(LinkAdapter7, false).nullable().fromJson(reader, customScalarAdapters)
        31 -> smallImage= ObjectAdapter(LinkAdapter3, false).nullable().fromJson(reader, customScalarAdapters)
        32 -> thumbnail= ObjectAdapter(LinkAdapter4, false).nullable().fromJson(reader, customScalarAdapters)
        33 -> swatchImage= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // An empty JSON array gives an empty list, which is distinct from null; null results both
        // from a JSON null and from a missing key.
        34 -> mediaGallery=
                ObjectAdapter(LinkAdapter9, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        35 -> categories=
                ObjectAdapter(CategoryAdapter4, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // If this key never appears, priceRange stays null and the check after the loop reports it
        // by key name.
        36 -> priceRange= ObjectAdapter(PriceRangeAdapter2, false).fromJson(reader, customScalarAdapters)
        37 -> priceTiers=
                ObjectAdapter(CartLinePricesAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        38 -> productReviewCount= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        39 -> ratingAggregationValue= NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        40 -> ratingData= ObjectAdapter(RatingAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        41 -> productReviewCountDetails=
                ObjectAdapter(LabelValueAdapter4, false).nullable().fromJson(reader, customScalarAdapters)
        42 -> ratingSummaryData=
                ObjectAdapter(RatingAdapter2, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        43 -> productShortLabel=
                ObjectAdapter(LabelCodeAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        44 -> productDeliveryType= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        45 -> productCustomAttributes= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        46 -> deliveryFee= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        47 -> deliveredBy= NullableStringAdapter.fromJson(reader, customScalarAdapters)
        48 -> brandWarranty=
                ObjectAdapter(BrandLinkAdapter2, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // Like price_range, reviews is read without the nullable wrapper and must be present by
        // the end.
        49 -> reviews= ObjectAdapter(ItemsAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // check throws IllegalStateException with this message when the key was missing or held JSON
    // null, since NullableStringAdapter returns null in both cases. The type tests below need a
    // typename to compare against.
    check(typename != null) { "__typename was not found" }
    // possibleTypes(...) is true only when typename is one of the listed names. For example, tmp0
    // is true for "ConfigurableProduct" and false for "SimpleProduct".
    val tmp0 = possibleTypes("ConfigurableProduct").evaluate(customScalarAdapters.variables(), typename)
    if (tmp0) {
      // The loop has already consumed every key, so the reader is rewound to the start of the
      // object before the variant reader walks it again for its own keys.
      reader.rewind()
      onConfigurableProduct = ConfigurableVariantsAdapter.readConfigurableVariants(reader, customScalarAdapters)
    }
    // ConfigurableProduct is in this list too, so for that typename both reads run, each after its
    // own rewind. For example, "SimpleProduct" sets only onCustomizableProductInterface,
    // "ConfigurableProduct" sets both, and a name in neither list leaves both null.
    val tmp1 = possibleTypes("VirtualProduct", "SimpleProduct", "DownloadableProduct", "BundleProduct", "ConfigurableProduct").evaluate(customScalarAdapters.variables(), typename)
    if (tmp1) {
      // Rewound again because the configurable read above may have left the reader at the end of
      // the object.
      reader.rewind()
      onCustomizableProductInterface = OptionsListAdapter.fromJson(reader, customScalarAdapters)
    }
    // missingField receives the reader and the JSON key name. Whatever it does, priceRange!! in
    // the constructor call below throws NullPointerException if the value is still null.
    if (priceRange == null) {
      missingField(reader, "price_range")
    }
    // Same check for reviews, which reaches the model through reviews!! below.
    if (reviews == null) {
      missingField(reader, "reviews")
    }
    // The JSON key id is stored as productId. The other model names are camel-case forms of their
    // keys; for example, url_key becomes urlKey and deliveryfee becomes deliveryFee. typename!!
    // cannot fail here because of the check above.
    return ProductDetails2(
        typename = typename!!,
        productId = id,
        name = name,
        sku = sku,
        urlKey = urlKey,
        productFeatureImage = productFeatureImage,
        shareUrl = shareUrl,
        storePickupEnabled = storePickupEnabled,
        caldezaPoints = caldezaPoints,
        shortDescription = shortDescription,
        selectedVariantOptions = selectedVariantOptions,
        farmIcons = farmIcons,
        brandName = brandName,
        crosssellProducts = crosssellProducts,
        stockStatus = stockStatus,
        newFromDate = newFromDate,
        highlight = highlight,
        newToDate = newToDate,
        specialPrice = specialPrice,
        specialFromDate = specialFromDate,
        specialToDate = specialToDate,
        description = description,
        attributeSetId = attributeSetId,
        metaTitle = metaTitle,
        metaKeyword = metaKeyword,
        metaDescription = metaDescription,
        manufacturer = manufacturer,
        color = color,
        countryOfManufacture = countryOfManufacture,
        giftMessageAvailable = giftMessageAvailable,
        image = image,
        smallImage = smallImage,
        thumbnail = thumbnail,
        swatchImage = swatchImage,
        mediaGallery = mediaGallery,
        categories = categories,
        priceRange = priceRange!!,
        priceTiers = priceTiers,
        productReviewCount = productReviewCount,
        ratingAggregationValue = ratingAggregationValue,
        ratingData = ratingData,
        productReviewCountDetails = productReviewCountDetails,
        ratingSummaryData = ratingSummaryData,
        productShortLabel = productShortLabel,
        productDeliveryType = productDeliveryType,
        productCustomAttributes = productCustomAttributes,
        deliveryFee = deliveryFee,
        deliveredBy = deliveredBy,
        brandWarranty = brandWarranty,
        reviews = reviews!!,
        onConfigurableProduct = onConfigurableProduct,
        onCustomizableProductInterface = onCustomizableProductInterface
    )
  }

  /**
   * Writes only name and value pairs, with no beginObject or endObject for the product itself, so
   * the caller must open and close the surrounding object. Every key in FIELD_NAMES is written, in
   * the same order, even when its value is null. The fragment fields are appended afterwards into
   * the same object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductDetails2,
  ) {
    // Written first, matching its index 0 in FIELD_NAMES. fromJson does not need it first, because
    // it tests the type only after the whole loop.
    writer.name("__typename")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.typename!!)

    // The model's productId goes back out under the key id, mirroring index 1 in fromJson.
    writer.name("id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.productId)

    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("sku")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)

    writer.name("url_key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)

    writer.name("product_feature_image")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.productFeatureImage)

    writer.name("share_url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)

    writer.name("store_pickup_enable")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.storePickupEnabled)

    writer.name("caldezaPoints")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,       value.caldezaPoints)

    writer.name("short_description")
    ObjectAdapter(TypedHtmlAdapter, false).nullable().toJson(writer, customScalarAdapters,
            value.shortDescription)

    writer.name("selected_variant_options")
    ObjectAdapter(AttributeValueAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.selectedVariantOptions)

    writer.name("farm_icons")
    ObjectAdapter(ContentAdapter3, false).nullable().toJson(writer, customScalarAdapters,
            value.farmIcons)

    writer.name("brand_name")
    ObjectAdapter(BrandLinkAdapter, false).nullable().toJson(writer, customScalarAdapters,
            value.brandName)

    writer.name("crosssell_products")
    ObjectAdapter(ProductAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.crosssellProducts)

    writer.name("stock_status")
    // Uses the same stockStatusAdapter as fromJson, so StockStatus values are read and written
    // through one adapter.
    stockStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.stockStatus)

    writer.name("new_from_date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.newFromDate)

    writer.name("highlight")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.highlight)

    writer.name("new_to_date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.newToDate)

    writer.name("special_price")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.specialPrice)

    writer.name("special_from_date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.specialFromDate)

    writer.name("special_to_date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.specialToDate)

    writer.name("description")
    ObjectAdapter(HtmlAdapter2, false).nullable().toJson(writer,
            customScalarAdapters, value.description)

    writer.name("attribute_set_id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.attributeSetId)

    writer.name("meta_title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.metaTitle)

    writer.name("meta_keyword")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.metaKeyword)

    writer.name("meta_description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.metaDescription)

    writer.name("manufacturer")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.manufacturer)

    writer.name("color")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.color)

    writer.name("country_of_manufacture")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryOfManufacture)

    writer.name("gift_message_available")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.giftMessageAvailable)

    writer.name("image")
    ObjectAdapter(LinkAdapter7, false).nullable().toJson(writer,
            customScalarAdapters, value.image)

    writer.name("small_image")
    ObjectAdapter(LinkAdapter3, false).nullable().toJson(writer,
            customScalarAdapters, value.smallImage)

    writer.name("thumbnail")
    ObjectAdapter(LinkAdapter4, false).nullable().toJson(writer,
            customScalarAdapters, value.thumbnail)

    writer.name("swatch_image")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.swatchImage)

    writer.name("media_gallery")
    ObjectAdapter(LinkAdapter9, false).nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.mediaGallery)

    writer.name("categories")
    ObjectAdapter(CategoryAdapter4, false).nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.categories)

    // price_range and reviews are non-null in the model, so their adapters are called directly.
    // The object brackets are written here rather than through ObjectAdapter.
    writer.name("price_range")
    writer.beginObject()
    PriceRangeAdapter2.toJson(writer, customScalarAdapters,       value.priceRange)
    writer.endObject()

    writer.name("price_tiers")
    ObjectAdapter(CartLinePricesAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.priceTiers)

    writer.name("product_review_count")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.productReviewCount)

    writer.name("rating_aggregation_value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratingAggregationValue)

    writer.name("rating_data")
    ObjectAdapter(RatingAdapter, false).nullable().toJson(writer,
            customScalarAdapters, value.ratingData)

    writer.name("product_review_count_details")
    ObjectAdapter(LabelValueAdapter4, false).nullable().toJson(writer,
            customScalarAdapters, value.productReviewCountDetails)

    writer.name("rating_summary_data")
    ObjectAdapter(RatingAdapter2, false).nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.ratingSummaryData)

    writer.name("product_short_label")
    ObjectAdapter(LabelCodeAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.productShortLabel)

    writer.name("product_delivery_type")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.productDeliveryType)

    writer.name("product_custom_attributes")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.productCustomAttributes)

    writer.name("deliveryfee")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryFee)

    writer.name("delivered_by")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveredBy)

    writer.name("brand_warranty")
    ObjectAdapter(BrandLinkAdapter2, false).nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.brandWarranty)

    writer.name("reviews")
    writer.beginObject()
    ItemsAdapter.toJson(writer, customScalarAdapters, value.reviews)
    writer.endObject()


    // The configurable part writes its own keys straight into this object after reviews. When
    // onConfigurableProduct is null, nothing is added, which matches a typename that failed the
    // first type test in fromJson.
    if (value.onConfigurableProduct != null) {
      ConfigurableVariantsAdapter.writeConfigurableVariants(writer, customScalarAdapters,
          value.onConfigurableProduct)
    }
    // Checked separately from the block above, so a value that carries both parts writes both, in
    // the same order fromJson reads them.
    if (value.onCustomizableProductInterface != null) {
      OptionsListAdapter.toJson(writer, customScalarAdapters,
          value.onCustomizableProductInterface)
    }
  }
}
