// Stand-in for Aliyun number authentication's AbstractPnsViewDelegate (fills in a custom authorisation-page layout once the SDK has inflated it; the page is never shown here).
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);

    /** No authorisation page is inflated here, so there is no view to find. */
    public View findViewById(int id) {
        return null;
    }
}
