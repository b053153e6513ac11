/*
 * Shows a rider's hall of orders waiting to be taken: a banner strip, two tabs choosing the
 * delivery type, and a paged order list with pull-to-refresh and load-on-scroll. Taps, refreshes
 * and scrolls call into HallPresenter, and the public refresh methods take results back in to
 * redraw the list, the empty layout, the status label and the banner. The list, deliveryType,
 * presenter.pageNum and the coordinates in Config.latitude and Config.longitude are shared by
 * these paths. The rider must pass location permission and real-name checks before the work-state
 * dialog appears, and grab requests send whatever coordinates the last location fix stored.
 */
package com.bratetra.horseman.ui.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.bratetra.horseman.LifeApplication;
import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseFragment;
import com.bratetra.horseman.constant.Config;
import com.bratetra.horseman.databinding.FragmentHallBinding;
import com.bratetra.horseman.dto.BannerDto;
import com.bratetra.horseman.dto.City;
import com.bratetra.horseman.dto.OrderDto;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.helper.ApplyPermissionsHelper;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.ui.my.WebActivity;
import com.bratetra.horseman.ui.my.view.EmptyLayout;
import com.bratetra.horseman.ui.order.adapter.HallOrderAdapter;
import com.bratetra.horseman.ui.order.presenter.HallPresenter;
import com.bratetra.horseman.utils.DialogUtils;
import com.bratetra.horseman.utils.L;
import com.bratetra.horseman.utils.LocationCallBack;
import com.bratetra.horseman.utils.MySPUtils;
import com.bratetra.horseman.utils.PermissionCheckerUtil;
import com.bratetra.horseman.utils.PermissionsDialogUtil;
import com.bratetra.horseman.utils.ToastUtils;
import com.bratetra.horseman.utils.view.AdvertisingBannerAdapter;
import com.bratetra.horseman.utils.view.OnVerticalScrollListener;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 待接单fragment
 */
public class HallFragment extends BaseFragment<FragmentHallBinding, HallPresenter> implements View.OnClickListener {
    /**
     * Backs the adapter directly: refreshOrderList clears it on type 1 and otherwise appends, and
     * cleanData empties it.
     */
    private final List<OrderDto> list = new ArrayList<>();
    private HallOrderAdapter adapter;
    /**
     * A value of 1 sends loads and grabs to the Zs presenter calls, and any other value sends them
     * to the shop calls; the value also travels to the details screen.
     */
    public int deliveryType = 3;//配送类型
    private EmptyLayout mEmptyLayout;
    /**
     * Fine first, coarse second; onRequestPermissionsResult reads the first two results in this
     * order.
     */
    private final String[] locationPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Stays null until the state toggle is tapped, so onRequestPermissionsResult ignores
     * permission results before that.
     */
    private ApplyPermissionsHelper applyPermissionsHelper;
    private AdvertisingBannerAdapter bannerAdapter;
    private final ArrayList<String> mBannerList = new ArrayList<>();
    /**
     * refreshBanner replaces this list's contents in place, so the adapter built in initBanner
     * keeps seeing the same list.
     */
    private final ArrayList<BannerDto> mBannerDataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.main_color), getActivity());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_hall, container, false);
        mBinding.setFragment(this);
        // The presenter must exist before initView, whose listeners and banner fetch all call it.
        setPresenter(new HallPresenter(this));
        view = mBinding.getRoot();
        initView();
        return view;
    }

    private void initView() {
        // A new view shows takeout selected, so the list it loads is takeout too.
        deliveryType = 3;
        mEmptyLayout = mBinding.layoutRecyclerEmptyLayout;
        adapter = new HallOrderAdapter(list, getActivity());
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvList.setAdapter(adapter);
        // Only the order id is sent when an order is marked uninteresting.
        adapter.setUninterestedCallBack(data -> presenter.uninterested(data.getOrderId()));
        // Grabbing needs the cached rider id; with no rider info the tap does nothing, and
        // coordinates go as text, so a fix of 30.5 is sent as "30.5".
        adapter.setReceiveCallBack(data -> {
            RiderInfo riderInfo = DataHelper.getRiderInfo();
            if (riderInfo == null) {
                return;
            }
            if (deliveryType == 1) {
                presenter.seizeZsOrder(data.getOrderId(), riderInfo.getRiderId() + "", Config.latitude + "", Config.longitude + "");
            } else {
                presenter.seizeOrder(data.getOrderId(), riderInfo.getRiderId() + "", Config.latitude + "", Config.longitude + "");
            }
        });
        adapter.setOnItemClickListener(data -> {
            Intent intent = new Intent(getActivity(), HallOrderDetailsActivity.class);
            intent.putExtra("orderId", data.getOrderId());
            // The details screen gets the current tab's type along with the order id.
            intent.putExtra("deliveryType", deliveryType);
            startActivity(intent);
        });
        mBinding.llState.setOnClickListener(this);
        mBinding.outFoodView.setOnClickListener(this);
        mBinding.riderView.setOnClickListener(this);

        mBinding.swipeRefresh.setColorSchemeResources(R.color.main_color);
        // Resets to page 1, then asks for rider info with 1, a type that refreshRiderInfo handles
        // as a first-page reload; the banner is fetched again as well.
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            presenter.pageNum = 1;
            presenter.getRiderInfo(1);
            presenter.getBannerList();
        });
        mBinding.rvList.addOnScrollListener(new OnVerticalScrollListener() {
            @Override
            public void onScrolledToBottom() {
                super.onScrolledToBottom();
                // Passes 2, the type for which refreshRiderInfo loads the next page without
                // resetting pageNum.
                presenter.getRiderInfo(2);
            }
        });
        // The banner is requested before initBanner builds its adapter; refreshBanner later fills
        // mBannerDataList and notifies that adapter.
        presenter.getBannerList();
        initBanner();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_state:
                //切换上下班状态  工作中，休息中
                applyPermissionsHelper = ApplyPermissionsHelper.getInstance();
                PermissionsDialogUtil.isShowPermissionDialogTips(getActivity(), 1);
                applyPermissionsHelper.requestPermissions(HallFragment.this, getContext(), locationPermissions, 5, () -> {
                    L.w("定位");
                    // With false and 0, this only refreshes the stored coordinates: no list load,
                    // no settings screen and no failure dialog.
                    loadOrderListUtil(false, 0);
                    RiderInfo riderInfo = DataHelper.getRiderInfo();
                    if (riderInfo == null) {
                        // No cached rider yet: fetch it and leave the dialog for a later tap.
                        presenter.getRiderInfo(0);
                        return;
                    }
                    // Auth status "0", "1" and "2" each block with their own toast; any other
                    // value falls through to the state dialog.
                    if ("0".equals(riderInfo.getIsRealNameAuth())) {
                        ToastUtils.show("请先进行实名认证");
                        return;
                    }
                    if ("1".equals(riderInfo.getIsRealNameAuth())) {
                        ToastUtils.show("实名认证中，请等待");
                        return;
                    }
                    if ("2".equals(riderInfo.getIsRealNameAuth())) {
                        ToastUtils.show("实名认证失败，请重新认证");
                        return;
                    }
                    showStateDialog();
                    PermissionsDialogUtil.changePermissionStatus(1);
                });
                break;
            case R.id.outFoodView:
                changeTabView(3);
                break;
            case R.id.riderView:
                changeTabView(1);
                break;
        }
    }

    /**
     * Highlights the chosen tab, stores its type and loads page 1 for it; changeTabView(1) gives
     * riderView the main background and white text, dims outFoodView and calls getZsOrderList.
     */
    private void changeTabView(int deliveryType) {
        this.deliveryType = deliveryType;
        if (deliveryType == 1) {
            mBinding.outFoodView.setBackgroundResource(R.drawable.bg_d_4);
            mBinding.riderView.setBackgroundResource(R.drawable.bg_main_4);
            mBinding.outFoodView.setTextColor(getActivity().getResources().getColor(R.color._99));
            mBinding.riderView.setTextColor(getActivity().getResources().getColor(R.color.white));
            presenter.pageNum = 1;
            presenter.getZsOrderList();
        } else {
            mBinding.outFoodView.setBackgroundResource(R.drawable.bg_main_4);
            mBinding.riderView.setBackgroundResource(R.drawable.bg_d_4);
            mBinding.outFoodView.setTextColor(getActivity().getResources().getColor(R.color.white));
            mBinding.riderView.setTextColor(getActivity().getResources().getColor(R.color._99));
            presenter.pageNum = 1;
            presenter.findShopOrderList();
        }
    }

    /**
     * Gets location permission and one location fix; loadList decides whether the list loads after
     * the fix, and type 1 marks a user-driven call that opens location settings or shows a failure
     * dialog, where other types only stop the refresh spinner.
     */
    private void loadOrderListUtil(boolean loadList, int type) {
        //同意隐私政策
        AMapLocationClient.updatePrivacyShow(getActivity(), true, true);
        AMapLocationClient.updatePrivacyAgree(getActivity(), true);
        PermissionsDialogUtil.isShowPermissionDialogTips(getActivity(), 1);
        XXPermissions.with(getActivity())
                .permission(locationPermissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Permission alone is not enough; the device's location service must also
                        // be on before a fix is tried.
                        if (PermissionCheckerUtil.isLocServiceEnable(getActivity())) {
                            initLocation(new LocationCallBack() {
                                @Override
                                public void locationCallBack(City data, boolean success) {
                                    // The callback only fires on a successful fix, whose values
                                    // initLocation stored as text, so they parse back to doubles
                                    // here.
                                    Config.latitude = Double.valueOf(data.getLatitude());
                                    Config.longitude = Double.valueOf(data.getLongitude());
                                    // refreshRiderInfo is the only caller that passes true, and it
                                    // has already set pageNum to 1.
                                    if (loadList) {
                                        if (deliveryType == 1) {
                                            presenter.getZsOrderList();
                                        } else {
                                            presenter.findShopOrderList();
                                        }
                                    }
                                }
                            });
                        } else {
                            findDataAllFinish();
                            if (type == 1) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }
                        // Closes the permission tip opened before the request, whether location
                        // was on or not; onDenied does the same.
                        PermissionsDialogUtil.changePermissionStatus(1);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        findDataAllFinish();
                        if (type == 1) {
                            PermissionCheckerUtil.showPermissionFailDialog(getActivity(), 2, false);
                        }
                        PermissionsDialogUtil.changePermissionStatus(1);
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen refetches rider info with type 0, which refreshRiderInfo
        // handles like any type other than 2, reloading page 1.
        presenter.getRiderInfo(0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The toast only shows once the state toggle has created the helper, and only when both
        // location results came back with either one denied; the answer closes the location tip.
        // A grant goes on to the helper, whose callback then shows the state dialog.
        if (applyPermissionsHelper != null && grantResults.length >= 2 && (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
            ToastUtils.show("请到-手机设置界面打开位置权限");
            PermissionsDialogUtil.changePermissionStatus(1);
        } else if (applyPermissionsHelper != null) {
            applyPermissionsHelper.onRequestPermissionsResult(requestCode);
        }
    }

    /**
     * Both buttons close the dialog first, and each does nothing if the rider is already in that
     * state: going to work ("1") first goes through face recognition, while resting sends "0"
     * straight away.
     */
    private void showStateDialog() {
        final Dialog dialog = DialogUtils.getDialog(R.layout.dialog_select_work_state, getActivity());
        TextView tv_receive = dialog.findViewById(R.id.tv_receive);
        TextView tv_rest = dialog.findViewById(R.id.tv_rest);
        tv_receive.setOnClickListener(v -> {
            dialog.dismiss();
            if (DataHelper.getRiderInfo() != null && "1".equals(DataHelper.getRiderInfo().getWorkingStatus())) {
                return;
            }
            presenter.faceRecognition();
        });
        tv_rest.setOnClickListener(v -> {
            dialog.dismiss();
            if (DataHelper.getRiderInfo() != null && "0".equals(DataHelper.getRiderInfo().getWorkingStatus())) {
                return;
            }
            presenter.changeWorkState("0");
        });
    }

    /**
     * Sets the status label and empty text from the cached working status; resting ("0") shows the
     * rest message, while working ("1") changes only the text and leaves visibility to
     * refreshOrderList. Other status values leave the label alone.
     */
    public void refreshRiderInfo(int type) {
        RiderInfo riderInfo = DataHelper.getRiderInfo();
        if (riderInfo == null) {
            return;
        }
        // Guards calls that arrive before the view is inflated.
        if (mBinding == null || mBinding.tvStatus == null) {
            return;
        }
        if ("0".equals(riderInfo.getWorkingStatus())) {
            mBinding.tvStatus.setText("休息中");
            mEmptyLayout.setVisibility(View.VISIBLE);
            mEmptyLayout.setEmptyText(getString(R.string.xiuxi_tips));
        } else if ("1".equals(riderInfo.getWorkingStatus())) {
            mBinding.tvStatus.setText("接单中");
            mEmptyLayout.setEmptyText(getString(R.string.empty_tips));
        }
        // Type 2 loads the next page at the current pageNum; every other type starts again from
        // page 1.
        if (type == 2) {
            if (deliveryType == 1) {
                presenter.getZsOrderList();
            } else {
                presenter.findShopOrderList();
            }
        } else {
            // Locates first only when no coordinates exist yet, the rider is working and the
            // "secondOpenApp" flag is set; otherwise page 1 loads at once with whatever
            // coordinates exist.
            if (Config.latitude == null && "1".equals(riderInfo.getWorkingStatus()) && MySPUtils.getInstance().getBoolean("secondOpenApp")) {
                //还没有经纬度时先定位，再加载列表
                presenter.pageNum = 1;
                // Type passes through, so a pull-to-refresh (1) with location off opens the
                // settings screen.
                loadOrderListUtil(true, type);
            } else {
                presenter.pageNum = 1;
                if (deliveryType == 1) {
                    presenter.getZsOrderList();
                } else {
                    presenter.findShopOrderList();
                }
            }
        }
    }

    /**
     * Type 1 replaces the list and any other type appends, and pageNum advances after each page: a
     * first page of 10 leaves 10 rows and pageNum 2, and a scroll page of 10 more leaves 20 and
     * pageNum 3.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void refreshOrderList(List<OrderDto> data, int type) {
        if (type == 1) {
            list.clear();
        }
        list.addAll(data);
        adapter.notifyDataSetChanged();
        // The empty layout is only managed here while working; when resting it keeps what
        // refreshRiderInfo or cleanData set.
        if (DataHelper.getRiderInfo() != null && "1".equals(DataHelper.getRiderInfo().getWorkingStatus())) {
            if (list.size() == 0) {
                mEmptyLayout.setVisibility(View.VISIBLE);
                if (getActivity() != null) {
                    mEmptyLayout.setEmptyText(getActivity().getResources().getString(R.string.empty_tips));
                }
            } else {
                mEmptyLayout.setVisibility(View.GONE);
            }
        }
        presenter.pageNum++;
    }

    /**
     * Stops the pull-to-refresh spinner; each failure path of the location flow ends here.
     */
    public void findDataAllFinish() {
        mBinding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Empties the list and shows the rest message, the same look refreshRiderInfo gives a resting
     * rider.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void cleanData() {
        list.clear();
        adapter.notifyDataSetChanged();
        mEmptyLayout.setVisibility(View.VISIBLE);
        mEmptyLayout.setEmptyText(getString(R.string.xiuxi_tips));
    }

    private void initBanner() {
        bannerAdapter = new AdvertisingBannerAdapter(mBannerDataList, getActivity());
        bannerAdapter.setOnBannerListener(new OnBannerListener<BannerDto>() {
            @Override
            public void OnBannerClick(BannerDto data, int position) {
                // Opens the banner's event page in the web screen with its title and a fixed
                // category id.
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("cateId", "34");
                intent.putExtra("url", data.getEventsDetails());
                intent.putExtra("title", data.getEventsTitle());
                startActivity(intent);
            }
        });
        // Attaches the adapter with rounded corners and a circle indicator, bound to this
        // fragment's lifecycle.
        mBinding.viewBanner.addBannerLifecycleObserver(this).setAdapter(bannerAdapter).setBannerRound(10f).setIndicator(new CircleIndicator(getActivity())).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshBanner(List<BannerDto> data) {
        // A null or empty result hides the banner and leaves the old banner data in place.
        if (data != null && data.size() > 0) {
            mBannerDataList.clear();
            mBannerDataList.addAll(data);
            bannerAdapter.notifyDataSetChanged();
            mBinding.viewBanner.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewBanner.setVisibility(View.GONE);
        }
    }
    //==========================================================获取位置相关======================================================================

    /**
     * 初始化定位，设置监听
     */
    private void initLocation(final LocationCallBack callBack) {
        // Takes one location fix; only a successful fix reaches the callback, with latitude and
        // longitude as strings, while an error code, a null result or an exception while setting
        // up stops the refresh spinner, and the callback is not called.
        try {
            // 初始化定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //定位为单次定位
            mLocationOption.setOnceLocation(true);
            // Built on the application context, so the client does not hold this fragment's
            // activity.
            AMapLocationClient mLocationClient = new AMapLocationClient(LifeApplication.getApplication());
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.setLocationListener(amapLocation -> {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        if (callBack != null) {
                            City city = new City();
                            city.setLatitude(amapLocation.getLatitude() + "");
                            city.setLongitude(amapLocation.getLongitude() + "");
                            callBack.locationCallBack(city, true);
                            // On success, stopping comes before the client is released below.
                            mLocationClient.stopLocation();
                        }
                    } else {
                        findDataAllFinish();
                    }
                } else {
                    findDataAllFinish();
                }
                // A one-off client for this fix: released after it, good or not.
                mLocationClient.onDestroy();
            });
            // 启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            L.e(e);
            findDataAllFinish();
        }
    }
//==========================================================获取位置相关======================================================================

}
