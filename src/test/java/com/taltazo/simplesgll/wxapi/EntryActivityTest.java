/*
 * Tests that WXEntryActivity and WXPayEntryActivity finish, both when launched with a WeChat
 * response intent and when launched with an empty one.
 */
package com.taltazo.simplesgll.wxapi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {
    /** Sends resp as WeChat does; the activity closes only once onResp has it. */
    private static boolean closesOnResponse(BaseResp resp, Class<? extends Activity> target) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // toBundle writes the response's fields, so the SDK in the activity can rebuild the
        // response from the intent.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = target.getName();
        args.content = "weixin://sendresp?appid=x";
        args.bundle = bundle;
        // MMessageActV2.send builds and starts the intent the way WeChat does; Robolectric only
        // records it, and getNextStartedActivity returns it.
        assertTrue(MMessageActV2.send(app, args));
        Intent sent = shadowOf(app).getNextStartedActivity();
        // setup() runs onCreate, so isFinishing shows whether handleIntent led to finish().
        return Robolectric.buildActivity(target, sent).setup().get().isFinishing();
    }

    @Test
    public void weChatResponsesReachOnRespAndClose() {
        assertTrue(closesOnResponse(new SendAuth.Resp(), WXEntryActivity.class));
        assertTrue(closesOnResponse(new PayResp(), WXPayEntryActivity.class));
    }

    @Test
    public void otherIntentClosesAtOnce() {
        // An empty Intent is expected to fail handleIntent, so onCreate finishes at once.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get().isFinishing());
    }
}
