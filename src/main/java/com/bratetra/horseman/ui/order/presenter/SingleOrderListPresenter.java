/*
 * Drives a fragment's paged list of the rider's orders: it loads one page of ten from one of two
 * list endpoints, using the page number the caller set, and hands the rows and page to the
 * fragment. The requests counter tags each list call, so only the newest answer updates the list,
 * while every call still reports its end through findDataAllFinish. Type "1" seizes an order and
 * other types grab it, and a successful grab reloads page 1. A seize answer of 200 or 205 resets
 * to page 1, reloads the list for the fragment's deliveryType and shows a tip dialog that can open
 * OrderDetailActivity.
 */
package com.bratetra.horseman.ui.order.presenter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseFragmentPresenter;
import com.bratetra.horseman.constant.Config;
import com.bratetra.horseman.dto.LoginDto;
import com.bratetra.horseman.dto.OrderDto;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.net.PageDto;
import com.bratetra.horseman.ui.order.OrderDetailActivity;
import com.bratetra.horseman.ui.order.SingleOrderListFragment;
import com.bratetra.horseman.utils.DialogUtils;
import com.bratetra.horseman.utils.GsonUtils;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 单量配送订单列表
 */
public class SingleOrderListPresenter extends BaseFragmentPresenter {

    /**
     * The fragment served: it supplies deliveryType and getActivity, and receives list pages and
     * the load-finished signal.
     */
    private SingleOrderListFragment fragment;
    /**
     * Page to load, counted from 1. The caller sets it before findList or myZsOrderList, and every
     * grab or seize answer puts it back to 1 so the list starts again from the top. It is read
     * when an answer arrives, not when the request is sent.
     */
    public int pageNum = 1;
    /** Counts the list requests: only the answer to the latest is shown. */
    private int requests;

    public SingleOrderListPresenter(SingleOrderListFragment orderFragment) {
        fragment = orderFragment;
    }

    /**
     * 查询我的订单列表
     */
    public void findList(String orderStatus) {
        // Worked case: two loads in a row take numbers 1 and 2. When the first answer arrives,
        // requests is already 2, so that answer is dropped. onFinish still calls findDataAllFinish
        // for dropped answers, so the fragment hears the end of every request.
        int request = ++requests;
        // Page size is fixed at 10; this call passes longitude before latitude, the reverse of the
        // xpoint and ypoint bodies below.
        HttpHelper.create().myOrderList(Config.longitude, Config.latitude, pageNum, 10, orderStatus)
                .enqueue(new BaseCallback<PageDto<OrderDto>>() {
                    @Override
                    protected void onSuccess(PageDto<OrderDto> data) {
                        // A newer request went out meanwhile (the page was loaded again, or for
                        // the other type): its answer is the one shown.
                        if (request != requests) return;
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
     * Same as findList, sent to the list endpoint for deliveryType 1 and sharing the one requests
     * counter with findList.
     */
    public void myZsOrderList(String orderStatus) {
        int request = ++requests;
        HttpHelper.create().myZsOrderList(Config.longitude, Config.latitude, pageNum, 10, orderStatus)
                .enqueue(new BaseCallback<PageDto<OrderDto>>() {
                    @Override
                    protected void onSuccess(PageDto<OrderDto> data) {
                        // A newer request went out meanwhile (the page was loaded again, or for
                        // the other type): its answer is the one shown.
                        if (request != requests) return;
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
     * Type "1" seizes the order, through seizeZsOrder when fragment.deliveryType is 1 and through
     * seizeOrder otherwise. Any other type is posted to grabOrder and, on success, page 1 is
     * reloaded through findList. type must not be null, and nothing is sent without a stored
     * login.
     */
    public void receiveOrder(OrderDto orderDto, String type, String orderStatus) {
        LoginDto loginDto = DataHelper.getLoginDto();
        if (loginDto == null) return;
        if (type.equals("1")) {
            if (fragment.deliveryType == 1) {
                seizeZsOrder(orderDto.getOrderId(), loginDto.getRider(), orderStatus);
            } else {
                seizeOrder(orderDto.getOrderId(), loginDto.getRider(), orderStatus);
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
                    .grabOrder(body)
                    .enqueue(new BaseCallback<Bean<Object>>() {
                        @Override
                        protected void onSuccess(Bean<Object> responseBean) {
                            ToastUtils.show(responseBean.getMsg());
                            pageNum = 1;
                            findList(orderStatus);
                        }
                    });
        }

    }

    /**
     * Same as receiveOrder, except that types other than "1" go to grabZsOrder and the page-1
     * reload uses myZsOrderList.
     */
    public void grabZsOrder(OrderDto orderDto, String type, String orderStatus) {
        LoginDto loginDto = DataHelper.getLoginDto();
        if (loginDto == null) return;
        if (type.equals("1")) {
            if (fragment.deliveryType == 1) {
                seizeZsOrder(orderDto.getOrderId(), loginDto.getRider(), orderStatus);
            } else {
                seizeOrder(orderDto.getOrderId(), loginDto.getRider(), orderStatus);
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
                            pageNum = 1;
                            myZsOrderList(orderStatus);
                        }
                    });
        }

    }


    /**
     * Codes 200 and 205 both end in showDialogTips, which reloads the list. Other failures get
     * only the base handling, and onFinish takes the loading dialog down.
     */
    public void seizeOrder(Long orderId, Long riderId, String orderStatus) {
        fragment.showTextviewDialog("加载中，请稍等~");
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
                            showDialogTips(StringUtils.removeNull(responseBean.getMsg()), orderId, 1, orderStatus);
                        }

                    }

                    @Override
                    public void analysisFail(Bean bean) {
                        super.analysisFail(bean);
                        //200success205error
                        if (bean.getCode() == 205) {
                            // The loading dialog is taken down before the refusal tip is built;
                            // onFinish dismisses it again for every path.
                            fragment.dismissTextViewDialog();
                            showDialogTips(StringUtils.removeNull(bean.getMsg()), orderId, 2, orderStatus);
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
     * Same flow as seizeOrder, sent to seizeZsOrder; orderStatus is carried along only to reload
     * the list afterwards.
     */
    public void seizeZsOrder(Long orderId, Long riderId, String orderStatus) {
        fragment.showTextviewDialog("加载中，请稍等~");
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
                            showDialogTips(StringUtils.removeNull(responseBean.getMsg()), orderId, 1, orderStatus);
                        }
                    }

                    @Override
                    public void analysisFail(Bean bean) {
                        super.analysisFail(bean);
                        //200 success205error
                        if (bean.getCode() == 205) {
                            fragment.dismissTextViewDialog();
                            showDialogTips(StringUtils.removeNull(bean.getMsg()), orderId, 2, orderStatus);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        fragment.dismissTextViewDialog();
                    }
                });
    }

    private void showDialogTips(String msg, Long orderId, int type, String orderStatus) {
        // getActivity() returns null once the fragment is detached, and every call below depends
        // on it: an answer that comes after the rider left shows nothing.
        if (fragment.getActivity() == null) return;
        // The list reloads from page 1 as soon as the answer is in, before the dialog exists, so
        // it shows the seize even if the rider never taps. Each button reloads once more when
        // tapped.
        pageNum = 1;
        if (fragment.deliveryType == 1) myZsOrderList(orderStatus); else findList(orderStatus);
        final Dialog dialog = DialogUtils.getDialog(R.layout.dialog_isee_tips, fragment.getActivity());

        TextView tv_tips = dialog.findViewById(R.id.message_content);
        tv_tips.setText(msg);

        TextView cancel_txt = dialog.findViewById(R.id.tv_cancel);
        TextView ok_txt = dialog.findViewById(R.id.tv_ok);
        ImageView gotoIcon = dialog.findViewById(R.id.gotoIcon);

        ok_txt.setTextColor(fragment.getActivity().getResources().getColor(R.color.color_379af2));
        if (type == 1) {
            tv_tips.setTextColor(fragment.getActivity().getResources().getColor(R.color.color_0183FB));
            gotoIcon.setVisibility(View.VISIBLE);
            ok_txt.setText("查看订单");
            // After the reload, the view-order button opens OrderDetailActivity with the
            // fragment's deliveryType, the orderId and type "my".
            ok_txt.setOnClickListener(v -> {
                dialog.dismiss();
                pageNum = 1;
                if (fragment.deliveryType == 1) myZsOrderList(orderStatus); else findList(orderStatus);
                Intent intent = new Intent(fragment.getActivity(), OrderDetailActivity.class);
                intent.putExtra("deliveryType", fragment.deliveryType);
                intent.putExtra("orderId", orderId);
                intent.putExtra("type", "my");
                fragment.getActivity().startActivity(intent);
            });
        } else {
            ok_txt.setText("知道了");
            ok_txt.setOnClickListener(v -> {
                dialog.dismiss();
                pageNum = 1;
                if (fragment.deliveryType == 1) myZsOrderList(orderStatus); else findList(orderStatus);
            });
        }
        // The cancel button is hidden for both tip types, so the dialog offers only one button.
        cancel_txt.setVisibility(View.GONE);
    }

}
