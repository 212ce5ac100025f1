package cn.m4399.recharge;

/**
 * Stand-in for the 4399 operate SDK's recharge order, a billing service.
 */
public class RechargeOrder {
}
