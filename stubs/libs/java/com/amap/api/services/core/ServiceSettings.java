// Stands in for AMap search's ServiceSettings: privacy consent for the search services.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {

    /** No consent is kept: the route search here sends nothing anywhere. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    /** No consent is kept: the route search here sends nothing anywhere. */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
