/*
 * Lazy singleton keeping one listener, cleared by destroy; recharge answers it at once as unpaid.
 */
package cn.m4399.operate;

import android.content.Context;

import cn.m4399.recharge.RechargeOrder;

/**
 * Stand-in for the 4399 operate SDK's center, a billing service: it answers every recharge unpaid.
 */
public class SingleOperateCenter {

    public interface SingleRechargeListener {
        boolean notifyDeliverGoods(boolean isOrderCorrect, RechargeOrder order);

        void onRechargeFinished(boolean isSuccess, String message);
    }

    private static SingleOperateCenter instance;
    public SingleRechargeListener listener;

    public static SingleOperateCenter getInstance() {
        if (instance == null) {
            instance = new SingleOperateCenter();
        }
        return instance;
    }

    public void init(Context context, SingleRechargeListener listener) {
        this.listener = listener;
    }

    public void recharge(Context context, String money, String productName, String orderId) {
        listener.onRechargeFinished(false, "未支付 " + money + "元 " + productName + " " + orderId);
    }

    public void destroy() {
        listener = null;
    }
}
