/*
 * Connects in-game purchases to the SingleOperateCenter recharge SDK. getInstance stores the
 * current activity in a static field and, on its first call, builds the SDK config and registers a
 * recharge listener. pay records the product and order ids in static fields, then starts a
 * recharge. When the SDK reports a correct order, the listener passes those stored ids to
 * JniHelper.OnPurchased. onDestroy releases the SDK and clears the shared instance.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.widget.Toast;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.xiaoao.pixelmonster.m4399.R;

/**
 * Single shared wrapper around SingleOperateCenter, created by getInstance and dropped at exit.
 */
public class PayByOther {
    private String appkey = "YOUR_GAME_KEY";
    SingleOperateCenter mOpeCenter = SingleOperateCenter.getInstance();
    static Activity maActivity;
    public static String productid;
    public static String orderid;

    /**
     * Reads maActivity, so this must run only after getInstance has set that field.
     */
    public PayByOther() {
        new OperateCenterConfig.Builder(maActivity)
                .setDebugEnabled(false)
                .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setSupportExcess(false).setGameKey(appkey)
                .setGameName(maActivity.getResources().getString(R.string.app_name))
                .build();
        Log.v("hc", "n=" + maActivity.getResources().getString(R.string.app_name));
        SingleOperateCenter.SingleRechargeListener mListener = new SingleOperateCenter.SingleRechargeListener() {
            @Override
            public boolean notifyDeliverGoods(boolean isOrderCorrect,
                                              RechargeOrder order) {
                boolean success = false;
                if (isOrderCorrect) {
                    Log.d("hc", "单机充值发放物品, [" + order + "]");
                    success = true;
                    // Uses the ids stored by the most recent pay call, not ids taken from the
                    // order.
                    JniHelper.OnPurchased(productid, orderid);
                } else {


                    Toast.makeText(maActivity, "支付失败", Toast.LENGTH_SHORT).show();


                    Log.d("hc", "单机充值查询到的订单状态不正常，建议不要发放物品");
                }
                // Tells the SDK whether the goods were delivered.
                return success;
            }


            @Override
            public void onRechargeFinished(boolean isSuccess, String message) {
                Log.v("hc", "Pay: [" + isSuccess + ", " + message + "]");
                Toast.makeText(maActivity, "支付失败", Toast.LENGTH_SHORT).show();
            }
        };
        mOpeCenter.init(maActivity, mListener);
    }

    private static PayByOther instance;

    public static PayByOther getInstance(Activity context) {
        // Set on every call, even when the instance already exists, so the listener's toasts use
        // the newest activity.
        maActivity = context;
        if (null == instance) {
            instance = new PayByOther();
        }
        return instance;
    }

    public void onDestroy() {
        //App退出时，调用SDK的销毁方法
        mOpeCenter.destroy();
        mOpeCenter = null;
        // Clearing the instance makes the next getInstance call build the object and init the SDK
        // again.
        instance = null;
    }

    public void pay(Activity activity, String prodId, int price, String orderId) {
        orderid = orderId;
        productid = prodId;
        // The amount uses integer division and is sent as a string, so 650 becomes "6".
        mOpeCenter.recharge(maActivity, price / 100 + "", AppActivity.getPayProductName(prodId), orderId);
    }


}
