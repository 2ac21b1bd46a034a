/*
 * Subtype of Named that declares no members of its own.
 */
package app.network.request;

public interface Selection2 extends Named {

}
