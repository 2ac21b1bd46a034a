/*
 * Subtype of Definition that declares no members of its own.
 */
package app.network.request;

public interface Input extends Definition {

}
