package home2

import app.core.TaggedHolder

/**
 * Resolves a url key to the screen it leads to (UrlResolverQuery through home/CmsItemFlow);
 * mainview/state/ProductLoader runs it over [repository].
 */
class GetUrlResolverDetailsUseCase(val repository: TaggedHolder)
