package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.domain.enums.StockStatus
import app.graphql.*
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import com.bumptech.glide.d_2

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
  override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): ProductDetails2 {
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
    var selectedVariantOptions: kotlin.collections.List<app.graphql.AttributeValue>? = null
    var farmIcons: app.graphql.FarmIcon? = null
    var brandName: app.graphql.BrandName? = null
    var crosssellProducts: kotlin.collections.List<app.graphql.CrosssellProduct>? = null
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
    var mediaGallery: kotlin.collections.List<MediaGalleryItem>? = null
    var categories: kotlin.collections.List<Category>? = null
    var priceRange: app.graphql.PriceRange1? = null
    var priceTiers: kotlin.collections.List<app.graphql.PriceTier>? = null
    var productReviewCount: kotlin.String? = null
    var ratingAggregationValue: kotlin.Double? = null
    var ratingData: app.graphql.RatingData? = null
    var productReviewCountDetails: app.graphql.ProductReviewCountDetails? = null
    var ratingSummaryData: kotlin.collections.List<app.graphql.RatingSummary>? = null
    var productShortLabel: kotlin.collections.List<app.graphql.ProductShortLabel>? = null
    var productDeliveryType: kotlin.String? = null
    var productCustomAttributes: kotlin.String? = null
    var deliveryFee: kotlin.String? = null
    var deliveredBy: kotlin.String? = null
    var brandWarranty: kotlin.collections.List<app.graphql.BrandWarranty>? = null
    var reviews: app.graphql.Reviews? = null
    var onConfigurableProduct: app.graphql.OnConfigurableProduct? = null
    var onCustomizableProductInterface: app.graphql.OnCustomizableProductInterface1? = null
    // The loop stops at the first index with no branch, i.e. anything outside 0 to 49.
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The typename is needed after the loop to decide which fragment readers run.
        0 -> typename= Adapters.typenameAdapter.read(reader, customScalarAdapters)
        1 -> id= Adapters.intAdapter.read(reader, customScalarAdapters)
        2 -> name= Adapters.stringAdapter.read(reader, customScalarAdapters)
        3 -> sku= Adapters.stringAdapter.read(reader, customScalarAdapters)
        4 -> urlKey= Adapters.stringAdapter.read(reader, customScalarAdapters)
        5 -> productFeatureImage= Adapters.stringAdapter.read(reader, customScalarAdapters)
        6 -> shareUrl= Adapters.stringAdapter.read(reader, customScalarAdapters)
        7 -> storePickupEnabled = Adapters.booleanAdapter.read(reader, customScalarAdapters)
        // Unlike the other lists, this one takes plain strings with no per-element object adapter.
        8 -> caldezaPoints=
                Adapters.optional(Adapters.list(Adapters.stringAdapter)).read(reader, customScalarAdapters)
        9 -> shortDescription=
                Adapters.optional(NullableAdapter(TypedHtmlAdapter, false)).read(reader, customScalarAdapters)
        // The list pattern used from here on: the outer optional covers the whole list, and each
        // element is read through its object adapter.
        10 -> selectedVariantOptions=
                Adapters.optional(Adapters.list(Adapters.optional(NullableAdapter(AttributeValueAdapter, false)))).read(reader, customScalarAdapters)
        11 -> farmIcons= Adapters.optional(NullableAdapter(ContentAdapter3, false)).read(reader, customScalarAdapters)
        12 -> brandName= Adapters.optional(NullableAdapter(BrandLinkAdapter, false)).read(reader, customScalarAdapters)
        13 -> crosssellProducts=
                Adapters.optional(Adapters.list(Adapters.optional(NullableAdapter(ProductAdapter, false)))).read(reader, customScalarAdapters)
        // Uses stockStatusAdapter for the enum rather than a string adapter, so stockStatus is
        // typed as StockStatus.
        14 -> stockStatus=
                Adapters.optional(stockStatusAdapter).read(reader, customScalarAdapters)
        15 -> newFromDate= Adapters.stringAdapter.read(reader, customScalarAdapters)
        16 -> highlight= Adapters.stringAdapter.read(reader, customScalarAdapters)
        17 -> newToDate= Adapters.stringAdapter.read(reader, customScalarAdapters)
        18 -> specialPrice= Adapters.doubleAdapter.read(reader, customScalarAdapters)
        19 -> specialFromDate= Adapters.stringAdapter.read(reader, customScalarAdapters)
        20 -> specialToDate= Adapters.stringAdapter.read(reader, customScalarAdapters)
        21 -> description= Adapters.optional(NullableAdapter(HtmlAdapter2, false)).read(reader, customScalarAdapters)
        22 -> attributeSetId= Adapters.intAdapter.read(reader, customScalarAdapters)
        23 -> metaTitle= Adapters.stringAdapter.read(reader, customScalarAdapters)
        24 -> metaKeyword= Adapters.stringAdapter.read(reader, customScalarAdapters)
        25 -> metaDescription= Adapters.stringAdapter.read(reader, customScalarAdapters)
        26 -> manufacturer= Adapters.intAdapter.read(reader, customScalarAdapters)
        27 -> color= Adapters.intAdapter.read(reader, customScalarAdapters)
        28 -> countryOfManufacture= Adapters.stringAdapter.read(reader, customScalarAdapters)
        29 -> giftMessageAvailable= Adapters.stringAdapter.read(reader, customScalarAdapters)
        30 -> image= Adapters.optional(NullableAdapter(LinkAdapter7, false)).read(reader, customScalarAdapters)
        31 -> smallImage= Adapters.optional(NullableAdapter(LinkAdapter3, false)).read(reader, customScalarAdapters)
        32 -> thumbnail= Adapters.optional(NullableAdapter(LinkAdapter4, false)).read(reader, customScalarAdapters)
        33 -> swatchImage= Adapters.stringAdapter.read(reader, customScalarAdapters)
        34 -> mediaGallery=
                Adapters.optional(Adapters.list(Adapters.optional(NullableAdapter(LinkAdapter9, false)))).read(reader, customScalarAdapters)
        35 -> categories=
                Adapters.optional(Adapters.list(Adapters.optional(NullableAdapter(CategoryAdapter4, false)))).read(reader, customScalarAdapters)
        // This is the only field read without Adapters.optional, apart from reviews. The local
        // stays nullable so the check after the loop can see a missing key.
        36 -> priceRange= NullableAdapter(PriceRangeAdapter2, false).read(reader, customScalarAdapters)
        37 -> priceTiers=
                Adapters.optional(Adapters.list(Adapters.optional(NullableAdapter(CartLinePricesAdapter, false)))).read(reader, customScalarAdapters)
        38 -> productReviewCount= Adapters.stringAdapter.read(reader, customScalarAdapters)
        39 -> ratingAggregationValue= Adapters.doubleAdapter.read(reader, customScalarAdapters)
        40 -> ratingData= Adapters.optional(NullableAdapter(RatingAdapter, false)).read(reader, customScalarAdapters)
        41 -> productReviewCountDetails=
                Adapters.optional(NullableAdapter(LabelValueAdapter4, false)).read(reader, customScalarAdapters)
        42 -> ratingSummaryData=
                Adapters.optional(Adapters.list(Adapters.optional(NullableAdapter(RatingAdapter2, false)))).read(reader, customScalarAdapters)
        43 -> productShortLabel=
                Adapters.optional(Adapters.list(Adapters.optional(NullableAdapter(LabelCodeAdapter, false)))).read(reader, customScalarAdapters)
        44 -> productDeliveryType= Adapters.stringAdapter.read(reader, customScalarAdapters)
        45 -> productCustomAttributes= Adapters.stringAdapter.read(reader, customScalarAdapters)
        46 -> deliveryFee= Adapters.stringAdapter.read(reader, customScalarAdapters)
        47 -> deliveredBy= Adapters.stringAdapter.read(reader, customScalarAdapters)
        48 -> brandWarranty=
                Adapters.optional(Adapters.list(Adapters.optional(NullableAdapter(BrandLinkAdapter2, false)))).read(reader, customScalarAdapters)
        // Like price_range, reviews is read without the optional wrapper and must be present by
        // the end.
        49 -> reviews= NullableAdapter(ItemsAdapter, false).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws IllegalStateException with this message when no "__typename" key was seen. The
    // typename!! passed to the constructor relies on this.
    check(typename != null) { "__typename was not found" }
    // onConfigurableProduct is filled only when tmp0 is true; otherwise it stays null, and write()
    // then skips it.
    val tmp0 = d_2.h0(d_2.s0("ConfigurableProduct"), customScalarAdapters.keys, typename, customScalarAdapters.ids)
    if (tmp0) {
      // The loop above has already consumed the object's fields, so each fragment read is preceded
      // by its own rewind().
      reader.rewind()
      onConfigurableProduct = ConfigurableVariantsAdapter.readConfigurableVariants(reader, customScalarAdapters)
    }
    // ConfigurableProduct is in this list as well as in the one above, so both fragment blocks can
    // run for the same object, each after its own rewind.
    val tmp1 = d_2.h0(d_2.s0("VirtualProduct", "SimpleProduct", "DownloadableProduct", "BundleProduct", "ConfigurableProduct"), customScalarAdapters.keys, typename, customScalarAdapters.ids)
    if (tmp1) {
      reader.rewind()
      onCustomizableProductInterface = OptionsListAdapter.readOptions(reader, customScalarAdapters)
    }
    // priceRange and reviews are passed with !! below. If either is still null when construction
    // is reached, that assertion throws NullPointerException.
    if (priceRange == null) {
      b_2.z(reader, "price_range")
    }
    if (reviews == null) {
      b_2.z(reader, "reviews")
    }
    // All other properties are passed through as read, including nulls for absent keys.
    return ProductDetails2(
        typename = typename!!,
        id = id,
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
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    value: ProductDetails2,
  ) {
    writer.name("__typename")
    Adapters.typenameAdapter.write(writer, customScalarAdapters, value.typename)

    writer.name("id")
    Adapters.intAdapter.write(writer, customScalarAdapters, value.id)

    writer.name("name")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.name)

    writer.name("sku")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.sku)

    writer.name("url_key")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.urlKey)

    writer.name("product_feature_image")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.productFeatureImage)

    writer.name("share_url")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.shareUrl)

    writer.name("store_pickup_enable")
    Adapters.booleanAdapter.write(writer, customScalarAdapters, value.storePickupEnabled)

    writer.name("caldezaPoints")
    Adapters.optional(Adapters.list(Adapters.stringAdapter)).write(writer, customScalarAdapters,       value.caldezaPoints)

    writer.name("short_description")
    Adapters.optional(NullableAdapter(TypedHtmlAdapter, false)).write(writer, customScalarAdapters,
            value.shortDescription)

    writer.name("selected_variant_options")
    Adapters.optional(Adapters.list(Adapters.optional(NullableAdapter(AttributeValueAdapter, false)))).write(writer, customScalarAdapters,
            value.selectedVariantOptions)

    writer.name("farm_icons")
    Adapters.optional(NullableAdapter(ContentAdapter3, false)).write(writer, customScalarAdapters,
            value.farmIcons)

    writer.name("brand_name")
    Adapters.optional(NullableAdapter(BrandLinkAdapter, false)).write(writer, customScalarAdapters,
            value.brandName)

    writer.name("crosssell_products")
    Adapters.optional(Adapters.list(Adapters.optional(NullableAdapter(ProductAdapter, false)))).write(writer, customScalarAdapters,
            value.crosssellProducts)

    writer.name("stock_status")
    Adapters.optional(stockStatusAdapter).write(writer, customScalarAdapters, value.stockStatus)

    writer.name("new_from_date")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.newFromDate)

    writer.name("highlight")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.highlight)

    writer.name("new_to_date")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.newToDate)

    writer.name("special_price")
    Adapters.doubleAdapter.write(writer, customScalarAdapters, value.specialPrice)

    writer.name("special_from_date")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.specialFromDate)

    writer.name("special_to_date")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.specialToDate)

    writer.name("description")
    Adapters.optional(NullableAdapter(HtmlAdapter2, false)).write(writer,
            customScalarAdapters, value.description)

    writer.name("attribute_set_id")
    Adapters.intAdapter.write(writer, customScalarAdapters, value.attributeSetId)

    writer.name("meta_title")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.metaTitle)

    writer.name("meta_keyword")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.metaKeyword)

    writer.name("meta_description")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.metaDescription)

    writer.name("manufacturer")
    Adapters.intAdapter.write(writer, customScalarAdapters, value.manufacturer)

    writer.name("color")
    Adapters.intAdapter.write(writer, customScalarAdapters, value.color)

    writer.name("country_of_manufacture")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.countryOfManufacture)

    writer.name("gift_message_available")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.giftMessageAvailable)

    writer.name("image")
    Adapters.optional(NullableAdapter(LinkAdapter7, false)).write(writer,
            customScalarAdapters, value.image)

    writer.name("small_image")
    Adapters.optional(NullableAdapter(LinkAdapter3, false)).write(writer,
            customScalarAdapters, value.smallImage)

    writer.name("thumbnail")
    Adapters.optional(NullableAdapter(LinkAdapter4, false)).write(writer,
            customScalarAdapters, value.thumbnail)

    writer.name("swatch_image")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.swatchImage)

    writer.name("media_gallery")
    Adapters.optional(Adapters.list(Adapters.optional(NullableAdapter(LinkAdapter9, false)))).write(writer, customScalarAdapters,
            value.mediaGallery)

    writer.name("categories")
    Adapters.optional(Adapters.list(Adapters.optional(NullableAdapter(CategoryAdapter4, false)))).write(writer, customScalarAdapters,
            value.categories)

    // price_range and reviews are non-null in the model, so their adapters are called directly.
    // The object brackets are written here rather than through NullableAdapter.
    writer.name("price_range")
    writer.beginObject()
    PriceRangeAdapter2.write(writer, customScalarAdapters,       value.priceRange)
    writer.endObject()

    writer.name("price_tiers")
    Adapters.optional(Adapters.list(Adapters.optional(NullableAdapter(CartLinePricesAdapter, false)))).write(writer, customScalarAdapters,
            value.priceTiers)

    writer.name("product_review_count")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.productReviewCount)

    writer.name("rating_aggregation_value")
    Adapters.doubleAdapter.write(writer, customScalarAdapters, value.ratingAggregationValue)

    writer.name("rating_data")
    Adapters.optional(NullableAdapter(RatingAdapter, false)).write(writer,
            customScalarAdapters, value.ratingData)

    writer.name("product_review_count_details")
    Adapters.optional(NullableAdapter(LabelValueAdapter4, false)).write(writer,
            customScalarAdapters, value.productReviewCountDetails)

    writer.name("rating_summary_data")
    Adapters.optional(Adapters.list(Adapters.optional(NullableAdapter(RatingAdapter2, false)))).write(writer, customScalarAdapters,
            value.ratingSummaryData)

    writer.name("product_short_label")
    Adapters.optional(Adapters.list(Adapters.optional(NullableAdapter(LabelCodeAdapter, false)))).write(writer, customScalarAdapters,
            value.productShortLabel)

    writer.name("product_delivery_type")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.productDeliveryType)

    writer.name("product_custom_attributes")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.productCustomAttributes)

    writer.name("deliveryfee")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.deliveryFee)

    writer.name("delivered_by")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.deliveredBy)

    writer.name("brand_warranty")
    Adapters.optional(Adapters.list(Adapters.optional(NullableAdapter(BrandLinkAdapter2, false)))).write(writer, customScalarAdapters,
            value.brandWarranty)

    // Same bracketing as price_range: beginObject and endObject surround the ItemsAdapter output.
    writer.name("reviews")
    writer.beginObject()
    ItemsAdapter.write(writer, customScalarAdapters, value.reviews)
    writer.endObject()


    // Fragment fields go into the same object after the regular keys. They are written only when
    // read() filled them, which depends on the typename test there.
    if (value.onConfigurableProduct != null) {
      ConfigurableVariantsAdapter.writeConfigurableVariants(writer, customScalarAdapters,
          value.onConfigurableProduct)
    }
    if (value.onCustomizableProductInterface != null) {
      OptionsListAdapter.writeOptions(writer, customScalarAdapters,
          value.onCustomizableProductInterface)
    }
  }
}
