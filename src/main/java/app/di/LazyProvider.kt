package app.di

/**
 * Marks a dependency holder that the DI builds and hands out whole (ShopRepository).
 */
interface LazyProvider
