/*
 * Declares the Retrofit endpoints the rider app calls, one HTTP path per method, each returning an
 * unexecuted Call whose response is read into Bean for single results or PageDto for paged lists.
 * POST endpoints take a prebuilt RequestBody, such as one from RequestBodyFactory, while GET
 * endpoints send their arguments as query parameters. Paths without a leading slash resolve
 * against the base URL's path, while paths that start with "/" resolve from the host root and drop
 * any path the base URL carries. The static helper gives the version-check address as a plain
 * string for use outside Retrofit.
 */
package com.bratetra.horseman.net;

import com.bratetra.horseman.bean.SMSPicCodeBean;
import com.bratetra.horseman.dto.ArticleDto;
import com.bratetra.horseman.dto.BankCardInfo;
import com.bratetra.horseman.dto.BankDto;
import com.bratetra.horseman.dto.BannerDto;
import com.bratetra.horseman.dto.CertificationInfoDto;
import com.bratetra.horseman.dto.HealthCertificateGuideLinesInfo;
import com.bratetra.horseman.dto.HealthCertificateInfo;
import com.bratetra.horseman.dto.OrderDto;
import com.bratetra.horseman.dto.OrderPhoneBean;
import com.bratetra.horseman.dto.OrderStatisticsDto;
import com.bratetra.horseman.dto.RiderDto;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.dto.ShopDto;
import com.bratetra.horseman.dto.UploadFileDto;
import com.bratetra.horseman.dto.VerifiedDto;
import com.bratetra.horseman.dto.WithdrawalDto;
import com.bratetra.horseman.dto.WithdrawalRecords;
import com.bratetra.horseman.helper.FlowingWaterDto;
import com.bratetra.horseman.net.update.bean.VersionBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface HttpService {

    /**
     * Joins HttpHelper.baseUrl() with the same relative path and query that checkVersion uses; no
     * separator is added, so the base URL needs a trailing slash for the result to match the
     * Retrofit call.
     */
    static String checkUpdateVersionUrl(){
        return HttpHelper.baseUrl() + "system/api/rider/go/byType?type=1";
    }

    /**
     * The type=1 query is fixed inside the path, so Retrofit sends it on every call without a
     * parameter.
     */
    @GET("system/api/rider/go/byType?type=1")
    Call<Bean<VersionBean.VersionInfo>> checkVersion();

    @POST("rider/api/certification/submitData")
    Call<Bean<Object>> submitData(@Body RequestBody requestBody);

    @POST("rider/api/rider/go/sendSmsRegister")
    Call<Bean<Object>> sendCode(@Body RequestBody requestBody);

    @POST("rider/api/rider/go/passwordLogin")
    Call<Bean<Object>> passwordLogin(@Body RequestBody requestBody);

    /**
     * The leading slash makes this path resolve from the host root, unlike its sibling login and
     * SMS endpoints.
     */
    @POST("/rider/api/rider/go/register")
    Call<Bean<Object>> register(@Body RequestBody requestBody);

    @POST("rider/api/rider/go/setPwd")
    Call<Bean<Object>> setPwd(@Body RequestBody requestBody);

    @POST("rider/api/rider/go/sendSmsUpdatePwd")
    Call<Bean<Object>> sendSmsUpdatePwd(@Body RequestBody requestBody);

    @GET("rider/api/rider/info")
    Call<Bean<RiderInfo>> riderInfo();

    @GET("rider/api/rideOrder/orderStatistics")
    Call<Bean<OrderStatisticsDto>> orderStatistics();

    /**
     * Also rooted at the host, so a base URL with a path segment yields a different address than
     * orderStatistics.
     */
    @GET("/rider/api/rideOrder/getPhoneByOrderId")
    Call<Bean<OrderPhoneBean>> getPhoneByOrderId(@Query("orderId") String orderId);

    /**
     * Retrofit omits a query parameter whose value is null, so null coordinates are simply not
     * sent; pageNum and pageSize are primitives and always present.
     */
    @GET("rider/api/shopOrder/list")
    Call<PageDto<OrderDto>> shopOrderList(@Query("longitude") Double longitude, @Query("latitude") Double latitude, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("rider/api/shopOrder/uninterested")
    Call<Bean<Object>> uninterested(@Query("orderId") Long orderId);

    @POST("rider/api/certification/getFaceId")
    Call<Bean<VerifiedDto>> certification(@Body RequestBody requestBody);

    @POST("rider/api/certification/faceRecognition")
    Call<Bean<VerifiedDto>> faceRecognition(@Body RequestBody requestBody);

    /**
     * Same query set as shopOrderList plus orderStatus; a null status is left out of the URL
     * rather than sent empty.
     */
    @GET("rider/api/shopOrder/myOrderList")
    Call<PageDto<OrderDto>> myOrderList(@Query("longitude") Double longitude, @Query("latitude") Double latitude, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                        @Query("orderStatus") String orderStatus);

    /**
     * Takes the order id as a Long while getPhoneByOrderId takes it as a String; both become the
     * same orderId query text.
     */
    @GET("rider/api/shopOrder/getInfo")
    Call<Bean<OrderDto>> getShopOrderInfo(@Query("orderId") Long orderId, @Query("longitude") Double longitude, @Query("latitude") Double latitude);

    @GET("rider/api/shopOrder/myOrderInfo")
    Call<Bean<OrderDto>> myOrderInfo(@Query("orderId") Long orderId, @Query("longitude") Double longitude, @Query("latitude") Double latitude);

    @POST("/rider/api/shopOrder/grabOrder")
    Call<Bean<Object>> grabOrder(@Body RequestBody requestBody);

    /**
     * Unlike most POSTs here, the result payload is typed as a String and the path sits under
     * system rather than rider.
     */
    @POST("/system/api/vn/go/bindAxb")
    Call<Bean<String>> getVirtualNumber(@Body RequestBody requestBody);

    @POST("/rider/api/shopOrder/riderPosition")
    Call<Bean<Object>> riderPosition(@Body RequestBody requestBody);

    /**
     * Posts straight to the rider resource path with no action segment; the body alone carries the
     * new work status.
     */
    @POST("rider/api/rider")
    Call<Bean<Object>> updateWorkStatus(@Body RequestBody requestBody);
    @POST("/rider/api/riderHealthCertificate/add")
    Call<Bean<Object>> healthCertificateAdd(@Body RequestBody requestBody);


    @GET("/rider/api/riderHealthCertificate/getInfo")
    Call<Bean<HealthCertificateInfo>> healthCertificate();

    @GET("rider/api/rider/getQrCode")
    Call<Bean<String>> getQrCode();

    @GET("rider/api/shopOrder/riderReceiveOrderFlag")
    Call<Bean<Object>> riderReceiveOrderFlag(@Query("riderId") String riderId);

    /**
     * Returns a PageDto but sends no pageNum or pageSize, so only the two time bounds shape the
     * result.
     */
    @GET("rider/api/details/list")
    Call<PageDto<FlowingWaterDto>> flowingWater(@Query("beginCreateTime") String beginCreateTime, @Query("endCreateTime") String endCreateTime);

    /**
     * Both invitation lists share this parameter order; only the path and the PageDto element type
     * differ.
     */
    @GET("rider/api/rider/getRiderInvitationRiders")
    Call<PageDto<RiderDto>> myRiderList(@Query("riderId") String riderId, @Query("cycle") String cycle, @Query("beginTime") String beginTime, @Query("endTime") String endTime, @Query("pageNum") int pageNum,
                                        @Query("pageSize") int pageSize);

    @GET("rider/api/rider/getRiderInvitationShops")
    Call<PageDto<ShopDto>> myShopList(@Query("riderId") String riderId, @Query("cycle") String cycle, @Query("beginTime") String beginTime, @Query("endTime") String endTime, @Query("pageNum") int pageNum,
                                      @Query("pageSize") int pageSize);

    /**
     * The config key is fixed in the query string, so this call takes no arguments.
     */
    @GET("rider/api/rider/config/value?configKey=rider_phone")
    Call<Bean<Object>> phone();
    @GET("rider/api/rider/logout")
    Call<Bean<Object>> logout();
    @GET("rider/api/rider/cancellation")
    Call<Bean<Object>> cancellation();

    @GET("personal/api/article/go/getInfo")
    Call<Bean<ArticleDto>> articleGetInfo(@Query("cateId") String cateId);

    @GET("personal/api/kaptcha/go/getKaptcha")
    Call<Bean<SMSPicCodeBean>> getKaptCha();

    @GET("rider/api/rider/list")
    Call<PageDto<BannerDto>> getBannerList();

    @GET("rider/api/bankCard/getInfo")
    Call<Bean<BankDto>> bankGetInfo();

    @POST("rider/api/bankCard")
    Call<Bean<Object>> bankAdd(@Body RequestBody requestBody);

    @GET("rider/api/bankCard/bankCardInfo")
    Call<Bean<BankCardInfo>> bankInfo(@Query("bankCard") String bankCard);

    /**
     * Same article lookup as articleGetInfo but under the rider prefix and rooted at the host,
     * read into a different DTO.
     */
    @GET("/rider/api/article/go/getInfo")
    Call<Bean<HealthCertificateGuideLinesInfo>> requestCertificateGuideLines(@Query("cateId") String cateId);
    @GET("rider/api/certification/info")
    Call<Bean<CertificationInfoDto>> certificationInfo();

    /**
     * The part has no name in the annotation, so the MultipartBody.Part passed in must carry its
     * own form-data name and file body.
     */
    @Multipart
    @POST("file/rider/api/upload")
    Call<Bean<UploadFileDto>> uploadFile(@Part MultipartBody.Part partList);

    @POST("rider/api/bankCard/withdrawal")
    Call<Bean<WithdrawalDto>> withdrawal(@Body RequestBody requestBody);

    @POST("rider/api/bankCard/withdrawalInfo")
    Call<Bean<WithdrawalDto>> withdrawalDetails(@Body RequestBody requestBody);

    /**
     * Host-rooted path, unlike the other bankCard endpoints, which resolve against the base URL.
     */
    @GET("/rider/api/bankCard/withdrawalRecord")
    Call<PageDto<WithdrawalRecords>> withdrawalList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("rider/api/feedback")
    Call<Bean<Object>> feedback(@Body RequestBody requestBody);

    /**
     * Distinct from setPwd: this path lacks the go segment and is a separate endpoint.
     */
    @POST("rider/api/rider/setPwd")
    Call<Bean<Object>> setPayPwd(@Body RequestBody requestBody);

    /**
     * The coordinate parameters are named addressLongitude and addressLatitude here, not longitude
     * and latitude as in the shopOrder lists.
     */
    @GET("rider/api/order/zsOrderList")
    Call<PageDto<OrderDto>> zsOrderList(@Query("addressLongitude") Double addressLongitude, @Query("addressLatitude") Double addressLatitude, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("rider/api/order/myZsOrderList")
    Call<PageDto<OrderDto>> myZsOrderList(@Query("addressLongitude") Double addressLongitude, @Query("addressLatitude") Double addressLatitude, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                          @Query("orderStatus") String orderStatus);

    /**
     * Host-rooted like grabOrder, while seizeZsOrder resolves against the base URL.
     */
    @POST("/rider/api/order/grabZsOrder")
    Call<Bean<Object>> grabZsOrder(@Body RequestBody requestBody);

    @GET("rider/api/order/getZsOrderInfo")
    Call<Bean<OrderDto>> getZsOrderInfo(@Query("orderId") Long orderId, @Query("longitude") Double longitude, @Query("latitude") Double latitude);

    @GET("rider/api/order/myZsOrderInfo")
    Call<Bean<OrderDto>> myZsOrderInfo(@Query("orderId") Long orderId, @Query("longitude") Double longitude, @Query("latitude") Double latitude);

    @POST("rider/api/shopOrder/seizeOrder")
    Call<Bean<Object>> seizeOrder(@Body RequestBody requestBody);

    @POST("rider/api/order/seizeZsOrder")
    Call<Bean<Object>> seizeZsOrder(@Body RequestBody requestBody);

}
