package org.cocos2dx.javascript;

import android.util.Log;

/**
 * Stand-in for the game engine's native side: it logs the goods it is handed.
 */
public class JniHelper {
    public static void OnPurchased(String productid, String orderid) {
        Log.d("JniHelper", "OnPurchased(" + productid + ", " + orderid + ")");
    }
}
