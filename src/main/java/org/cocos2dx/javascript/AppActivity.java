package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Game screen: it sets up the 4399 SDK at start and destroys it at exit.
 */
public class AppActivity extends Activity {
	// 商品表：商品编号 -> 商品名称
	static final Map<String, String> PRODUCTS = new HashMap<>();
	static {
		PRODUCTS.put("1", "100金币");
		PRODUCTS.put("2", "600金币");
	}

	public static String getPayProductName(String prodId) {
		return PRODUCTS.get(prodId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 初始化4399 SDK
		PayByOther.getInstance(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		PayByOther.getInstance(this).onDestroy();
	}
}
