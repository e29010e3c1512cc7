/*
 * Does no work of its own with WeChat requests or responses. onCreate passes the launching intent
 * to an IWXAPI created with a null app id, and whichever callback the SDK then makes, onReq or
 * onResp, finishes the activity.
 */
package com.taltazo.simplesgll.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Hands WeChat's intent to its SDK and closes once that has answered, or at once if not WeChat's. */
public class EntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When handleIntent returns false, no callback will follow, so finishing here stops the
        // activity from staying open with nothing to do.
        if (!WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        finish();
    }
}
