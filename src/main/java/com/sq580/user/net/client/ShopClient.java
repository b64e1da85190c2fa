/*
 * Retrofit interface for the store backend: shop login, banners, insurance goods, recommended
 * devices, hospital services, visit counting and order records. Each call POSTs to a path under
 * "sq580-store-api" and returns an RxJava Observable of BaseRsp. The paths have no leading "/", so
 * Retrofit appends them to the base URL's own path, which must end in "/".
 */
package com.sq580.user.net.client;

import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.user.entity.netbody.shop.BaseShopBody;
import com.sq580.user.entity.netbody.shop.GetGoodDetailBody;
import com.sq580.user.entity.netbody.shop.GetOrderRecordBody;
import com.sq580.user.entity.netbody.shop.OtherServiceBody;
import com.sq580.user.entity.netbody.shop.RecommendBody;
import com.sq580.user.entity.shop.Banner;
import com.sq580.user.entity.shop.Good;
import com.sq580.user.entity.shop.ShopLogin;
import com.sq580.user.entity.shop.order.OrderRecordContent;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ShopClient {
    @POST("sq580-store-api/user/api/login")
    Observable<BaseRsp<ShopLogin>> doShopNetLogin(@Body BaseShopBody body);

    @POST("sq580-store-api/banner/api/getlist")
    Observable<BaseRsp<List<Banner>>> getBannerList();

    /**
     * Insurance goods and recommended devices share RecommendBody but use different paths.
     */
    @POST("sq580-store-api/goods/api/insurancegoods")
    Observable<BaseRsp<List<Good>>> getInsuranceList(@Body RecommendBody body);

    @POST("sq580-store-api/goods/api/getrecommendedlist")
    Observable<BaseRsp<List<Good>>> getHealthDevList(@Body RecommendBody body);

    @POST("sq580-store-api/goods/api/gethospitallist")
    Observable<BaseRsp<List<Good>>> getServiceList(@Body OtherServiceBody body);

    /**
     * Records a visit to a good and returns no payload, so success shows only in the BaseRsp
     * wrapper.
     */
    @POST("sq580-store-api/goods/api/appendvisit")
    Observable<BaseRsp<Void>> appendVisit(@Body GetGoodDetailBody body);

    @POST("sq580-store-api/orderlog/api/getlist")
    Observable<BaseRsp<OrderRecordContent>> getOrderRecord(@Body GetOrderRecordBody body);
}
