/*
 * Maps a provider, variant, secure flag and strategy to a stored URL through process-wide static
 * maps. It also remembers strategies per URL, so an instance set to AUTO can work out its strategy
 * from the host of its own url. store fills both maps, and lookup reads them using the instance
 * fields, which the caller sets first.
 */
package app.routing;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import app.ui7.ValueHelpers;

import app.strategy.CartItemAdapter2;

import app.provider.CustomRowTotalPrice;
import app.provider.PostDtoSerializer;

public abstract class HostRoutingCache {
    /**
     * Shared by all instances; its keys come from buildKey, so store and lookup must use the same
     * four parts to match.
     */
    public static final HashMap<String, String> cache = new HashMap<>();
    public static final HashMap<String, CartItemAdapter2> hostStrategies = new HashMap<>();
    public PostDtoSerializer variant;
    public boolean secure;
    public CustomRowTotalPrice provider;
    public CartItemAdapter2 strategy;
    public String url;

    public static void store(final CustomRowTotalPrice provider,
                              final PostDtoSerializer variant,
                              final boolean secure,
                              final CartItemAdapter2 strategy,
                              final String httpsUrl) {
        final String key = buildKey(provider, variant, secure, strategy);
        cache.put(key, httpsUrl);
        // Only PANDA entries with a concrete strategy are remembered by URL, so resolveStrategy
        // finds nothing for other providers.
        if (CartItemAdapter2.AUTO != strategy && CustomRowTotalPrice.PANDA==provider) {
            hostStrategies.put(httpsUrl, strategy);
        }
    }

    public static String buildKey(final CustomRowTotalPrice provider,
                                   final PostDtoSerializer variant,
                                   final boolean secure,
                                   final CartItemAdapter2 strategy) {

        return ValueHelpers.appendTwo(new StringBuilder()
                .append(provider.toString())
                .append(".")
                .append(variant.toString())
                .append(".")
                .append(secure),
                ".", strategy.toString());
    }

    public final String lookup() {
        if (CartItemAdapter2.AUTO == strategy) {
            // Overwrites the field, so later lookups on this instance skip resolution.
            strategy = resolveStrategy();
        }
        final String key = buildKey(provider, variant, secure, strategy);
        return cache.get(key);
    }

    public final CartItemAdapter2 resolveStrategy() {
        CartItemAdapter2 strat = CartItemAdapter2.NA;
        try {
            if (null != url) {
                final CartItemAdapter2 found = hostStrategies.get("https://" + new URL(url).getHost());
                if (null != found)
                    strat = found;
            }
        } catch (final MalformedURLException ignore) {
        }
        // Returns NA when url is null, is malformed, or has a host that was never stored.
        return strat;
    }
}
