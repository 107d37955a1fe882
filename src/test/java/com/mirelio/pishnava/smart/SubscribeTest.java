package com.mirelio.pishnava.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.android.billingclient.util.IabHelper;
import com.android.billingclient.util.Purchase;
import com.mirelio.pishnava.CharkhunePurchaseActivity;
import com.mirelio.pishnava.MyApplication;
import com.mirelio.pishnava.data.entity.CreditItem;
import com.mirelio.pishnava.databinding.DialogRegisterSubBinding;
import com.mirelio.pishnava.smart.ui.home.SmartHomeFragment;
import com.mirelio.pishnava.smart.ui.subscription.RegisterSubFragment;
import com.mirelio.pishnava.smart.ui.subscription.SubscribeFragment;
import com.mirelio.pishnava.utils.PrefManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** S4 the subscribe page of a user without the smart package, S5 the Charkhune purchase behind it. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeTest extends SmartAppTest {

    @After
    public void unpaidMarket() {
        IabHelper.setMarket(null);
    }

    private RegisterSubFragment openRegister() {
        launch();
        SubscribeFragment page = waitFor("subscribe page", () -> shown(SubscribeFragment.class));
        assertEquals(View.VISIBLE, page.getBinding().page1.getVisibility());
        page.getBinding().nextBtn.performClick();
        assertEquals(View.VISIBLE, page.getBinding().page2.getVisibility());
        clickText(page.getView(), "عضویت");
        return waitFor("register dialog", () -> (RegisterSubFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(RegisterSubFragment.FRAGMENT_NAME));
    }

    @Test
    public void s4NewNumberGoesToThePurchaseWhichAnswersUnpaid() {
        RegisterSubFragment register = openRegister();
        DialogRegisterSubBinding dialog = DataBindingUtil.getBinding(register.getView());
        dialog.phoneEdittext.setText("09351112222");
        dialog.register.performClick();

        Intent purchase = waitFor("purchase started", () -> shadowOf(activity).getNextStartedActivityForResult()).intent;
        assertEquals(CharkhunePurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        ActivityController<CharkhunePurchaseActivity> market = Robolectric.buildActivity(CharkhunePurchaseActivity.class, purchase).setup();
        assertTrue(market.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(market.get()).getResultCode());

        shadowOf(activity).receiveResult(purchase, Activity.RESULT_CANCELED, null);
        settle();
        assertNotNull(shown(SubscribeFragment.class));
        assertFalse(MyApplication.getInstance().getPrefManager().getSubscription());
        assertTrue(BACKEND.account("09351112222") == null || !BACKEND.account("09351112222").subscribed());
        assertTrue(BACKEND.purchases().isEmpty());
    }

    @Test
    public void s4SubscribedNumberLogsInByCodeAndReachesSmartHome() throws Exception {
        String phone = "09123334444";
        BACKEND.login(phone);
        subscribeOnServer(phone);
        RegisterSubFragment register = openRegister();
        DialogRegisterSubBinding dialog = DataBindingUtil.getBinding(register.getView());
        dialog.phoneEdittext.setText(phone);
        dialog.register.performClick();
        String code = waitFor("code sent", () -> BACKEND.code(phone));
        waitFor("code page", () -> dialog.getViewmodel().getVerifyPage());  // the app has the server's answer

        dialog.verifyEdittext.setText(code);
        waitFor("smart home", () -> shown(SmartHomeFragment.class));
        PrefManager prefs = MyApplication.getInstance().getPrefManager();
        assertTrue(prefs.getSubscription());
        assertFalse(prefs.getTokenForApi().isEmpty());
    }

    @Test
    public void s5UnpaidPurchaseLeavesTheUserUnsubscribed() {
        ActivityController<CharkhunePurchaseActivity> market = buy();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(market.get()).getResultCode());
        assertEquals("خرید انجام نشد.", ShadowToast.getTextOfLatestToast());
        assertFalse(MyApplication.getInstance().getPrefManager().getSubscription());
        assertTrue(BACKEND.purchases().isEmpty());
    }

    @Test
    public void s5PaidPurchaseIsConsumedAndSubscribes() {
        IabHelper.setMarket((sku, itemType, payload, fillIn) -> new Purchase(sku, "token-of-the-test-purchase"));
        ActivityController<CharkhunePurchaseActivity> market = buy();
        waitFor("purchase finished", () -> market.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(market.get()).getResultCode());
        assertEquals("token-of-the-test-purchase", BACKEND.purchases().get(0).get("purchase_token").getAsString());
        assertTrue(BACKEND.account(PHONE).subscribed());
        PrefManager prefs = MyApplication.getInstance().getPrefManager();
        assertTrue(prefs.getSubscription());
        assertFalse(prefs.getTokenForApi().isEmpty());
    }

    private ActivityController<CharkhunePurchaseActivity> buy() {
        Intent intent = CharkhunePurchaseActivity.getIntent(MyApplication.getInstance(),
                new CreditItem("smart_monthly", "subs"), PHONE);
        ActivityController<CharkhunePurchaseActivity> market = Robolectric.buildActivity(CharkhunePurchaseActivity.class, intent).setup();
        settle();
        return market;
    }
}
