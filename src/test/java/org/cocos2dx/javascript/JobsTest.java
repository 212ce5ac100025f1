/*
 * Robolectric tests drive the splash and game activities, then read the stub SDK's listener,
 * toasts and logs tagged hc and JniHelper to check SDK setup and teardown with the game screen,
 * pay requests and goods delivery.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager.LayoutParams;

import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/**
	 * Clearing PayByOther's private static instance by reflection makes the next getInstance build
	 * a fresh one, so no test sees state left by another.
	 */
	@Before
	public void newProcess() throws Exception {
		// each test starts as a new process
		Field instance = PayByOther.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	@Test
	public void launcherSplashOpensGameAfter1500ms() {
		LogActivity splash = Robolectric.buildActivity(LogActivity.class).create().get();
		int flags = LayoutParams.FLAG_FULLSCREEN | LayoutParams.FLAG_KEEP_SCREEN_ON;
		// Masking with the two flags checks that both are set, whatever other window flags are on.
		assertEquals(flags, splash.getWindow().getAttributes().flags & flags);
		assertNotNull(splash.logview);

		// Idling 1499 ms and then 1 ms more shows the game is started at exactly 1500 ms, not
		// before.
		ShadowLooper.idleMainLooper(1499, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		Intent game = shadowOf(splash).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), game.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// the game screen, as Android opens it from the splash
		Robolectric.buildActivity(AppActivity.class, game).setup();
		assertNotNull(SingleOperateCenter.getInstance().listener);
	}

	@Test
	public void gameStartSetsUpSdkAndExitDestroysIt() {
		ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
		assertNotNull(SingleOperateCenter.getInstance().listener);
		// Index 0 holds this setup log entry, which is why the pay test below reads its own entry
		// from index 1.
		assertEquals("n=游戏", ShadowLog.getLogsForTag("hc").get(0).msg);

		game.destroy();
		assertNull(SingleOperateCenter.getInstance().listener);
		// opened again in the same process
		Robolectric.buildActivity(AppActivity.class).setup();
		// PayByOther's instance is not reset here, so the new screen must register a listener
		// again on its own.
		assertNotNull(SingleOperateCenter.getInstance().listener);
	}

	@Test
	public void payAsksSdkInYuanAndIsAnsweredUnpaid() {
		AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
		PayByOther.getInstance(game).pay(game, "2", 650, "order-pay");

		// Product 2 maps to 600金币 in AppActivity's table, and the 650 passed in is expected to
		// reach the SDK as 6 yuan.
		assertEquals("Pay: [false, 未支付 6元 600金币 order-pay]", ShadowLog.getLogsForTag("hc").get(1).msg);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void onlyCorrectOrderDeliversLatestPayGoods() {
		AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
		PayByOther.getInstance(game).pay(game, "1", 100, "order-deliver");
		SingleOperateCenter.SingleRechargeListener sdk = SingleOperateCenter.getInstance().listener;
		// Clearing toasts keeps the failure toast from pay's unpaid answer from satisfying the
		// check below.
		ShadowToast.reset();

		assertFalse(sdk.notifyDeliverGoods(false, new RechargeOrder()));
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowLog.getLogsForTag("JniHelper").isEmpty());

		assertTrue(sdk.notifyDeliverGoods(true, new RechargeOrder()));
		assertEquals("OnPurchased(1, order-deliver)", ShadowLog.getLogsForTag("JniHelper").get(0).msg);
	}
}
