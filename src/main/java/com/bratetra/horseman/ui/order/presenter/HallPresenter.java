/*
 * Presenter behind the order-hall fragment. It gets a one-shot location fix, then loads paged
 * order lists near Config.longitude/latitude: the shop list, or the crowdsourced list when
 * fragment.deliveryType is 1. It also keeps the cached rider info and on-duty status in sync, and
 * handles grabbing orders, marking orders uninterested, banners and face verification. pageNum is
 * shared by both list fetches and is handed back to the fragment with each page. One control path
 * runs from a successful face check through changeWorkState("1") and getRiderInfo(0) to
 * fragment.refreshRiderInfo. Callbacks clear the fragment's loading state in onFinish.
 */
package com.bratetra.horseman.ui.order.presenter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.ServiceSettings;
import com.bratetra.horseman.LifeApplication;
import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseFragmentPresenter;
import com.bratetra.horseman.constant.Config;
import com.bratetra.horseman.dto.BannerDto;
import com.bratetra.horseman.dto.OrderDto;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.dto.VerifiedDto;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.net.PageDto;
import com.bratetra.horseman.ui.order.HallFragment;
import com.bratetra.horseman.ui.order.OrderDetailActivity;
import com.bratetra.horseman.utils.DialogUtils;
import com.bratetra.horseman.utils.GsonUtils;
import com.bratetra.horseman.utils.L;
import com.bratetra.horseman.utils.MySPUtils;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ToastUtils;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 业务逻辑控制
 */
public class HallPresenter extends BaseFragmentPresenter {
    /**
     * Page number sent by both list fetches and passed back to fragment.refreshOrderList with the
     * rows. It is public, so it can be changed from outside this class. reloadList and the first
     * location-triggered load reset it to 1.
     */
    public int pageNum = 1;
    /**
     * Fixed page size: every list request asks for 10 rows.
     */
    private int pageSize = 10;
    protected HallFragment fragment;
    /**
     * True until the first successful fix made with isRefresh set. Only that fix triggers a list
     * load; later fixes only update the stored coordinates.
     */
    private Boolean first = true;

    /**
     * Every callback reports back to this fragment, so it must outlive the requests started here.
     */
    public HallPresenter(HallFragment fragment) {
        this.fragment = fragment;
    }

    //获取定位
    public void location(boolean isRefresh) {
        try {
            // The privacy consent calls come before the client is built. A failure anywhere in
            // setup ends in the catch, which still clears the fragment's loading state.
            ServiceSettings.updatePrivacyShow(fragment.getActivity(), true, true);
            ServiceSettings.updatePrivacyAgree(fragment.getActivity(), true);
            AMapLocationClientOption mOption = new AMapLocationClientOption();
            // Asks for a single fix. The listener then destroys the client, so each call of this
            // method builds a new one.
            mOption.setOnceLocation(true);
            //初始化定位
            AMapLocationClient mLocationClient = new AMapLocationClient(LifeApplication.getApplication());
            //设置定位回调监听
            //声明定位回调监听器
            mLocationClient.setLocationOption(mOption);
            mLocationClient.setLocationListener(aMapLocation -> {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        Config.latitude = aMapLocation.getLatitude();
                        Config.longitude = aMapLocation.getLongitude();
                        // Example: location(true) succeeds, so the coordinates are stored, first
                        // becomes false, pageNum becomes 1 and the shop list loads. A second
                        // location(true) only stores coordinates, and location(false) never loads.
                        // This path always loads the shop list, whatever deliveryType is.
                        if (first && isRefresh) {
                            first = false;
                            pageNum = 1;
                            findShopOrderList();
                        }
                    } else {
                        // A fix with an error code leaves the old coordinates in place and only
                        // ends the loading state.
                        fragment.findDataAllFinish();
                    }
                } else {
                    fragment.findDataAllFinish();
                }
                // A one-off client for this fix: released after it, good or not.
                mLocationClient.onDestroy();
            });
            // Asynchronous: the result arrives later in the listener above.
            mLocationClient.startLocation();
        } catch (Exception e) {
            L.e(e);
            fragment.findDataAllFinish();
        }
    }

    /**
     * 商家订单
     */
    public void findShopOrderList() {
        // Needs the rider info cached by getRiderInfo. Without it, the request is skipped and the
        // loading state ends.
        RiderInfo riderInfo = DataHelper.getRiderInfo();
        if (null == riderInfo) {
            fragment.findDataAllFinish();
            return;
        }
        // Status "0" is the off-duty state that getRiderInfo switches to. Instead of fetching, the
        // list is cleared.
        if ("0".equals(riderInfo.getWorkingStatus())) {
            fragment.findDataAllFinish();
            fragment.cleanData();
            return;
        }
        // Longitude is passed before latitude. Both come from the last successful fix.
        HttpHelper.create()
                .shopOrderList(Config.longitude, Config.latitude, pageNum, pageSize)
                .enqueue(new BaseCallback<PageDto<OrderDto>>() {
                    @Override
                    protected void onSuccess(PageDto<OrderDto> data) {
                        fragment.refreshOrderList(data.getRows(), pageNum);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        fragment.findDataAllFinish();
                    }
                });
    }

    /**
     * 众包
     */
    public void getZsOrderList() {
        // Same gate as findShopOrderList; only the endpoint differs.
        RiderInfo riderInfo = DataHelper.getRiderInfo();
        if (null == riderInfo) {
            fragment.findDataAllFinish();
            return;
        }
        if ("0".equals(riderInfo.getWorkingStatus())) {
            fragment.findDataAllFinish();
            fragment.cleanData();
            return;
        }
        HttpHelper.create()
                .zsOrderList(Config.longitude, Config.latitude, pageNum, pageSize)
                .enqueue(new BaseCallback<PageDto<OrderDto>>() {
                    @Override
                    protected void onSuccess(PageDto<OrderDto> data) {
                        fragment.refreshOrderList(data.getRows(), pageNum);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        fragment.findDataAllFinish();
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getRiderInfo(int loadType) {
        // Fetches the rider from the server and caches it through DataHelper, where the list
        // fetches, faceRecognition and seizeOrder read it.
        HttpHelper.create().riderInfo().enqueue(new BaseCallback<Bean<RiderInfo>>() {
            @Override
            protected void onSuccess(Bean<RiderInfo> result) {
                // A success needs both code 200 and non-null data. Anything else only shows the
                // server message as a toast.
                if (result.getCode() == 200 && null != result.getData()) {
                    DataHelper.saveRiderInfo(result.getData());
                    //第一次打开APP时若处于上班状态，先切换为下班
                    if ("1".equals(result.getData().getWorkingStatus())
                            && !MySPUtils.getInstance().getBoolean("secondOpenApp")) {
                        // The refresh for loadType is skipped here; the fetch that follows the
                        // status change refreshes with type 0 instead.
                        changeWorkState("0");
                    } else {
                        // Once this flag is set, later fetches never force the rider off duty
                        // again.
                        MySPUtils.getInstance().put("secondOpenApp", true);
                        fragment.refreshRiderInfo(loadType);
                    }
                } else {
                    ToastUtils.showCenter(result.getMsg(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clears the loading state even when the call failed.
                fragment.findDataAllFinish();
            }
        });
    }

    /**
     * 骑手状态修改
     */
    public void changeWorkState(String workingStatus) {
        // Sends {"workingStatus": value} as a JSON body.
        Map map = new HashMap();
        map.put("workingStatus", workingStatus);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create().updateWorkStatus(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> result) {
                // The flag is set before the refetch. Otherwise a status of "1" with the flag
                // still unset would make getRiderInfo call changeWorkState("0") again. Example:
                // after a face check, "1" is saved, the flag is true, and getRiderInfo(0) just
                // refreshes the fragment.
                MySPUtils.getInstance().put("secondOpenApp", true);
                // Refetching updates the cached status that the list fetches check, and it
                // refreshes the fragment with type 0.
                getRiderInfo(0);
            }
        });
    }

    /**
     * 获取首页广告
     */
    public void getBannerList() {
        // Banner rows go straight to the fragment; a null page is ignored.
        HttpHelper.create().getBannerList().enqueue(new BaseCallback<PageDto<BannerDto>>() {
            @Override
            protected void onSuccess(PageDto<BannerDto> result) {
                if (null != result) {
                    fragment.refreshBanner(result.getRows());
                }
            }
        });
    }

    /**
     * 不感兴趣
     */
    public void uninterested(Long orderId) {
        // The list is reloaded only when the server call succeeds. On failure the order stays in
        // the list.
        HttpHelper.create().uninterested(orderId).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> result) {
                // Reloads the first page of the list that is showing.
                reloadList();
            }
        });
    }

    /**
     * Resets to the first page. deliveryType 1 selects the crowdsourced list; any other value
     * selects the shop list.
     */
    private void reloadList() {
        pageNum = 1;
        if (fragment.deliveryType == 1) {
            getZsOrderList();
        } else {
            findShopOrderList();
        }
    }

    /**
     * 人脸识别
     */
    public void faceRecognition() {
        // Needs cached rider info for the member id; without it, nothing happens and no feedback
        // is shown.
        RiderInfo riderInfo = DataHelper.getRiderInfo();
        if (null == riderInfo) {
            return;
        }
        // appType and type are both sent as "2", and memberId is the cached rider id.
        Map map = new HashMap();
        map.put("appType", "2");
        map.put("memberId", riderInfo.getRiderId());
        map.put("type", "2");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create().faceRecognition(body).enqueue(new BaseCallback<Bean<VerifiedDto>>() {
            @Override
            protected void onSuccess(Bean<VerifiedDto> result) {
                // Only code 200 starts the face SDK; other codes end silently here.
                if (result.getCode() == 200) {
                    open(result.getData());
                }
            }
        });
    }

    /**
     * 打开人脸识别
     */
    public void open(VerifiedDto verifiedDto) {
        // Builds the SDK's input Bundle from the server's VerifiedDto. initSdk must log in before
        // startWbFaceVerifySdk may run, which is why verification starts in onLoginSuccess.
        Bundle data = new Bundle();
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                verifiedDto.result.faceId,
                verifiedDto.result.orderNo,
                verifiedDto.wbappid,
                "1.0.0",
                verifiedDto.nonce,
                verifiedDto.userId,
                verifiedDto.clientSign,
                FaceVerifyStatus.Mode.GRADE,
                verifiedDto.faceLicense);
        // These keys are read by the face SDK: its result pages are shown, the white color mode is
        // used, no video is uploaded and no voice is played.
        data.putSerializable("inputData", inputData);
        data.putBoolean("showSuccessPage", true);
        data.putBoolean("showFailPage", true);
        data.putString("colorMode", "white");
        // 不上传视频
        data.putBoolean("videoUpload", false);
        // isSuccess跳转是否有语音提示
        data.putBoolean("playVoice", false);
        // Compares the face against the identity-card record.
        data.putString("compareType", "idCard");
        /**
         * 启动刷脸
         */
        WbCloudFaceVerifySdk.getInstance().initSdk(fragment.getActivity(), data, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                // Runs only after a successful SDK login, on the same activity that initSdk
                // received.
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(fragment.getActivity(),
                        result -> {
                            if (result != null) {
                                // Success is the only path here that changes the rider's status.
                                if (result.isSuccess()) {
                                    L.e("TAG_verified 刷脸成功! liveRate=" + result.getLiveRate() +
                                            "; similarity=" + result.getSimilarity());
                                    // A successful face check puts the rider on duty ("1"); the
                                    // follow-up rider-info fetch then refreshes with type 0.
                                    changeWorkState("1");
                                } else {
                                    WbFaceError error = result.getError();
                                    if (error != null) {
                                        L.e("刷脸失败！domain=" + error.getDomain()
                                                + " ;code= " + error.getCode()
                                                + " ;desc=" + error.getDesc()
                                                + ";reason=" + error.getReason()
                                        );

                                        // Errors from the compare server also log the live rate
                                        // and similarity; every non-null error ends in a toast.
                                        if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                            L.e("对比失败，liveRate=" + result.getLiveRate() +
                                                    "; similarity=" + result.getSimilarity());
                                        }
                                        ToastUtils.show("刷脸失败: " + error.getDesc());
                                    } else {
                                        L.e("sdk返回error为空！");
                                    }
                                }
                            } else {
                                L.e("sdk返回结果为空！");
                            }

                        });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                if (error != null) {
                    L.w("登录失败！domain=" + error.getDomain()
                            + " ;code= " + error.getCode()
                            + " ;desc=" + error.getDesc()
                            + ";reason=" + error.getReason()
                    );
                    // Parameter errors get their own toast text; every other login failure gets a
                    // generic one.
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        ToastUtils.show("传入参数有误！" + error.getDesc());
                    } else {
                        ToastUtils.show("登录刷脸sdk失败！" + error.getDesc());
                    }
                } else {
                    L.e("sdk返回error为空！");
                }
            }
        });
    }

    //抢单
    public void seizeOrder(Long orderId, String riderId, String xpoint, String ypoint) {
        // The loading dialog is shown first, and every exit path dismisses it. The cached rider
        // only has to exist; the request uses the riderId argument.
        fragment.showTextviewDialog("加载中，请稍等~");
        RiderInfo riderInfo = DataHelper.getRiderInfo();
        if (null == riderInfo) {
            fragment.dismissTextViewDialog();
            return;
        }
        // JSON body of the order id, the rider id and the two point strings, sent as given.
        Map<String, Object> map = new HashMap();
        map.put("orderId", orderId);
        map.put("riderId", riderId);
        map.put("xpoint", xpoint);
        map.put("ypoint", ypoint);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create()
                .seizeOrder(body)
                .enqueue(new BaseCallback<Bean<Object>>() {
                    @Override
                    protected void onSuccess(Bean<Object> result) {
                        // Code 200 shows the type-1 dialog, which offers to open the order.
                        if (result.getCode() == 200) {
                            showDialogTips(StringUtils.removeNull(result.getMsg()), orderId, 1);
                        }
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        super.onFail(errorMessage);
                    }

                    @Override
                    public void analysisFail(Bean result) {
                        super.analysisFail(result);
                        // Code 205 shows the type-2 dialog with only "知道了". Other failure codes
                        // are left to BaseCallback.
                        if (result.getCode() == 205) {
                            fragment.dismissTextViewDialog();
                            showDialogTips(StringUtils.removeNull(result.getMsg()), orderId, 2);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Dismisses the loading dialog once the call completes.
                        fragment.dismissTextViewDialog();
                    }
                });
    }

    //抢单(众包)
    public void seizeZsOrder(Long orderId, String riderId, String xpoint, String ypoint) {
        // Same flow as seizeOrder against the crowdsourced endpoint, without an onFail override.
        fragment.showTextviewDialog("加载中，请稍等~");
        RiderInfo riderInfo = DataHelper.getRiderInfo();
        if (null == riderInfo) {
            fragment.dismissTextViewDialog();
            return;
        }
        Map<String, Object> map = new HashMap();
        map.put("orderId", orderId);
        map.put("riderId", riderId);
        map.put("xpoint", xpoint);
        map.put("ypoint", ypoint);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create()
                .seizeZsOrder(body)
                .enqueue(new BaseCallback<Bean<Object>>() {
                    @Override
                    protected void onSuccess(Bean<Object> result) {
                        // Code 200 shows the type-1 dialog.
                        if (result.getCode() == 200) {
                            showDialogTips(StringUtils.removeNull(result.getMsg()), orderId, 1);
                        }
                    }

                    @Override
                    public void analysisFail(Bean result) {
                        super.analysisFail(result);
                        // Code 205 shows the type-2 dialog.
                        if (result.getCode() == 205) {
                            fragment.dismissTextViewDialog();
                            showDialogTips(StringUtils.removeNull(result.getMsg()), orderId, 2);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        fragment.dismissTextViewDialog();
                    }
                });
    }


    /**
     * type 1 offers "查看订单", which opens the order detail as "my"; any other type only offers
     * "知道了". Either way the first page of the list that is showing is reloaded as soon as the
     * dialog is built.
     */
    private void showDialogTips(String message, Long orderId, int type) {
        // The list is reloaded as soon as this method runs, so a grabbed or lost order leaves the
        // hall even if the dialog is never tapped.
        reloadList();
        Dialog dialog = DialogUtils.getDialog(R.layout.dialog_isee_tips, fragment.getActivity());
        TextView messageTv = dialog.findViewById(R.id.message_content);
        messageTv.setText(message);
        TextView notBtn = dialog.findViewById(R.id.tv_cancel);
        TextView gotBtn = dialog.findViewById(R.id.tv_ok);
        ImageView gotoIcon = dialog.findViewById(R.id.gotoIcon);
        // The action button's color is set for both types; only type 1 recolors the message and
        // shows the go-to icon.
        gotBtn.setTextColor(fragment.getActivity().getResources().getColor(R.color.color_379af2));
        if (type == 1) {
            messageTv.setTextColor(fragment.getActivity().getResources().getColor(R.color.color_0183FB));
            gotoIcon.setVisibility(View.VISIBLE);
            gotBtn.setText("查看订单");
            gotBtn.setOnClickListener(v -> {
                dialog.dismiss();
                // A second reload, before the detail opens. That detail receives the current
                // deliveryType and the type "my".
                reloadList();
                Intent intent = new Intent(fragment.getActivity(), OrderDetailActivity.class);
                intent.putExtra("deliveryType", fragment.deliveryType);
                intent.putExtra("orderId", orderId);
                intent.putExtra("type", "my");
                fragment.getActivity().startActivity(intent);
            });
        } else {
            gotBtn.setText("知道了");
            gotBtn.setOnClickListener(v -> {
                dialog.dismiss();
            });
        }
        // The cancel button is hidden, so each dialog offers only the one action.
        notBtn.setVisibility(View.GONE);
    }
}
