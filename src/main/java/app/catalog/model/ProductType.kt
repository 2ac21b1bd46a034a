package app.catalog.model

/** A product's GraphQL type: ConfigurableProduct has variants, any other is simple. */
enum class ProductType { SIMPLE_PRODUCT, CONFIGURABLE_PRODUCT }
