/*
 * Converts a product between JSON and Product2. fromJson reads 42 named fields in one pass, then
 * rewinds the reader twice so OptionsAdapter2 and WeightAdapter can each scan the same object.
 * Their results fill customizableProductInterface and onPhysicalProductInterface. toJson writes
 * the 42 fields in list order and then adds the fragment data flat into the same object. Only
 * __typename and price_range are checked as required; every other field may be absent or null.
 */
package app.graphql.adapters

import app.domain.enums.StockStatus
import app.graphql.BrandLink
import app.graphql.FarmIcons
import app.graphql.PriceRange22
import app.graphql.Product2
import app.graphql.MediaGalleryItem
import app.graphql.AvailableOffer
import app.graphql.ProductShortLabel
import app.graphql.CrossSellProduct1
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
object ProductAdapter6 : Adapter<Product2> {
  /**
   * Each key's position is both the index selectName returns and the when branch that handles it,
   * from "__typename" at 0 to "crosssell_products" at 41. A key inserted mid-list without
   * renumbering the branches would shift every later value onto the wrong variable.
   */
  val RESPONSE_KEYS =
      listOf(
          "__typename",
          "swatch_image",
          "id",
          "media_gallery",
          "caldezaPoints",
          "name",
          "stock_status",
          "sku",
          "url_key",
          "share_url",
          "product_feature_image",
          "attribute_set_id",
          "storage",
          "color",
          "product_delivery_type",
          "product_labeldata",
          "highlight",
          "product_custom_attributes",
          "delivery_type",
          "inTheBoxox",
          "modelNumber",
          "modelName",
          "suitableFor",
          "batteryBackupValue",
          "brand_name",
          "screenSize",
          "hardDiskValue",
          "ramMemory",
          "ram",
          "availableOffers",
          "farm_icons",
          "store_pickup_enable",
          "delivered_by",
          "orderInTime",
          "deliveryfee",
          "has_customizable",
          "stores_available",
          "brand_warranty",
          "compare_product",
          "product_short_label",
          "price_range",
          "crosssell_products"
      )

  /**
   * Every local starts as null, so a key missing from the JSON leaves its field null in Product2.
   * After the named-field loop, two fragment reads run against the same reader, and only then is
   * Product2 assembled.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product2 {
    var __typename: String? = null
    var swatch_image: String? = null
    // The JSON key "id" is read as a number into Int and is stored as productId.
    var id: Int? = null
    var media_gallery: List<MediaGalleryItem?>? = null
    var caldezaPoints: List<String?>? = null
    var name: String? = null
    // stock_status is decoded into the StockStatus enum by InputAdapters.stockStatusAdapter rather
    // than kept as text.
    var stock_status: StockStatus? = null
    var sku: String? = null
    var url_key: String? = null
    var share_url: String? = null
    var product_feature_image: String? = null
    var attribute_set_id: Int? = null
    var storage: Int? = null
    var color: Int? = null
    var product_delivery_type: String? = null
    var product_labeldata: String? = null
    var highlight: String? = null
    var product_custom_attributes: String? = null
    var delivery_type: String? = null
    var inTheBoxox: String? = null
    var modelNumber: String? = null
    var modelName: String? = null
    var suitableFor: String? = null
    var batteryBackupValue: String? = null
    var brand_name: BrandLink? = null
    var screenSize: Int? = null
    var hardDiskValue: String? = null
    var ramMemory: String? = null
    var ram: Int? = null
    var availableOffers: List<AvailableOffer?>? = null
    var farm_icons: FarmIcons? = null
    var store_pickup_enable: Boolean? = null
    var delivered_by: String? = null
    var orderInTime: String? = null
    var deliveryfee: String? = null
    var has_customizable: Boolean? = null
    var stores_available: Boolean? = null
    // brand_warranty entries use the BrandWarranty type from app.cart.graphql, named here with its
    // full package.
    var brand_warranty: List<app.cart.graphql.BrandWarranty?>? = null
    var compare_product: Boolean? = null
    var product_short_label: List<ProductShortLabel?>? = null
    var price_range: PriceRange22? = null
    var crosssell_products: List<CrossSellProduct1?>? = null

    // The loop ends when selectName returns an index outside 0..41, -1 included. A key repeated in
    // the input overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // __typename uses the non-null StringAdapter, unlike every other scalar field here.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> swatch_image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // The chain reads a JSON array that may itself be null and whose entries may be null
        // objects. For example, [{...}, null] gives a two-element list whose second entry is null.
        3 ->
            media_gallery =
                ObjectAdapter(LinkAdapter8, false).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
        // caldezaPoints is a nullable list of nullable strings with no object wrapper, so ["a",
        // null] gives listOf("a", null).
        4 ->
            caldezaPoints =
                NullableStringAdapter.list().nullable()
                    .fromJson(reader, customScalarAdapters)
        5 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 ->
            stock_status =
                InputAdapters.stockStatusAdapter.nullable()
                    .fromJson(reader, customScalarAdapters)
        7 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> url_key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> share_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        10 ->
            product_feature_image =
                NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> attribute_set_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        12 -> storage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        13 -> color = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        14 ->
            product_delivery_type =
                NullableStringAdapter.fromJson(reader, customScalarAdapters)
        15 ->
            product_labeldata = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        16 -> highlight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        17 ->
            product_custom_attributes =
                NullableStringAdapter.fromJson(reader, customScalarAdapters)
        18 -> delivery_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The JSON key stays "inTheBoxox" while the property is inTheBox. toJson writes the same
        // key back, so a round trip keeps it.
        19 -> inTheBoxox = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        20 -> modelNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        21 -> modelName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        22 -> suitableFor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        23 ->
            batteryBackupValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // brand_name is a single nested object rather than a string; LinkAdapter13 reads it into
        // BrandLink.
        24 ->
            brand_name =
                ObjectAdapter(LinkAdapter13, false).nullable()
                    .fromJson(reader, customScalarAdapters)
        25 -> screenSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        26 -> hardDiskValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        27 -> ramMemory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        28 -> ram = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // An empty availableOffers array gives an empty list, which is distinct from the null
        // produced by a JSON null.
        29 ->
            availableOffers =
                ObjectAdapter(ContentBlockAdapter, false).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
        // farm_icons is one nullable nested object, read by ContentAdapter2.
        30 ->
            farm_icons =
                ObjectAdapter(ContentAdapter2, false).nullable()
                    .fromJson(reader, customScalarAdapters)
        // NullableBooleanAdapter keeps a JSON null as null rather than turning it into false.
        31 ->
            store_pickup_enable =
                NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        32 -> delivered_by = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        33 -> orderInTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        34 -> deliveryfee = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        35 ->
            has_customizable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        36 ->
            stores_available = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // Each brand_warranty entry is an object read by BrandBannerAdapter, kept in a nullable
        // list of nullable items.
        37 ->
            brand_warranty =
                ObjectAdapter(BrandBannerAdapter, false).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
        38 ->
            compare_product = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        39 ->
            product_short_label =
                ObjectAdapter(LabelContentAdapter, false).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
        // Unlike the other objects, price_range has no nullable() wrapper, so its value must be a
        // JSON object. If the key is absent, the variable stays null and missingField is called
        // below.
        40 ->
            price_range =
                ObjectAdapter(MinimumPriceAdapter, false)
                    .fromJson(reader, customScalarAdapters)
        // Cross-sell entries reuse ProductItemAdapter inside a nullable list of nullable objects.
        41 ->
            crosssell_products =
                ObjectAdapter(ProductItemAdapter, false).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The inline fragments are read again from the start of the object
    reader.rewind()
    // OptionsAdapter2.read builds the customizable-product part from the same object the main loop
    // has just read.
    val onCustomizableProduct =
        OptionsAdapter2.read(reader, customScalarAdapters)
    // This second rewind is needed because OptionsAdapter2.read moved the reader. Without it,
    // WeightAdapter.readWeight would start where the first fragment read stopped.
    reader.rewind()
    val onPhysicalProduct = WeightAdapter.readWeight(reader, customScalarAdapters)

    // Only typename and priceRange fall back to missingField when null. All other fields pass
    // their possibly null values straight into Product2, and the two fragment values come from the
    // rewound reads above.
    return Product2(
        typename = __typename ?: missingField(reader, "__typename"),
        swatchImage = swatch_image,
        productId = id,
        mediaGallery = media_gallery,
        caldezaPoints = caldezaPoints,
        name = name,
        stockStatus = stock_status,
        sku = sku,
        urlKey = url_key,
        shareUrl = share_url,
        productFeatureImage = product_feature_image,
        attributeSetId = attribute_set_id,
        storage = storage,
        color = color,
        productDeliveryType = product_delivery_type,
        productLabelData = product_labeldata,
        highlight = highlight,
        productCustomAttributes = product_custom_attributes,
        deliveryType = delivery_type,
        inTheBox = inTheBoxox,
        modelNumber = modelNumber,
        modelName = modelName,
        suitableFor = suitableFor,
        batteryBackupValue = batteryBackupValue,
        brandName = brand_name,
        screenSize = screenSize,
        hardDiskValue = hardDiskValue,
        ramMemory = ramMemory,
        ram = ram,
        availableOffers = availableOffers,
        farmIcons = farm_icons,
        storePickupEnabled = store_pickup_enable,
        deliveredBy = delivered_by,
        orderInTime = orderInTime,
        deliveryFee = deliveryfee,
        hasCustomizable = has_customizable,
        storesAvailable = stores_available,
        brandWarranty = brand_warranty,
        compareProduct = compare_product,
        productShortLabel = product_short_label,
        priceRange = price_range ?: missingField(reader, "price_range"),
        crosssellProducts = crosssell_products,
        customizableProductInterface = onCustomizableProduct,
        onPhysicalProductInterface = onPhysicalProduct
    )
  }

  /**
   * Writes the 42 named keys in RESPONSE_KEYS order, each with the same adapter chain fromJson
   * uses, so each of these fields read back through fromJson lands in the same property. The
   * fragment data follows after crosssell_products.
   */
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Product2
  ) {
    writer.name("__typename")
    // typename!! throws NullPointerException when typename is null, which mirrors the required
    // __typename on read.
    StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)

    writer.name("swatch_image")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.swatchImage)

    writer.name("id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.productId)

    writer.name("media_gallery")
    // A null list is written as JSON null rather than as an empty array, and null entries are
    // written as null inside the array.
    ObjectAdapter(LinkAdapter8, false).nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.mediaGallery)

    writer.name("caldezaPoints")
    NullableStringAdapter.list().nullable()
        .toJson(writer, customScalarAdapters, value.caldezaPoints)

    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("stock_status")
    // StockStatus is written back through the same stockStatusAdapter that decodes it in fromJson.
    InputAdapters.stockStatusAdapter.nullable()
        .toJson(writer, customScalarAdapters, value.stockStatus)

    writer.name("sku")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)

    writer.name("url_key")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)

    writer.name("share_url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)

    writer.name("product_feature_image")
    NullableStringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.productFeatureImage
    )

    writer.name("attribute_set_id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.attributeSetId)

    writer.name("storage")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.storage)

    writer.name("color")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.color)

    writer.name("product_delivery_type")
    NullableStringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.productDeliveryType
    )

    writer.name("product_labeldata")
    NullableStringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.productLabelData
    )

    writer.name("highlight")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.highlight)

    writer.name("product_custom_attributes")
    NullableStringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.productCustomAttributes
    )

    writer.name("delivery_type")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryType)

    // The key is written as "inTheBoxox", matching index 19 in RESPONSE_KEYS.
    writer.name("inTheBoxox")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.inTheBox)

    writer.name("modelNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelNumber)

    writer.name("modelName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelName)

    writer.name("suitableFor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.suitableFor)

    writer.name("batteryBackupValue")
    NullableStringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.batteryBackupValue
    )

    writer.name("brand_name")
    ObjectAdapter(LinkAdapter13, false).nullable()
        .toJson(writer, customScalarAdapters, value.brandName)

    writer.name("screenSize")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.screenSize)

    writer.name("hardDiskValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.hardDiskValue)

    writer.name("ramMemory")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ramMemory)

    writer.name("ram")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.ram)

    writer.name("availableOffers")
    ObjectAdapter(ContentBlockAdapter, false).nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.availableOffers)

    writer.name("farm_icons")
    ObjectAdapter(ContentAdapter2, false).nullable()
        .toJson(writer, customScalarAdapters, value.farmIcons)

    writer.name("store_pickup_enable")
    NullableBooleanAdapter.toJson(
        writer,
        customScalarAdapters,
        value.storePickupEnabled
    )

    writer.name("delivered_by")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveredBy)

    writer.name("orderInTime")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderInTime)

    writer.name("deliveryfee")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryFee)

    writer.name("has_customizable")
    NullableBooleanAdapter.toJson(
        writer,
        customScalarAdapters,
        value.hasCustomizable
    )

    writer.name("stores_available")
    NullableBooleanAdapter.toJson(
        writer,
        customScalarAdapters,
        value.storesAvailable
    )

    writer.name("brand_warranty")
    ObjectAdapter(BrandBannerAdapter, false).nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.brandWarranty)

    writer.name("compare_product")
    NullableBooleanAdapter.toJson(
        writer,
        customScalarAdapters,
        value.compareProduct
    )

    writer.name("product_short_label")
    ObjectAdapter(LabelContentAdapter, false).nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.productShortLabel)

    writer.name("price_range")
    // MinimumPriceAdapter is called directly here, so the object braces are written around it
    // explicitly. In fromJson, ObjectAdapter supplies the same braces around MinimumPriceAdapter.
    writer.beginObject()
    MinimumPriceAdapter.toJson(writer, customScalarAdapters, value.priceRange)
    writer.endObject()

    writer.name("crosssell_products")
    ObjectAdapter(ProductItemAdapter, false).nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.crosssellProducts)

    // No writer.name call precedes OptionsAdapter2.write, so whatever it writes goes into this
    // product object beside the named fields.
    OptionsAdapter2.write(writer, customScalarAdapters, value.customizableProductInterface)

    // "weight" is not one of the RESPONSE_KEYS, and the main loop of fromJson has no branch for
    // it. It is written flat from onPhysicalProductInterface.weight as a nullable Double.
    writer.name("weight")
    NullableDoubleAdapter.toJson(
        writer,
        customScalarAdapters,
        value.onPhysicalProductInterface.weight
    )
  }
}
