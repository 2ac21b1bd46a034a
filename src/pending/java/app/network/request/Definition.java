/*
 * Marker interface that adds no members beyond those of WishListCommonMarker.
 */
package app.network.request;

public interface Definition extends WishListCommonMarker {

}
