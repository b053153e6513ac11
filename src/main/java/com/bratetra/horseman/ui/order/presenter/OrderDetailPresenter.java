/*
 * Handles the order detail screen: it loads one order from one of three detail endpoints and hands
 * the result to the activity through config. It also takes or grabs the order for the logged-in
 * rider, reports the rider's position, marks an order as not of interest, and dials the other
 * party through a bound virtual number. The order id and delivery type come from the activity's
 * fields, login and rider data from DataHelper, and coordinates from Config. The contact path runs
 * getPhoneByOrderId, falls back to getPhone when the shop has no phone, and both end in
 * getVirtualNumber. A seize shows a loading dialog, then a tip dialog whose button can reload the
 * order through findShopOrderDetails.
 */
package com.bratetra.horseman.ui.order.presenter;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.constant.Config;
import com.bratetra.horseman.dto.LoginDto;
import com.bratetra.horseman.dto.OrderDto;
import com.bratetra.horseman.dto.OrderPhoneBean;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.order.OrderDetailActivity;
import com.bratetra.horseman.utils.DialogUtils;
import com.bratetra.horseman.utils.GsonUtils;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ToastUtils;
import com.bratetra.horseman.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailPresenter extends BasePresenter {

    /**
     * The screen this presenter serves: orderId and deliveryType are read from its fields at call
     * time, and it hosts every dialog and phone call. It is never cleared in this class, so
     * callbacks that arrive late still reach it.
     */
    private OrderDetailActivity activity;

    public OrderDetailPresenter(OrderDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Fallback number source for a shop without a phone. A 200 answer with a non-empty message
     * treats that message as the number to bind, and the rider's own phone goes first as phoneA.
     * An empty message ends quietly, and a missing rider phone shows the lookup-failed toast
     * instead of dialing.
     */
    public void getPhone() {
        HttpHelper.create()
                .phone()
                .enqueue(new BaseCallback<Bean<Object>>() {
                    @Override
                    protected void onSuccess(Bean<Object> responseBean) {
                        if (responseBean.getCode() == 200 && activity != null) {
                            if (StringUtils.isNotEmpty(responseBean.getMsg())) {
                                RiderInfo info = DataHelper.getRiderInfo();
                                if (info != null && !TextUtils.isEmpty(info.getPhone())) {
                                    getVirtualNumber(info.getPhone(), responseBean.getMsg());
                                } else {
                                    ToastUtils.show("手机号查询失败");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Any type other than 1 binds shopPhone, or goes through getPhone when shopPhone is empty.
     * Here the rider's phone is the second number, the reverse of the order used in getPhone. A
     * missing rider profile ends the call with no message.
     */
    public void getPhoneByOrderId(int type) {
        HttpHelper.create()
                .getPhoneByOrderId(activity.orderId + "")
                .enqueue(new BaseCallback<Bean<OrderPhoneBean>>() {
                    @Override
                    protected void onSuccess(Bean<OrderPhoneBean> responseBean) {
                        if (responseBean.getCode() == 200 && responseBean.getData() != null) {
                            RiderInfo info = DataHelper.getRiderInfo();
                            if (info == null) return;
                            //type=1：联系收餐人；其他：联系商家
                            if (type == 1) {
                                getVirtualNumber(responseBean.getData().userPhone, info.getPhone());
                            } else {
                                if (!TextUtils.isEmpty(responseBean.getData().shopPhone)) {
                                    getVirtualNumber(responseBean.getData().shopPhone, info.getPhone());
                                } else {
                                    getPhone();
                                }
                            }
                        } else {
                            // Any code other than 200, or a 200 answer with no data, shows the
                            // server's message centred instead.
                            ToastUtils.showCenter(responseBean.getMsg(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Loads the order from the rider's own-order endpoint, and receiveOrder reloads through it
     * after a grab. This loader and the two below send orderId, then longitude before latitude,
     * and pass the answer's data to activity.config unchanged. They differ only in endpoint.
     */
    public void findMyOrderDetails() {
        HttpHelper.create()
                .myOrderInfo(activity.orderId, Config.longitude, Config.latitude).enqueue(new BaseCallback<Bean<OrderDto>>() {
            @Override
            protected void onSuccess(Bean<OrderDto> responseBean) {
                activity.config(responseBean.getData());
            }
        });
    }

    /**
     * Own-order loader for deliveryType 1 orders; grabZsOrder reloads through it after a
     * successful grab.
     */
    public void myZsOrderInfo() {
        HttpHelper.create()
                .myZsOrderInfo(activity.orderId, Config.longitude, Config.latitude).enqueue(new BaseCallback<Bean<OrderDto>>() {
            @Override
            protected void onSuccess(Bean<OrderDto> responseBean) {
                activity.config(responseBean.getData());
            }
        });
    }

    /**
     * Shop-order loader; it is the reload behind the view-order button of a successful seize tip.
     */
    public void findShopOrderDetails() {
        HttpHelper.create()
                .getShopOrderInfo(activity.orderId, Config.longitude, Config.latitude).enqueue(new BaseCallback<Bean<OrderDto>>() {
            @Override
            protected void onSuccess(Bean<OrderDto> responseBean) {
                activity.config(responseBean.getData());
            }
        });
    }

    /**
     * Type "1" seizes the order, through seizeZsOrder when the activity's deliveryType is 1 and
     * through seizeOrder otherwise. Any other type is posted to grabOrder and the detail is then
     * reloaded. type must not be null, because equals is called on it, and nothing is sent without
     * a stored login.
     */
    public void receiveOrder(OrderDto orderDto, String type) {
        LoginDto loginDto = DataHelper.getLoginDto();
        if (loginDto == null) return;
        if (type.equals("1")) {
            if (activity.deliveryType == 1) {
                seizeZsOrder(orderDto.getOrderId(), loginDto.getRider());
            } else {
                seizeOrder(orderDto.getOrderId(), loginDto.getRider());
            }
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("orderId", orderDto.getOrderId());
            params.put("riderId", loginDto.getRider());
            params.put("type", type);
            // Every request body in this class pairs xpoint with Config.latitude and ypoint with
            // Config.longitude.
            params.put("xpoint", Config.latitude);
            params.put("ypoint", Config.longitude);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));
            HttpHelper.create()
                    .grabOrder(body)
                    .enqueue(new BaseCallback<Bean<Object>>() {
                        @Override
                        protected void onSuccess(Bean<Object> responseBean) {
                            ToastUtils.show(responseBean.getMsg());
                            // The reload runs after every successful answer, whatever the message
                            // says, so the screen shows the order's new state.
                            findMyOrderDetails();
                        }
                    });
        }

    }

    //骑手更新当前位置
    public void updateLocation(String latitude, String longitude) {
        // Reports the rider's position: the coordinates go out as the strings given, and the
        // server message is toasted on success. Nothing is sent without a stored login.
        LoginDto loginDto = DataHelper.getLoginDto();
        if (loginDto == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("riderId", loginDto.getRider());
        params.put("riderLatitude", latitude);
        params.put("riderLongitude", longitude);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));
        HttpHelper.create().riderPosition(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> responseBean) {
                ToastUtils.show(responseBean.getMsg());
            }
        });
    }

    /**
     * Same branching as receiveOrder, but types other than "1" go to grabZsOrder, and the reload
     * uses myZsOrderInfo instead of findMyOrderDetails.
     */
    public void grabZsOrder(OrderDto orderDto, String type) {
        LoginDto loginDto = DataHelper.getLoginDto();
        if (loginDto == null) return;
        if (type.equals("1")) {
            if (activity.deliveryType == 1) {
                seizeZsOrder(orderDto.getOrderId(), loginDto.getRider());
            } else {
                seizeOrder(orderDto.getOrderId(), loginDto.getRider());
            }
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("orderId", orderDto.getOrderId());
            params.put("riderId", loginDto.getRider());
            params.put("type", type);
            params.put("xpoint", Config.latitude);
            params.put("ypoint", Config.longitude);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));
            HttpHelper.create()
                    .grabZsOrder(body)
                    .enqueue(new BaseCallback<Bean<Object>>() {
                        @Override
                        protected void onSuccess(Bean<Object> responseBean) {
                            ToastUtils.show(responseBean.getMsg());
                            myZsOrderInfo();
                        }
                    });
        }

    }


    /**
     * Seizes the order for riderId. The loading dialog goes up first, so the early return for a
     * missing rider profile has to take it down again. Code 200 leads to the success tip and 205
     * arrives in analysisFail and leads to the refusal tip. Any other failure gets only the base
     * handling, and onFinish dismisses the loading dialog.
     */
    public void seizeOrder(Long orderId, Long riderId) {
        activity.showTextviewDialog("加载中，请稍等~");
        RiderInfo riderInfo = DataHelper.getRiderInfo();
        if (riderInfo == null) {
            activity.dismissTitleDialog();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("riderId", riderId);
        params.put("xpoint", Config.latitude);
        params.put("ypoint", Config.longitude);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));
        HttpHelper.create()
                .seizeOrder(body)
                .enqueue(new BaseCallback<Bean<Object>>() {
                    @Override
                    protected void onSuccess(Bean<Object> responseBean) {
                        if (responseBean.getCode() == 200) {
                            showDialogTips(StringUtils.removeNull(responseBean.getMsg()), 1);
                        }
                    }

                    @Override
                    public void analysisFail(Bean bean) {
                        super.analysisFail(bean);
                        //200success205error
                        if (bean.getCode() == 205) {
                            // The loading dialog is dismissed before the refusal tip is built; the
                            // dismiss in onFinish covers the remaining paths.
                            activity.dismissTitleDialog();
                            showDialogTips(StringUtils.removeNull(bean.getMsg()), 2);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.dismissTitleDialog();
                    }

                });
    }

    /**
     * Same flow as seizeOrder, sent to the seizeZsOrder endpoint, which receiveOrder and
     * grabZsOrder choose for deliveryType 1.
     */
    public void seizeZsOrder(Long orderId, Long riderId) {
        activity.showTextviewDialog("加载中，请稍等~");
        RiderInfo riderInfo = DataHelper.getRiderInfo();
        if (riderInfo == null) {
            activity.dismissTitleDialog();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("riderId", riderId);
        params.put("xpoint", Config.latitude);
        params.put("ypoint", Config.longitude);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));
        HttpHelper.create()
                .seizeZsOrder(body)
                .enqueue(new BaseCallback<Bean<Object>>() {
                    @Override
                    protected void onSuccess(Bean<Object> responseBean) {
                        if (responseBean.getCode() == 200) {
                            showDialogTips(StringUtils.removeNull(responseBean.getMsg()), 1);
                        }
                    }

                    @Override
                    public void analysisFail(Bean bean) {
                        super.analysisFail(bean);
                        //200 success205error
                        if (bean.getCode() == 205) {
                            activity.dismissTitleDialog();
                            showDialogTips(StringUtils.removeNull(bean.getMsg()), 2);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.dismissTitleDialog();
                    }
                });
    }

    /**
     * Type 1 is the success tip: blue message text, the go-to icon shown, and a view-order button
     * that dismisses and reloads through findShopOrderDetails. Any other type gets a got-it button
     * that only dismisses. The cancel button is hidden in both cases, so one button remains.
     */
    private void showDialogTips(String msg, int type) {

        final Dialog dialog = DialogUtils.getDialog(R.layout.dialog_isee_tips, activity);
        TextView tv_tips = dialog.findViewById(R.id.message_content);
        tv_tips.setText(msg);
        dialog.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        TextView ok_txt = dialog.findViewById(R.id.tv_ok);
        ImageView gotoIcon = dialog.findViewById(R.id.gotoIcon);
        ok_txt.setTextColor(activity.getResources().getColor(R.color.color_379af2));
        if (type == 1) {
            tv_tips.setTextColor(activity.getResources().getColor(R.color.color_0183FB));
            gotoIcon.setVisibility(View.VISIBLE);
            ok_txt.setText("查看订单");
            ok_txt.setOnClickListener(v -> {
                dialog.dismiss();
                findShopOrderDetails();
            });
        } else {
            ok_txt.setText("知道了");
            ok_txt.setOnClickListener(v -> {
                dialog.dismiss();
            });
        }
    }

    /**
     * Only a successful answer closes the screen; after a failure the rider stays on the order.
     */
    public void uninterested(Long orderId) {
        HttpHelper.create()
                .uninterested(orderId)
                .enqueue(new BaseCallback<Bean<Object>>() {
                    @Override
                    protected void onSuccess(Bean<Object> responseBean) {
                        activity.finish();
                    }
                });
    }

    /**
     * 获取双向绑定的虚拟号码并拨打
     * bindNumberA：绑定号码A；bindNumberB：绑定号码B
     */
    public void getVirtualNumber(String phoneA, String phoneB) {
        //创建一个请求实体对象 RequestBody
        JSONObject mJson = new JSONObject();
        // A JSONException only prints its stack trace, and the body is then sent with whatever
        // keys were put before it.
        try {
            mJson.put("bindNumberA", phoneA);
            mJson.put("bindNumberB", phoneB);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the Gson-built bodies in this class, this body names UTF-8 explicitly in its
        // media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                mJson.toString());

        // The progress dialog shown here is taken down in onFinish below, so the two calls stay
        // paired.
        activity.showDialog();
        HttpHelper.create()
                .getVirtualNumber(body)
                .enqueue(new BaseCallback<Bean<String>>() {
                    @Override
                    protected void onSuccess(Bean<String> responseBean) {
                        // The answer's data is the virtual number bound to both parties, and
                        // Utils.callPhone dials it from the activity.
                        Utils.callPhone(responseBean.getData(), activity);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.dismissDialog();
                    }
                });
    }


}
