/*
 * Sends the app's shop, order, payment and refund requests to fixed remote endpoints by handing
 * each one to NetRequest; it has no logic of its own. Every method takes a caller tag, a request
 * body object and a typed callback, and passes all three unchanged to one of two NetRequest
 * posting methods. The callback's type argument names the data class the response is meant to
 * fill. Order detail, listing, submission, cancellation, payment, refund and SMS calls use
 * postShopWithHeader; the rest, including the order status and wallet balance calls, use postJson.
 */
package com.sq580.user.controller;

import com.sq580.user.entity.shop.BannerData;
import com.sq580.user.entity.shop.CancelOrderReasonData;
import com.sq580.user.entity.shop.CheckOrderOverdueData;
import com.sq580.user.entity.shop.GetPayStatusData;
import com.sq580.user.entity.shop.GoodData;
import com.sq580.user.entity.shop.GoodDetailData;
import com.sq580.user.entity.shop.HotImageData;
import com.sq580.user.entity.shop.OrderStatusData;
import com.sq580.user.entity.shop.OtherShopServiceData;
import com.sq580.user.entity.shop.PayWayData;
import com.sq580.user.entity.shop.RecommendData;
import com.sq580.user.entity.shop.SelfStoreShopData;
import com.sq580.user.entity.shop.StoreShopData;
import com.sq580.user.entity.shop.VenueShopData;
import com.sq580.user.entity.shop.order.BankCardPayData;
import com.sq580.user.entity.shop.order.OrderCenterData;
import com.sq580.user.entity.shop.order.OrderDateIntervalData;
import com.sq580.user.entity.shop.order.OrderDetailsData;
import com.sq580.user.entity.shop.order.OrderTimeIntervalData;
import com.sq580.user.entity.shop.order.OrderWriteData;
import com.sq580.user.entity.sq580.OtherSqShopData;
import com.sq580.user.entity.sq580.WalletBalanceData;
import com.sq580.user.entity.wallet.BindCardSendMsgData;
import com.sq580.user.entity.wallet.ExistsDealingOrderData;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.NetRequest;

/**
 * A single-constant enum serves as the singleton, so callers reach every method through
 * ShopController.INSTANCE. It holds no fields, so calls share no state here and need no particular
 * order.
 */
public enum ShopController {
    /**
     * The JVM creates exactly one instance of an enum constant per class loader, so no extra
     * locking is needed to keep a single instance.
     */
    INSTANCE;
    //获取订单状态
    public void getOrderStatus(String tag, Object param, GenericsCallback<OrderStatusData> genericsCallback) {
        // The tag is forwarded as is, and what it is used for is up to NetRequest. param is typed
        // Object, so the compiler never checks the shape of the body; a wrong body only shows up
        // in the server's reply.
        NetRequest.postJson("https://shop.mall.example/store-api/order/panicredpoint", tag, param, genericsCallback);
    }

    //获取热销轮播图
    public void getHotImgUrl(String tag, Object param, GenericsCallback<HotImageData> genericsCallback) {
        NetRequest.postJson("https://shop.mall.example/store-api/store/api/panicbanner", tag, param, genericsCallback);
    }

    //获取热销列表
    public void getHotGoods(String tag, Object param, GenericsCallback<GoodData> genericsCallback) {
        // GoodData is also the result type of getOtherGoodList and getGuestLikeShopList, so a
        // change to that class affects all three lists.
        NetRequest.postJson("https://shop.mall.example/store-api/goods/api/getlist", tag, param, genericsCallback);
    }

    //获取商品详情
    public void getGoodDetails(String tag, Object param, GenericsCallback<GoodDetailData> genericsCallback) {
        NetRequest.postJson("https://shop.mall.example/store-api/goods/api/gooddetail", tag, param, genericsCallback);
    }

    //获取相关商品列表
    public void getOtherGoodList(String tag, Object param, GenericsCallback<GoodData> genericsCallback) {
        NetRequest.postJson("https://shop.mall.example/store-api/goods/api/othergoods", tag, param, genericsCallback);
    }

    //获取订单详情
    public void getOrderDetail(String tag, Object param, GenericsCallback<OrderDetailsData> genericsCallback) {
        // This is the first call routed through postShopWithHeader instead of postJson. Moving a
        // method from one posting method to the other changes how its request is sent, so each
        // method must stay paired with the variant its endpoint expects.
        NetRequest.postShopWithHeader("https://shop.mall.example/store-api/order/api/getorderdetail", tag, param, genericsCallback);
    }

    //取消订单
    public void cancelOrder(String tag, Object param, GenericsCallback<DataErrorMes> genericsCallback) {
        // Both cancel methods report their outcome only through DataErrorMes, the same result type
        // used by applyForRefund.
        NetRequest.postShopWithHeader("https://shop.mall.example/store-api/wxpay/api/cancel", tag, param, genericsCallback);
    }

    //取消订单
    public void cancelOrderV43(String tag, Object param, GenericsCallback<DataErrorMes> genericsCallback) {
        // Posts to a different cancel endpoint from cancelOrder with the same arguments and result
        // type, so a caller cannot tell the two apart by signature and must pick the method
        // itself.
        NetRequest.postShopWithHeader("https://shop.mall.example/store-api/order/api/cancel", tag, param, genericsCallback);
    }


    //获取订单列表
    public void getOrderList(String tag, Object param, GenericsCallback<OrderCenterData> genericsCallback) {
        NetRequest.postShopWithHeader("https://shop.mall.example/store-api/order/api/getlistbyuser", tag, param, genericsCallback);
    }

    //获取取消订单原因
    public void getCancelOrderReason(String tag, Object param, GenericsCallback<CancelOrderReasonData> genericsCallback) {
        NetRequest.postJson("https://shop.mall.example/store-api/dict/api/orderreason", tag, param, genericsCallback);
    }

    //获取服务日期
    public void getServiceDate(String tag, Object param, GenericsCallback<OrderDateIntervalData> genericsCallback) {
        // The service date and the service time come from two separate calls with different result
        // types (OrderDateIntervalData here, OrderTimeIntervalData in getServiceTime).
        NetRequest.postJson("https://shop.mall.example/store-api/goods/servicetime/api/getservicedate", tag, param, genericsCallback);
    }

    //获取服务时间
    public void getServiceTime(String tag, Object param, GenericsCallback<OrderTimeIntervalData> genericsCallback) {
        NetRequest.postJson("https://shop.mall.example/store-api/goods/servicetime/api/getservicetime", tag, param, genericsCallback);
    }

    //提交订单
    public void submitOrder(String tag, Object param, GenericsCallback<OrderWriteData> genericsCallback) {
        // The response fills OrderWriteData. Like every method here, this one returns nothing
        // itself; the result arrives only through the callback.
        NetRequest.postShopWithHeader("https://shop.mall.example/store-api/order/api/add", tag, param, genericsCallback);
    }

    //选择支付方式获取支付信息
    public void choosePayWay(String tag, Object param, GenericsCallback<PayWayData> genericsCallback) {
        // Routed through postShopWithHeader like the other payment calls. It yields PayWayData
        // rather than a plain success result.
        NetRequest.postShopWithHeader("https://shop.mall.example/store-api/wxpay/api/add", tag, param, genericsCallback);
    }

    //获取钱包余额
    public void getWalletBalance(String tag, Object param, GenericsCallback<WalletBalanceData> genericsCallback) {
        // This is the only endpoint on a host other than the shop host, and it still uses postJson
        // instead of the header variant.
        NetRequest.postJson("https://www.mall.example/v3/user/wallet/balance", tag, param, genericsCallback);
    }

    //获取订单支付状态
    public void getOrderPayStatus(String tag, Object param, GenericsCallback<GetPayStatusData> genericsCallback) {
        // Pay status is read through its own endpoint and parsed into GetPayStatusData.
        NetRequest.postShopWithHeader("https://shop.mall.example/store-api/order/api/getpaystatus", tag, param, genericsCallback);
    }

    //获取商品关联店铺列表
    public void getOtherShopList(String tag, Object param, GenericsCallback<OtherSqShopData> genericsCallback) {
        NetRequest.postJson("https://shop.mall.example/store-api/goods/api/othersq", tag, param, genericsCallback);
    }

    //查询订单是否过期
    public void checkOrderIsOverdue(String tag, Object param, GenericsCallback<CheckOrderOverdueData> genericsCallback) {
        NetRequest.postShopWithHeader("https://shop.mall.example/store-api/order/api/isoverdue", tag, param, genericsCallback);
    }

    //获取猜你喜欢列表
    public void getGuestLikeShopList(String tag, Object param, GenericsCallback<GoodData> genericsCallback) {
        // Uses the same result type as the hot goods list.
        NetRequest.postJson("https://shop.mall.example/store-api/goods/api/otherproprietarygoods", tag, param, genericsCallback);
    }

    //获取首页轮播图
    public void getBannerList(String tag, Object param, GenericsCallback<BannerData> genericsCallback) {
        NetRequest.postJson("https://shop.mall.example/store-api/banner/api/getlist", tag, param, genericsCallback);
    }

    //获取首页推荐
    public void getRecommendList(String tag, Object param, GenericsCallback<RecommendData> genericsCallback) {
        NetRequest.postJson("https://shop.mall.example/store-api/goods/api/getrecommendedlist", tag, param, genericsCallback);
    }

    //获取其他医院服务
    public void getOtherHospServiceList(String tag, Object param, GenericsCallback<OtherShopServiceData> genericsCallback) {
        NetRequest.postJson("https://shop.mall.example/store-api/goods/api/gethospitallist", tag, param, genericsCallback);
    }

    //获取自营店铺接口
    public void getSelfStoreList(String tag, Object param, GenericsCallback<SelfStoreShopData> genericsCallback) {
        NetRequest.postJson("https://shop.mall.example/store-api/goods/api/getproprietarylist", tag, param, genericsCallback);
    }

    //获取商城商品列表
    public void getStoreShopList(String tag, Object param, GenericsCallback<StoreShopData> genericsCallback) {
        NetRequest.postJson("https://shop.mall.example/store-api/goods/api/getstoregoodlist", tag, param, genericsCallback);
    }

    //获取场馆
    public void getVenueShopList(String tag, Object param, GenericsCallback<VenueShopData> genericsCallback) {
        NetRequest.postJson("https://shop.mall.example/store-api/goods/api/venuegoodslist", tag, param, genericsCallback);
    }

    //申请退款
    public void applyForRefund(String tag, Object param, GenericsCallback<DataErrorMes> genericsCallback) {
        // A refund request yields only DataErrorMes, the same as the cancel calls.
        NetRequest.postShopWithHeader("https://shop.mall.example/store-api/order/api/applyforrefund", tag, param, genericsCallback);
    }

    //发送短信验证码
    public void sendSms(String tag, Object param, GenericsCallback<BindCardSendMsgData> genericsCallback) {
        // The result type BindCardSendMsgData comes from the wallet package, although the request
        // goes to the shop host through the header variant.
        NetRequest.postShopWithHeader("https://shop.mall.example/store-api/cgbpay/api/sendsms", tag, param, genericsCallback);
    }

    //银行卡支付
    public void bankCardPay(String tag, Object param, GenericsCallback<BankCardPayData> genericsCallback) {
        // bankCardPay and bankCardRefund both parse into BankCardPayData, so a field added there
        // for one response also appears in the other.
        NetRequest.postShopWithHeader("https://shop.mall.example/store-api/cgbpay/api/add", tag, param, genericsCallback);
    }

    //银行卡退款
    public void bankCardRefund(String tag, Object param, GenericsCallback<BankCardPayData> genericsCallback) {
        NetRequest.postShopWithHeader("https://shop.mall.example/store-api/cgbpay/api/refund", tag, param, genericsCallback);
    }

    //存在处理中的退款接口
    public void existsDealingOrder(String tag, Object param, GenericsCallback<ExistsDealingOrderData> genericsCallback) {
        // The result is parsed into ExistsDealingOrderData and posted through the header variant.
        NetRequest.postShopWithHeader("https://shop.mall.example/store-api/order/api/hasrefund", tag, param, genericsCallback);
    }
}
