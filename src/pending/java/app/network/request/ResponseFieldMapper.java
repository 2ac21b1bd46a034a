/*
 * One shared instance of an AppUtils subclass that adds no members.
 */
package app.network.request;

import app.ui.shared.AppUtils;

public final class ResponseFieldMapper extends AppUtils {
    public static final ResponseFieldMapper INSTANCE = new ResponseFieldMapper();
}
