/*
 * Runs the requests for the hall order detail screen: it loads an order's details and sends the
 * rider's requests to seize, grab or mark the order uninterested. The details endpoint is picked
 * by the activity's deliveryType, and results go back through activity.config. A successful grab
 * instead opens OrderDetailActivity and closes this screen. Seize requests show a loading dialog,
 * report the server's message in a tip dialog, and then reload the details. Every request reads
 * orderId and deliveryType from the activity and the position from Config, and the rider id comes
 * from DataHelper's login data.
 */
package com.bratetra.horseman.ui.order.presenter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.constant.Config;
import com.bratetra.horseman.dto.LoginDto;
import com.bratetra.horseman.dto.OrderDto;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.order.HallOrderDetailsActivity;
import com.bratetra.horseman.ui.order.OrderDetailActivity;
import com.bratetra.horseman.utils.DialogUtils;
import com.bratetra.horseman.utils.GsonUtils;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HallOrderDetailPresenter extends BasePresenter {

    /**
     * This is the only state the presenter holds. The activity's orderId and deliveryType fields
     * must be set before any method here is called.
     */
    private final HallOrderDetailsActivity activity;

    public HallOrderDetailPresenter(HallOrderDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Used for any deliveryType other than 1. The whole response data goes to activity.config;
     * failures are left to BaseCallback. Longitude is passed before latitude.
     */
    public void findShopOrderDetails(){
        HttpHelper.create().getShopOrderInfo(activity.orderId,Config.longitude,Config.latitude).enqueue(new BaseCallback<Bean<OrderDto>>() {
            @Override
            protected void onSuccess(Bean<OrderDto> dto) {
                activity.config(dto.getData());
            }
        });
    }

    /**
     * Used when deliveryType is 1. The response data is passed to the same activity.config as
     * findShopOrderDetails.
     */
    public void getZsOrderInfo() {
        HttpHelper.create().getZsOrderInfo(activity.orderId, Config.longitude, Config.latitude).enqueue(new BaseCallback<Bean<OrderDto>>() {
            @Override
            protected void onSuccess(Bean<OrderDto> dto) {
                activity.config(dto.getData());
            }
        });
    }

    /**
     * Returns without doing anything when there is no login data. status must not be null. Status
     * "1" takes the seize path, with its loading dialog and tip dialog. Any other status is sent
     * to grabOrder as the "type" field, and on success the rider is moved to the order detail
     * screen.
     */
    public void receiveOrder(OrderDto orderDto, String status) {
        LoginDto loginDto = DataHelper.getLoginDto();
        if (loginDto == null) return;
        if (status.equals("1")) {
            seizeOrder(orderDto.getOrderId(), loginDto.getRider());
        } else {
            // The map is serialized by Gson into a JSON body. xpoint carries Config.latitude and
            // ypoint carries Config.longitude.
            Map<String, Object> map = new HashMap();
            map.put("orderId", orderDto.getOrderId());
            map.put("riderId", loginDto.getRider());
            map.put("type", status);
            map.put("xpoint", Config.latitude);
            map.put("ypoint", Config.longitude);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
            HttpHelper.create().grabOrder(body).enqueue(new BaseCallback<Bean<Object>>() {
                @Override
                protected void onSuccess(Bean<Object> bean) {
                    ToastUtils.show(bean.getMsg());
                    // The next screen is opened with the activity's own orderId and deliveryType,
                    // not with the id taken from orderDto, and it gets type "my".
                    Intent intent = new Intent(activity, OrderDetailActivity.class);
                    intent.putExtra("orderId", activity.orderId);
                    intent.putExtra("deliveryType", activity.deliveryType);
                    intent.putExtra("type", "my");
                    activity.startActivity(intent);
                    // Finishing removes this screen, so going back does not return to the hall
                    // detail.
                    activity.finish();
                }
            });
        }
    }

    /**
     * Follows the same steps as receiveOrder, but status "1" goes to seizeZsOrder and any other
     * status to the grabZsOrder endpoint.
     */
    public void receiveZsOrder(OrderDto orderDto, String status) {
        LoginDto loginDto = DataHelper.getLoginDto();
        if (loginDto == null) return;
        if (status.equals("1")) {
            seizeZsOrder(orderDto.getOrderId(), loginDto.getRider());
        } else {
            Map<String, Object> map = new HashMap();
            map.put("orderId", orderDto.getOrderId());
            map.put("riderId", loginDto.getRider());
            map.put("type", status);
            map.put("xpoint", Config.latitude);
            map.put("ypoint", Config.longitude);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
            HttpHelper.create().grabZsOrder(body).enqueue(new BaseCallback<Bean<Object>>() {
                @Override
                protected void onSuccess(Bean<Object> bean) {
                    ToastUtils.show(bean.getMsg());
                    Intent intent = new Intent(activity, OrderDetailActivity.class);
                    intent.putExtra("orderId", activity.orderId);
                    intent.putExtra("deliveryType", activity.deliveryType);
                    intent.putExtra("type", "my");
                    activity.startActivity(intent);
                    activity.finish();
                }
            });
        }
    }

    /**
     * Status "1" calls seizeOrder, as receiveOrder does. Any other status is posted to the
     * grabZsOrder endpoint, with the same navigation on success.
     */
    public void grabZsOrder(OrderDto orderDto, String status) {
        LoginDto loginDto = DataHelper.getLoginDto();
        if (loginDto == null) return;
        if (status.equals("1")) {
            seizeOrder(orderDto.getOrderId(), loginDto.getRider());
        } else {
            Map<String, Object> map = new HashMap();
            map.put("orderId", orderDto.getOrderId());
            map.put("riderId", loginDto.getRider());
            map.put("type", status);
            map.put("xpoint", Config.latitude);
            map.put("ypoint", Config.longitude);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
            HttpHelper.create().grabZsOrder(body).enqueue(new BaseCallback<Bean<Object>>() {
                @Override
                protected void onSuccess(Bean<Object> bean) {
                    ToastUtils.show(bean.getMsg());
                    Intent intent = new Intent(activity, OrderDetailActivity.class);
                    intent.putExtra("orderId", activity.orderId);
                    intent.putExtra("deliveryType", activity.deliveryType);
                    intent.putExtra("type", "my");
                    activity.startActivity(intent);
                    activity.finish();
                }
            });
        }
    }

    /**
     * Example: when the server answers with code 200, the message is shown as tip type 1 ("查看订单").
     * When analysisFail receives code 205, the dialog is closed and the message is shown as tip
     * type 2 ("知道了"). Any other failure code gets only BaseCallback's default handling. After
     * that, onFinish reloads the details.
     */
    public void seizeOrder(Long orderId, Long riderId) {
        // The loading dialog is shown before the rider check, which closes it again when there is
        // no rider; otherwise onFinish dismisses it once the request completes.
        activity.showTextviewDialog("加载中，请稍等~");
        // This checks the rider info, which is a separate check from the login data the callers
        // already checked.
        if (DataHelper.getRiderInfo() == null) {
            activity.dismissTitleDialog();
            return;
        }
        Map<String, Object> map = new HashMap();
        map.put("orderId", orderId);
        map.put("riderId", riderId);
        map.put("xpoint", Config.latitude);
        map.put("ypoint", Config.longitude);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create().seizeOrder(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                if (bean.getCode() == 200) {
                    showDialogTips(StringUtils.removeNull(bean.getMsg()), 1);
                }
            }

            @Override
            public void analysisFail(Bean bean) {
                // The super call comes first, so BaseCallback's own failure handling still runs
                // before the code 205 case is handled.
                super.analysisFail(bean);
                if (bean.getCode() == 205) {
                    activity.dismissTitleDialog();
                    showDialogTips(StringUtils.removeNull(bean.getMsg()), 2);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissTitleDialog();
                // The order is reloaded after every seize attempt so the screen shows its current
                // state. deliveryType 1 uses getZsOrderInfo and any other value uses
                // findShopOrderDetails.
                if (activity.deliveryType == 1){
                    getZsOrderInfo();
                }else {
                    findShopOrderDetails();
                }
            }
        });
    }

    /**
     * Does the same as seizeOrder against the seizeZsOrder endpoint. receiveZsOrder calls it for
     * status "1".
     */
    public void seizeZsOrder(Long orderId, Long riderId) {
        activity.showTextviewDialog("加载中，请稍等~");
        if (DataHelper.getRiderInfo() == null) {
            activity.dismissTitleDialog();
            return;
        }
        Map<String, Object> map = new HashMap();
        map.put("orderId", orderId);
        map.put("riderId", riderId);
        map.put("xpoint", Config.latitude);
        map.put("ypoint", Config.longitude);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create().seizeZsOrder(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                if (bean.getCode() == 200) {
                    showDialogTips(StringUtils.removeNull(bean.getMsg()), 1);
                }
            }

            @Override
            public void analysisFail(Bean bean) {
                super.analysisFail(bean);
                if (bean.getCode() == 205) {
                    activity.dismissTitleDialog();
                    showDialogTips(StringUtils.removeNull(bean.getMsg()), 2);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissTitleDialog();
                if (activity.deliveryType == 1){
                    getZsOrderInfo();
                }else {
                    findShopOrderDetails();
                }
            }
        });
    }

    /**
     * Builds a tip dialog from DialogUtils with the cancel button hidden, so only the OK button is
     * left. Both button variants close the dialog and reload the order the same way onFinish does.
     */
    private void showDialogTips(String msg, int type) {
        Dialog dialog = DialogUtils.getDialog(R.layout.dialog_isee_tips, activity);
        TextView message_content = dialog.findViewById(R.id.message_content);
        message_content.setText(msg);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setVisibility(View.GONE);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        ImageView gotoIcon = dialog.findViewById(R.id.gotoIcon);
        tv_ok.setTextColor(activity.getResources().getColor(R.color.color_379af2));
        // Type 1 is the only styled case: blue message text, a visible arrow icon and the label
        // "查看订单". Every other value, such as the 2 passed on code 205, gets the plain label "知道了".
        if (type == 1) {
            message_content.setTextColor(activity.getResources().getColor(R.color.color_0183FB));
            gotoIcon.setVisibility(View.VISIBLE);
            tv_ok.setText("查看订单");
            tv_ok.setOnClickListener(v -> {
                dialog.dismiss();
                if (activity.deliveryType == 1){
                    getZsOrderInfo();
                }else {
                    findShopOrderDetails();
                }
            });
        } else {
            tv_ok.setText("知道了");
            tv_ok.setOnClickListener(v -> {
                dialog.dismiss();
                if (activity.deliveryType == 1){
                    getZsOrderInfo();
                }else {
                    findShopOrderDetails();
                }
            });
        }
    }

    /**
     * Sends only the order id. On success the screen is finished without reloading the details.
     */
    public void uninterested(Long orderId) {
        HttpHelper.create().uninterested(orderId).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                activity.finish();
            }
        });
    }
}
