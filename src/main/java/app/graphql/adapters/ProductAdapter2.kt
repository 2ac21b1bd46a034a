package app.graphql.adapters

import app.domain.enums.StockStatus
import app.graphql.*
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.NullableStringAdapter as StringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter as IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter as DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter as BooleanAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable as optional
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.network.json.missingField
import app.input.InputAdapters.Companion.stockStatusAdapter
import app.cart.graphql.BrandWarranty
import com.apollographql.apollo3.api.nullable
/**
 * Maps ProductDetails2 to and from its JSON object. Keys are matched by their position in
 * FIELD_NAMES, so that list and the branches in read() must stay in step.
 */
object ProductAdapter2 : ResponseAdapter<ProductDetails2> {
  /**
   * Index i in this list is the branch number i in read(); 0 is "__typename" and 49 is "reviews".
   * Inserting or reordering a key silently feeds values into the wrong property. Keys are the
   * exact JSON names; "store_pickup_enable" maps to storePickupEnabled and "deliveryfee" to
   * deliveryFee.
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
   * Keys may arrive in any order. A key that never appears leaves its property null, and a
   * repeated key overwrites the earlier value because each branch assigns. Only __typename,
   * price_range and reviews are required.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): ProductDetails2 {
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
    var onConfigurableProduct: app.graphql.OnConfigurableProduct? = null
    var onCustomizableProductInterface: app.graphql.OnCustomizableProductInterface1? = null
    // The loop stops at the first index with no branch, i.e. anything outside 0 to 49.
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The typename is needed after the loop to decide which fragment readers run.
        0 -> typename= StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id= IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> name= StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> sku= StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> urlKey= StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> productFeatureImage= StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> shareUrl= StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> storePickupEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // Unlike the other lists, this one takes plain strings with no per-element object adapter.
        8 -> caldezaPoints=
                com.apollographql.apollo3.api.StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        9 -> shortDescription=
                NullableAdapter(TypedHtmlAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        // The list pattern used from here on: the outer optional covers the whole list, and each
        // element is read through its object adapter.
        10 -> selectedVariantOptions=
                NullableAdapter(AttributeValueAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        11 -> farmIcons= NullableAdapter(ContentAdapter3, false).nullable().fromJson(reader, customScalarAdapters)
        12 -> brandName= NullableAdapter(BrandLinkAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        13 -> crosssellProducts=
                NullableAdapter(ProductAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // Uses stockStatusAdapter for the enum rather than a string adapter, so stockStatus is
        // typed as StockStatus.
        14 -> stockStatus=
                stockStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
        15 -> newFromDate= StringAdapter.fromJson(reader, customScalarAdapters)
        16 -> highlight= StringAdapter.fromJson(reader, customScalarAdapters)
        17 -> newToDate= StringAdapter.fromJson(reader, customScalarAdapters)
        18 -> specialPrice= DoubleAdapter.fromJson(reader, customScalarAdapters)
        19 -> specialFromDate= StringAdapter.fromJson(reader, customScalarAdapters)
        20 -> specialToDate= StringAdapter.fromJson(reader, customScalarAdapters)
        21 -> description= NullableAdapter(HtmlAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
        22 -> attributeSetId= IntAdapter.fromJson(reader, customScalarAdapters)
        23 -> metaTitle= StringAdapter.fromJson(reader, customScalarAdapters)
        24 -> metaKeyword= StringAdapter.fromJson(reader, customScalarAdapters)
        25 -> metaDescription= StringAdapter.fromJson(reader, customScalarAdapters)
        26 -> manufacturer= IntAdapter.fromJson(reader, customScalarAdapters)
        27 -> color= IntAdapter.fromJson(reader, customScalarAdapters)
        28 -> countryOfManufacture= StringAdapter.fromJson(reader, customScalarAdapters)
        29 -> giftMessageAvailable= StringAdapter.fromJson(reader, customScalarAdapters)
        30 -> image= NullableAdapter(LinkAdapter7, false).nullable().fromJson(reader, customScalarAdapters)
        31 -> smallImage= NullableAdapter(LinkAdapter3, false).nullable().fromJson(reader, customScalarAdapters)
        32 -> thumbnail= NullableAdapter(LinkAdapter4, false).nullable().fromJson(reader, customScalarAdapters)
        33 -> swatchImage= StringAdapter.fromJson(reader, customScalarAdapters)
        34 -> mediaGallery=
                NullableAdapter(LinkAdapter9, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        35 -> categories=
                NullableAdapter(CategoryAdapter4, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // This is the only field read without Adapters.optional, apart from reviews. The local
        // stays nullable so the check after the loop can see a missing key.
        36 -> priceRange= NullableAdapter(PriceRangeAdapter2, false).fromJson(reader, customScalarAdapters)
        37 -> priceTiers=
                NullableAdapter(CartLinePricesAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        38 -> productReviewCount= StringAdapter.fromJson(reader, customScalarAdapters)
        39 -> ratingAggregationValue= DoubleAdapter.fromJson(reader, customScalarAdapters)
        40 -> ratingData= NullableAdapter(RatingAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        41 -> productReviewCountDetails=
                NullableAdapter(LabelValueAdapter4, false).nullable().fromJson(reader, customScalarAdapters)
        42 -> ratingSummaryData=
                NullableAdapter(RatingAdapter2, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        43 -> productShortLabel=
                NullableAdapter(LabelCodeAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        44 -> productDeliveryType= StringAdapter.fromJson(reader, customScalarAdapters)
        45 -> productCustomAttributes= StringAdapter.fromJson(reader, customScalarAdapters)
        46 -> deliveryFee= StringAdapter.fromJson(reader, customScalarAdapters)
        47 -> deliveredBy= StringAdapter.fromJson(reader, customScalarAdapters)
        48 -> brandWarranty=
                NullableAdapter(BrandLinkAdapter2, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // Like price_range, reviews is read without the optional wrapper and must be present by
        // the end.
        49 -> reviews= NullableAdapter(ItemsAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws IllegalStateException with this message when no "__typename" key was seen. The
    // typename!! passed to the constructor relies on this.
    check(typename != null) { "__typename was not found" }
    // onConfigurableProduct is filled only when tmp0 is true; otherwise it stays null, and write()
    // then skips it.
    val tmp0 = possibleTypes("ConfigurableProduct").evaluate(customScalarAdapters.variables(), typename)
    if (tmp0) {
      // The loop above has already consumed the object's fields, so each fragment read is preceded
      // by its own rewind().
      reader.rewind()
      onConfigurableProduct = ConfigurableVariantsAdapter.readConfigurableVariants(reader, customScalarAdapters)
    }
    // ConfigurableProduct is in this list as well as in the one above, so both fragment blocks can
    // run for the same object, each after its own rewind.
    val tmp1 = possibleTypes("VirtualProduct", "SimpleProduct", "DownloadableProduct", "BundleProduct", "ConfigurableProduct").evaluate(customScalarAdapters.variables(), typename)
    if (tmp1) {
      reader.rewind()
      onCustomizableProductInterface = OptionsListAdapter.fromJson(reader, customScalarAdapters)
    }
    // priceRange and reviews are passed with !! below. If either is still null when construction
    // is reached, that assertion throws NullPointerException.
    if (priceRange == null) {
      missingField(reader, "price_range")
    }
    if (reviews == null) {
      missingField(reader, "reviews")
    }
    // All other properties are passed through as read, including nulls for absent keys.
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
   * Writes keys in the same order as FIELD_NAMES. Every key is emitted whatever its value, and the
   * nullable adapters receive the value as is.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    value: ProductDetails2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)

    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.productId)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("sku")
    StringAdapter.toJson(writer, customScalarAdapters, value.sku)

    writer.name("url_key")
    StringAdapter.toJson(writer, customScalarAdapters, value.urlKey)

    writer.name("product_feature_image")
    StringAdapter.toJson(writer, customScalarAdapters, value.productFeatureImage)

    writer.name("share_url")
    StringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)

    writer.name("store_pickup_enable")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.storePickupEnabled)

    writer.name("caldezaPoints")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters,       value.caldezaPoints)

    writer.name("short_description")
    NullableAdapter(TypedHtmlAdapter, false).optional().toJson(writer, customScalarAdapters,
            value.shortDescription)

    writer.name("selected_variant_options")
    NullableAdapter(AttributeValueAdapter, false).optional().list().optional().toJson(writer, customScalarAdapters,
            value.selectedVariantOptions)

    writer.name("farm_icons")
    NullableAdapter(ContentAdapter3, false).optional().toJson(writer, customScalarAdapters,
            value.farmIcons)

    writer.name("brand_name")
    NullableAdapter(BrandLinkAdapter, false).optional().toJson(writer, customScalarAdapters,
            value.brandName)

    writer.name("crosssell_products")
    NullableAdapter(ProductAdapter, false).optional().list().optional().toJson(writer, customScalarAdapters,
            value.crosssellProducts)

    writer.name("stock_status")
    stockStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.stockStatus)

    writer.name("new_from_date")
    StringAdapter.toJson(writer, customScalarAdapters, value.newFromDate)

    writer.name("highlight")
    StringAdapter.toJson(writer, customScalarAdapters, value.highlight)

    writer.name("new_to_date")
    StringAdapter.toJson(writer, customScalarAdapters, value.newToDate)

    writer.name("special_price")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.specialPrice)

    writer.name("special_from_date")
    StringAdapter.toJson(writer, customScalarAdapters, value.specialFromDate)

    writer.name("special_to_date")
    StringAdapter.toJson(writer, customScalarAdapters, value.specialToDate)

    writer.name("description")
    NullableAdapter(HtmlAdapter2, false).optional().toJson(writer,
            customScalarAdapters, value.description)

    writer.name("attribute_set_id")
    IntAdapter.toJson(writer, customScalarAdapters, value.attributeSetId)

    writer.name("meta_title")
    StringAdapter.toJson(writer, customScalarAdapters, value.metaTitle)

    writer.name("meta_keyword")
    StringAdapter.toJson(writer, customScalarAdapters, value.metaKeyword)

    writer.name("meta_description")
    StringAdapter.toJson(writer, customScalarAdapters, value.metaDescription)

    writer.name("manufacturer")
    IntAdapter.toJson(writer, customScalarAdapters, value.manufacturer)

    writer.name("color")
    IntAdapter.toJson(writer, customScalarAdapters, value.color)

    writer.name("country_of_manufacture")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryOfManufacture)

    writer.name("gift_message_available")
    StringAdapter.toJson(writer, customScalarAdapters, value.giftMessageAvailable)

    writer.name("image")
    NullableAdapter(LinkAdapter7, false).optional().toJson(writer,
            customScalarAdapters, value.image)

    writer.name("small_image")
    NullableAdapter(LinkAdapter3, false).optional().toJson(writer,
            customScalarAdapters, value.smallImage)

    writer.name("thumbnail")
    NullableAdapter(LinkAdapter4, false).optional().toJson(writer,
            customScalarAdapters, value.thumbnail)

    writer.name("swatch_image")
    StringAdapter.toJson(writer, customScalarAdapters, value.swatchImage)

    writer.name("media_gallery")
    NullableAdapter(LinkAdapter9, false).optional().list().optional().toJson(writer, customScalarAdapters,
            value.mediaGallery)

    writer.name("categories")
    NullableAdapter(CategoryAdapter4, false).optional().list().optional().toJson(writer, customScalarAdapters,
            value.categories)

    // price_range and reviews are non-null in the model, so their adapters are called directly.
    // The object brackets are written here rather than through NullableAdapter.
    writer.name("price_range")
    writer.beginObject()
    PriceRangeAdapter2.toJson(writer, customScalarAdapters,       value.priceRange)
    writer.endObject()

    writer.name("price_tiers")
    NullableAdapter(CartLinePricesAdapter, false).optional().list().optional().toJson(writer, customScalarAdapters,
            value.priceTiers)

    writer.name("product_review_count")
    StringAdapter.toJson(writer, customScalarAdapters, value.productReviewCount)

    writer.name("rating_aggregation_value")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.ratingAggregationValue)

    writer.name("rating_data")
    NullableAdapter(RatingAdapter, false).optional().toJson(writer,
            customScalarAdapters, value.ratingData)

    writer.name("product_review_count_details")
    NullableAdapter(LabelValueAdapter4, false).optional().toJson(writer,
            customScalarAdapters, value.productReviewCountDetails)

    writer.name("rating_summary_data")
    NullableAdapter(RatingAdapter2, false).optional().list().optional().toJson(writer, customScalarAdapters,
            value.ratingSummaryData)

    writer.name("product_short_label")
    NullableAdapter(LabelCodeAdapter, false).optional().list().optional().toJson(writer, customScalarAdapters,
            value.productShortLabel)

    writer.name("product_delivery_type")
    StringAdapter.toJson(writer, customScalarAdapters, value.productDeliveryType)

    writer.name("product_custom_attributes")
    StringAdapter.toJson(writer, customScalarAdapters, value.productCustomAttributes)

    writer.name("deliveryfee")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveryFee)

    writer.name("delivered_by")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveredBy)

    writer.name("brand_warranty")
    NullableAdapter(BrandLinkAdapter2, false).optional().list().optional().toJson(writer, customScalarAdapters,
            value.brandWarranty)

    // Same bracketing as price_range: beginObject and endObject surround the ItemsAdapter output.
    writer.name("reviews")
    writer.beginObject()
    ItemsAdapter.toJson(writer, customScalarAdapters, value.reviews)
    writer.endObject()


    // Fragment fields go into the same object after the regular keys. They are written only when
    // read() filled them, which depends on the typename test there.
    if (value.onConfigurableProduct != null) {
      ConfigurableVariantsAdapter.writeConfigurableVariants(writer, customScalarAdapters,
          value.onConfigurableProduct)
    }
    if (value.onCustomizableProductInterface != null) {
      OptionsListAdapter.toJson(writer, customScalarAdapters,
          value.onCustomizableProductInterface)
    }
  }
}
