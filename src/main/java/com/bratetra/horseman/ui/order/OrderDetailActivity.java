/*
 * Shows one delivery order to a rider: a map with the delivery address, the shop, the rider's own
 * marker and a ride route, under a draggable bottom sheet holding the order details and
 * status-dependent action buttons. initView reads orderId, type and deliveryType from the intent,
 * picks the goods adapter, asks for location permission and has the presenter fetch the order.
 * config takes a fetched OrderDto, fills the views and calls addMarkerData, which needs location
 * and center. The order is fetched again once the first location fix arrives, so the markers and
 * route can be drawn. deliveryType 1 routes every presenter call to its Zs variant, and any other
 * value routes to the ordinary one.
 */
package com.bratetra.horseman.ui.order;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.bratetra.horseman.LifeApplication;
import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityOrderDetailBinding;
import com.bratetra.horseman.dto.City;
import com.bratetra.horseman.dto.OrderDto;
import com.bratetra.horseman.dto.OrderGoodsDto;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.dto.ZsOrderGoods;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.ui.MarkerNameBean;
import com.bratetra.horseman.ui.order.adapter.OrderGoodsAdapter;
import com.bratetra.horseman.ui.order.adapter.OrderMallGoodsAdapter;
import com.bratetra.horseman.ui.order.presenter.OrderDetailPresenter;
import com.bratetra.horseman.utils.GlideUtils;
import com.bratetra.horseman.utils.IntUtils;
import com.bratetra.horseman.utils.L;
import com.bratetra.horseman.utils.PermissionCheckerUtil;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ToastUtils;
import com.bratetra.horseman.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding, OrderDetailPresenter> implements View.OnClickListener {

    /**
     * Read from the intent with 0 as the default when absent, and passed to presenter.uninterested
     * for an order not yet taken.
     */
    public Long orderId;
    private OrderGoodsAdapter orderGoodsAdapter;
    private final List<OrderGoodsDto> orderGoodsList = new ArrayList<>();
    private final List<ZsOrderGoods> zsOrderGoodsList = new ArrayList<>();
    /**
     * Null until config runs; the sheet callback checks it so that dragging is blocked before any
     * order has arrived.
     */
    OrderDto orderDto;
    /**
     * The last fix from the map's my-location listener; addMarkerData draws nothing for an active
     * order while this is still null.
     */
    Location location;
    private AMap aMap;
    /**
     * Compared with "my" to choose between the rider's own order calls and findShopOrderDetails.
     */
    public String type;
    /**
     * 1 selects the Zs goods list, adapter and presenter calls, and any other value selects the
     * ordinary ones; the intent default is also 3.
     */
    public int deliveryType = 3;
    private GaoDeBottomSheetBehavior<View> behavior;
    private OrderMallGoodsAdapter mOrderMallGoodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(getResources().getColor(R.color.main_color));
        // The binding must exist before the presenter and initView use mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        setPresenter(new OrderDetailPresenter(this));
        // Must run before initView, which calls getMap on this view and starts moving its camera.
        mBinding.map.onCreate(savedInstanceState);
        initView();
    }

    // The MapView follows the screen's life, so its map is paused, saved and released with it.
    @Override
    protected void onResume() {
        super.onResume();
        mBinding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.map.onDestroy();
    }


    private void initView() {
        Intent intent = getIntent();
        // A missing extra leaves 0 here.
        orderId = intent.getLongExtra("orderId", 0);
        // Must be present in the intent, because equals is called on it both here and in the
        // location listener.
        type = intent.getStringExtra("type");
        deliveryType = intent.getIntExtra("deliveryType", 3);

        mBinding.ivBack.setOnClickListener(this);
        mBinding.contactBuyerLayout.setOnClickListener(this);
        mBinding.contactMerchantLayout.setOnClickListener(this);
        // config later refreshes whichever adapter matches deliveryType, so only the adapter built
        // here receives data.
        if (deliveryType == 1) {
            mOrderMallGoodsAdapter = new OrderMallGoodsAdapter(zsOrderGoodsList, this);
            mBinding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvGoods.setAdapter(mOrderMallGoodsAdapter);
        } else {
            orderGoodsAdapter = new OrderGoodsAdapter(orderGoodsList, this);
            mBinding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvGoods.setAdapter(orderGoodsAdapter);
        }

        // Each tap makes a fresh one-off location request and reports it to the presenter; the map
        // position itself is not changed by this.
        mBinding.ivUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initLocation();
            }
        });


        // The same map object is reached again through mBinding.map.getMap() in initAMap.
        if (aMap == null) {
            aMap = mBinding.map.getMap();

        }
        /**
         * BottomSheet
         */
        behavior = GaoDeBottomSheetBehavior.from(findViewById(R.id.bottom_sheet));
        // showBottomSheet then sets heights and the callback on this behavior, so it must be
        // assigned first.
        behavior = GaoDeBottomSheetBehavior.from(mBinding.bottomSheet); // 找到布局中的底部sheet
        behavior.setState(GaoDeBottomSheetBehavior.STATE_COLLAPSED); // 初始为折叠状态
        showBottomSheet();

        // The fetch below runs right away; while no location is known yet, addMarkerData returns
        // early, and the listener in requestLocation fetches again once a fix arrives.
        requestLocation();// 定位功能控制
        // "my" with deliveryType 1 fetches a Zs order, "my" with any other type fetches the
        // rider's ordinary order, and any other type fetches a shop order.
        if (type.equals("my")) {
            if (deliveryType == 1) {
                presenter.myZsOrderInfo();
            } else {
                presenter.findMyOrderDetails();
            }
        } else
            presenter.findShopOrderDetails();
    }

    private void showBottomSheet() {
        // Peek and middle heights are both 40% of the screen height, for example 800 px on a 2000
        // px tall screen; addMarkerData raises the peek to the full height for orders that are not
        // active.
        behavior.setPeekHeight((int) (getResources().getDisplayMetrics().heightPixels * .4));
        behavior.setMiddleHeight((int) (getResources().getDisplayMetrics().heightPixels * .4));
        // 初始化为折叠状态
        behavior.setState(GaoDeBottomSheetBehavior.STATE_COLLAPSED);
        behavior.setBottomSheetCallback(new GaoDeBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Only statuses 1, 2 and 3 are active orders; for all others, and while no order
                // has come, a drag (state 1) is pushed back to collapsed, which keeps the sheet
                // where addMarkerData put it.
                if (orderDto == null || !"1".equals(orderDto.getOrderStatus()) && !"2".equals(orderDto.getOrderStatus()) && !"3".equals(orderDto.getOrderStatus())) {
                    if (newState == 1) {
                        // 取消拖动
                        behavior.setState(GaoDeBottomSheetBehavior.STATE_COLLAPSED);
                    }
                    return;
                }
                // For active orders the cases only log the new state; no layout is changed here.
                switch (newState) {
                    case GaoDeBottomSheetBehavior.STATE_COLLAPSED: {
                        /**
                         * 默认的折叠状态
                         */
                        Log.e(TAG, "====默认的折叠状态");
                        break;
                    }
                    case GaoDeBottomSheetBehavior.STATE_EXPANDED: {
                        /**
                         * 处于完全展开的状态
                         */
                        Log.e(TAG, "====处于完全展开的状态");
                        break;
                    }
                    case 1: {
                        /**
                         * 用户正在向上或者向下拖动
                         */
                        Log.e(TAG, "====用户正在向上或者向下拖动");
                        break;
                    }
                    case 2: {
                        /**
                         * 视图从脱离手指自由滑动到最终停下的这一小段时间
                         */
                        Log.e(TAG, "====视图从脱离手指自由滑动到最终停下的这一小段时间");
                        break;
                    }
                    case GaoDeBottomSheetBehavior.STATE_HIDDEN: {
                        /**
                         * 下滑动完全隐藏
                         */
                        Log.e(TAG, "====下滑动完全隐藏");
                        break;
                    }
                    case GaoDeBottomSheetBehavior.STATE_MIDDLE: {
                        /**
                         * 中间位置
                         */
                        Log.e(TAG, "====中间位置");
                        break;
                    }
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // Fires on every drag frame, so each slide writes a log line.
                Log.e(TAG, "===" + slideOffset);
            }
        });
    }

    /**
     * Both fine and coarse are requested together; the grant callback below runs its setup
     * whenever it is called, without checking whether every permission was granted.
     */
    private final String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    // 在有权限的情况下配置好位置相关的显示,都在权限监听里边
    /**
     * 定位监听 权限控制, 如果没有许可, 则非但不显示蓝点,位置也不移动
     */
    private void requestLocation() {
        // The granted branch is the only place the my-location listener is attached, so without
        // permission location stays null and no markers or route are drawn.
        XXPermissions.with(OrderDetailActivity.this)
                .permission(locationPermissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // With permission but location services switched off, the system location
                        // settings screen is opened, and the map is not configured until this
                        // method runs again.
                        if (PermissionCheckerUtil.isLocServiceEnable(OrderDetailActivity.this)) {
                            MyLocationStyle myLocationStyle = new MyLocationStyle();  // 位置显示有关
                            // A single fix is enough, since the listener only needs one position
                            // to build center and refetch the order.
                            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE); // 仅定位一次
                            myLocationStyle.interval(2000); // 设定定位模式下的定位的时间间隔，单位为毫秒。只在连续定位模式生效
                            myLocationStyle.showMyLocation(false); // 不显示定位蓝点
                            aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
                            aMap.moveCamera(CameraUpdateFactory.zoomTo(10));
                            aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
                            // Stores the fix, moves the camera to it at zoom 10, sets center as
                            // the route start and marker centre, and then fetches the order again,
                            // so that config calls addMarkerData with a known location.
                            aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
                                @Override
                                public void onMyLocationChange(Location location) {
                                    //从 location对象中 获取经纬度信息
                                    if (location != null) {
                                        OrderDetailActivity.this.location = location;
                                        initAMap(location.getLatitude(), location.getLongitude(), 10);
                                        center = new LatLng(OrderDetailActivity.this.location.getLatitude(), OrderDetailActivity.this.location.getLongitude());
                                        if (type.equals("my")) {
                                            if (deliveryType == 1) {
                                                presenter.myZsOrderInfo();
                                            } else {
                                                presenter.findMyOrderDetails();
                                            }
                                        } else
                                            presenter.findShopOrderDetails();
                                    }
                                }
                            });
                        } else {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // The flag lets the settings screen start in its own task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        PermissionCheckerUtil.showPermissionFailDialog(OrderDetailActivity.this, 2, false);
                    }
                });
    }

    /**
     * 初始化位置,地图放大等级
     *
     * @param latitude
     * @param longitude
     * @param zoom
     */
    private void initAMap(double latitude, double longitude, float zoom) {
        // Keeps the target and zoom passed in, with tilt 0 and bearing 30 degrees in the
        // CameraPosition constructor order.
        mBinding.map.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                new LatLng(latitude, longitude),
                zoom, 0, 30)));
    }

    /**
     * Builds the rider's marker view with a two-line label: "骑手：" plus the name on the first line
     * and the status text on the second; an empty or null name leaves only the prefix on the first
     * line.
     */
    protected View getMyView(String riderName, String text) {
        View view = getLayoutInflater().inflate(R.layout.map_marker_view, null);
        TextView mName = view.findViewById(R.id.marker_name);
        ImageView iv = view.findViewById(R.id.iv);
        String label;
        if (TextUtils.isEmpty(riderName)) {
            label = "骑手：\n" + text;
        } else {
            label = "骑手：" + riderName + "\n" + text;
        }
        mName.setText(label);
        return view;
    }

    /**
     * Built from the order's address latitude and longitude; getRoute uses it as the end point
     * while the status is "3".
     */
    LatLng addressLat; // 收货地址位置
    /**
     * Built with Xpoint as latitude and Ypoint as longitude; getRoute uses it as the end point
     * while the status is "1" or "2".
     */
    LatLng shopLat; // 商家地址位置
    /**
     * Holds the address first and the shop second, kept index-paired with mMarkerNameList.
     */
    private List<LatLng> pointList = new ArrayList<>(); // 点集
    /**
     * Created on the first draw and reused afterwards, being cleared and re-filled on every later
     * config.
     */
    private MarkerOverlay markerOverlay;  // 地图覆盖层对象

    /**
     * 添加标记位置
     */
    private void addMarkerData() {
        // Statuses other than 1, 2 and 3 get no map: the sheet peek becomes the full screen height
        // and the top bars are hidden, which also undoes what config set just before this call.
        if (!"1".equals(orderDto.getOrderStatus()) && !"2".equals(orderDto.getOrderStatus()) && !"3".equals(orderDto.getOrderStatus())) { // 非进行中的订单不显示地图标记
            // 底部sheet铺满屏幕
            behavior.setPeekHeight(getResources().getDisplayMetrics().heightPixels);
            mBinding.llBar.setVisibility(View.GONE);
            mBinding.topView1.setVisibility(View.GONE);
            return;
        } else {
            // An active order with no fix yet draws nothing; the refetch after the first location
            // fix brings config back here.
            if (location == null) return;
        }

        // Each coordinate is turned into a string, passed through StringUtils.removeZeros and
        // parsed back into a double.
        addressLat = new LatLng(Double.parseDouble(StringUtils.removeZeros(orderDto.getAddressLatitude() + "")),
                Double.parseDouble(StringUtils.removeZeros(orderDto.getAddressLongitude() + "")));
        shopLat = new LatLng(Double.parseDouble(StringUtils.removeZeros(orderDto.getXpoint() + "")),
                Double.parseDouble(StringUtils.removeZeros(orderDto.getYpoint() + "")));

        // Both lists are cleared before refilling, so repeated config calls do not stack duplicate
        // markers.
        pointList.clear();
        mMarkerNameList.clear();
        pointList.add(addressLat);
        pointList.add(shopLat);

        MarkerNameBean markerNameBean = new MarkerNameBean();
        markerNameBean.setShopName("收货地址");
        MarkerNameBean markerNameBean2 = new MarkerNameBean();
        markerNameBean2.setShopName(orderDto.getShopName());
        // Added in the same order as pointList, so each name labels the point at the same index.
        mMarkerNameList.add(markerNameBean);
        mMarkerNameList.add(markerNameBean2);
        BitmapDescriptor cBitmapDescriptor = null;
        // Only statuses 1, 2 and 3 reach this point, so one of these two branches always sets the
        // descriptor.
        if ("2".equals(orderDto.getOrderStatus()) || "1".equals(orderDto.getOrderStatus())) {
            cBitmapDescriptor = BitmapDescriptorFactory
                    .fromView(getMyView(orderDto.riderName, "正在去往商家的路上"));
        } else if ("3".equals(orderDto.getOrderStatus())) {
            cBitmapDescriptor = BitmapDescriptorFactory
                    .fromView(getMyView(orderDto.riderName, "正在配送中，请耐心等待！"));
        }

        if (markerOverlay == null) {
            // center comes from the latest location fix; the rider's marker is drawn there with
            // the status label.
            markerOverlay = new MarkerOverlay(this, aMap, pointList, mMarkerNameList, center, cBitmapDescriptor);
        } else {
            // Reuse path: the old markers are removed from the map before the new centre, points
            // and names are loaded in.
            markerOverlay.clearMarkerList();
            markerOverlay.removeFromMap();
            markerOverlay.setCenterBitmapDescriptor(cBitmapDescriptor);
            markerOverlay.initCenterMarker();
            markerOverlay.initPointList(pointList);
            markerOverlay.initMarkerNameList(mMarkerNameList);
        }
        markerOverlay.addToMap();
        // Fits the camera around the points together with the centre, replacing the zoom-10 view
        // that was set in the location listener.
        markerOverlay.zoomToSpanWithCenter();


        // The route uses addressLat, shopLat and center, which were all set above, so it must run
        // after them.
        getRoute();
    }

    RouteSearch mRouteSearch;
    private Polyline routeLine;

    /**
     * 规划线路
     */
    private void getRoute() {
        try {
            // A new RouteSearch and listener are made on each call; only the ride callback draws
            // anything, and the other route types are left empty.
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult result, int errorCode) {

                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {

                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {

                }

                @Override
                public void onRideRouteSearched(RideRouteResult result, int errorCode) {
                    // 1000 is a found route; a failed search has no result to draw.
                    if (errorCode != 1000 || result == null) return;
                    // 将骑行路径转换为折线
                    ArrayList<LatLng> latLngs = new ArrayList<>();
                    // Every path's points are joined into one list in order, so a result with
                    // several paths becomes a single polyline.
                    for (int i = 0; i < result.getPaths().size(); i++) {
                        for (int j = 0; j < result.getPaths().get(i).getPolyline().size(); j++) {
                            LatLng latLng = new LatLng(result.getPaths().get(i).getPolyline().get(j).getLatitude(),
                                    result.getPaths().get(i).getPolyline().get(j).getLongitude());
                            latLngs.add(latLng);
                        }
                    }

                    // The colour is given as a hex string and parsed by Color.parseColor.
                    PolylineOptions polylineOptions = new PolylineOptions().color(Color.parseColor("#23BD43")).addAll(latLngs);
                    // Each result replaces the route drawn before it.
                    if (routeLine != null) routeLine.remove();
                    routeLine = aMap.addPolyline(polylineOptions);
                }
            });
            // The route starts at the rider's last fix, not at the shop.
            LatLonPoint mStartPoint = new LatLonPoint(center.latitude, center.longitude);
            /* 终点: */
            LatLonPoint  mEndPoint = null;
            // Statuses 1 and 2 route to the shop for pickup, and status 3 routes to the delivery
            // address.
            if ("2".equals(orderDto.getOrderStatus()) || "1".equals(orderDto.getOrderStatus())) {
                mEndPoint = new LatLonPoint(shopLat.latitude, shopLat.longitude);
            } else if ("3".equals(orderDto.getOrderStatus())) {
                mEndPoint = new LatLonPoint(addressLat.latitude, addressLat.longitude);
            }

            RouteSearch.FromAndTo mFromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
            RouteSearch.RideRouteQuery mRideRouteQuery = new RouteSearch.RideRouteQuery(mFromAndTo);
            // The result comes back asynchronously through onRideRouteSearched.
            mRouteSearch.calculateRideRouteAsyn(mRideRouteQuery);
        } catch (Exception e) {
            // Any exception while building the query is logged, and no route is drawn.
            L.e(e);
        }
    }


    /**
     * 骑手定位
     */
    private void initLocation() {
        try {
            // 声明mLocationOption对象
            AMapLocationClientOption mLocationOption;// 初始化声明定位option类
            mLocationOption = new AMapLocationClientOption();// 获取定位option类的对象
            // One fix per client, since each tap builds its own client.
            mLocationOption.setOnceLocation(true);
            // Built on the application context rather than on this activity.
            AMapLocationClient mClient = new AMapLocationClient(LifeApplication.getApplication());
            mClient.setLocationOption(mLocationOption);
            //设置定位监听
            mClient.setLocationListener((AMapLocation amapLocation) -> {
                if (null != amapLocation) {
                    // Only a successful fix is reported; for a failed fix the presenter is not
                    // called.
                    if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        City city = new City();
                        city.setLatitude(amapLocation.getLatitude() + "");
                        city.setLongitude(amapLocation.getLongitude() + "");
                        // Latitude and longitude are sent as decimal strings built by string
                        // concatenation.
                        presenter.updateLocation(amapLocation.getLatitude() + "", amapLocation.getLongitude() + "");
                        mClient.stopLocation();
                    }
                }
                // Each tap makes its own one-off client, released after its fix, good or not.
                mClient.onDestroy();
            });
            // Started after the listener is attached, so that the fix is delivered to it.
            mClient.startLocation();//开始定位
        } catch (Exception e) {
            L.e(e);
        }
    }


    @Override
    public void onClick(View v) {
        // Read on every click; its phone is used as the caller number for the virtual-number
        // request.
        RiderInfo info = DataHelper.getRiderInfo();

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // deliveryType 1 asks the presenter for a phone by order id, with 1 meaning the buyer
            // here and 2 the merchant below; other types request a virtual number between the
            // rider phone and the stored contact phone.
            case R.id.contactBuyerLayout:// 联系买家
                if (deliveryType == 1) {
                    presenter.getPhoneByOrderId(1);
                } else {
                    // Skipped when the rider has no phone; userPhone stays null until config has
                    // received an order.
                    if (!TextUtils.isEmpty(info.getPhone()))
                        presenter.getVirtualNumber(info.getPhone(), userPhone);
                }
                break;
            case R.id.contactMerchantLayout: // 联系商家
                if (deliveryType == 1) {
                    presenter.getPhoneByOrderId(2);
                } else {
                    if (!TextUtils.isEmpty(info.getPhone()))
                        presenter.getVirtualNumber(info.getPhone(), businessPhone);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Filled by config from the order and read by onClick for the virtual-number request.
     */
    public String userPhone; // 用户电话, 就是收货人
    public String businessPhone;// 商家电话
    /**
     * Set only by the location listener; addMarkerData and getRoute read it as the rider's
     * position.
     */
    private LatLng center; // 中心点

    /**
     * Applies a fetched order to the whole screen: the action views are reset, the map is drawn,
     * the status-specific buttons are shown, and the fields and goods list are filled. It can be
     * called many times, and each call replaces the button listeners set by the one before.
     */
    public void config(OrderDto orderDto) {
        this.orderDto = orderDto;

        // Every status-dependent view starts hidden, so each branch below shows only its own
        // views, and a null order leaves all of them hidden.
        mBinding.tvTitle.setVisibility(View.GONE);
        mBinding.tvCancelText.setVisibility(View.GONE);
        mBinding.tvState.setVisibility(View.GONE);
        mBinding.tvOk.setVisibility(View.GONE);
        mBinding.tvUninterested.setVisibility(View.GONE);

        if (orderDto == null) return;
        userPhone = orderDto.getUserPhone(); // 用户电话, 就是收货人
        businessPhone = orderDto.getBusinessPhone();// 商家电话

        // The default 40% peek and the visible bars are set before addMarkerData, which overrides
        // both for orders that are not active.
        behavior.setPeekHeight((int) (getResources().getDisplayMetrics().heightPixels * .4));
        mBinding.topView1.setVisibility(View.VISIBLE);
        mBinding.llBar.setVisibility(View.VISIBLE);
        addMarkerData(); // 添加地图标记

        // 预计到达时间
        if (TextUtils.isEmpty(this.orderDto.estimatedDeliveryTime))
            mBinding.tvArrTime.setVisibility(View.GONE);
        else {
            mBinding.tvArrTime.setVisibility(View.VISIBLE);
            mBinding.tvArrTime.setText("预计送达时间：" + this.orderDto.estimatedDeliveryTime);
        }

        // Each active status offers one navigation button and one tvOk that sends the next status:
        // 1 sends "2", 2 sends "3", 3 sends "4", and a new order sends "1".
        if ("1".equals(orderDto.getOrderStatus())) { // 已抢单，前往取货地
            mBinding.tvState.setVisibility(View.VISIBLE);
            mBinding.tvState.setText("抢单成功");

            // 复用“不感兴趣”按钮做导航
            mBinding.tvUninterested.setVisibility(View.VISIBLE);
            mBinding.tvUninterested.setText("导航去取货地");
            // tvUninterested is reused here as a navigation button; openGaoDeMap receives Ypoint
            // before Xpoint, in the same position as the address longitude before latitude in the
            // branches below.
            mBinding.tvUninterested.setOnClickListener(v -> {
                if (orderDto.getXpoint() != null && orderDto.getYpoint() != null) {
                    Utils.openGaoDeMap(OrderDetailActivity.this, orderDto.getYpoint(), orderDto.getXpoint(),
                            orderDto.getShopName());
                } else {
                    ToastUtils.show("地址不清晰无法导航");
                }
            });

            mBinding.tvOk.setVisibility(View.VISIBLE);
            mBinding.tvOk.setText("到达取货地");
            mBinding.tvOk.setOnClickListener(v -> {
                if (deliveryType == 1) {
                    // Zs orders advance through grabZsOrder and the others through receiveOrder,
                    // with the same status strings in both.
                    presenter.grabZsOrder(orderDto, "2");
                } else {
                    presenter.receiveOrder(orderDto, "2");
                }
            });
        } else if ("2".equals(orderDto.getOrderStatus())) {
            mBinding.tvState.setVisibility(View.VISIBLE);
            mBinding.tvState.setText("待取货");

            // 复用“不感兴趣”按钮做导航
            mBinding.tvUninterested.setVisibility(View.VISIBLE);
            mBinding.tvUninterested.setText("导航去送货地");
            // Statuses 2 and 3 both navigate to the delivery address.
            mBinding.tvUninterested.setOnClickListener(v -> {
                if (orderDto.getAddressLatitude() != null && orderDto.getAddressLongitude() != null) {
                    Utils.openGaoDeMap(OrderDetailActivity.this, orderDto.getAddressLongitude(), orderDto.getAddressLatitude(),
                            orderDto.getAddress());
                } else {
                    ToastUtils.show("地址不清晰无法导航");
                }
            });
            mBinding.tvOk.setText("已取货");
            mBinding.tvOk.setVisibility(View.VISIBLE);
            mBinding.tvOk.setOnClickListener(v -> {
                if (deliveryType == 1) {
                    presenter.grabZsOrder(orderDto, "3");
                } else {
                    presenter.receiveOrder(orderDto, "3");
                }
            });
        } else if ("3".equals(orderDto.getOrderStatus())) {
            mBinding.tvState.setVisibility(View.VISIBLE);
            mBinding.tvState.setText("配送中");


            // 复用“不感兴趣”按钮做导航
            mBinding.tvUninterested.setVisibility(View.VISIBLE);
            mBinding.tvUninterested.setText("导航去送货地");
            mBinding.tvUninterested.setOnClickListener(v -> {
                if (orderDto.getAddressLatitude() != null && orderDto.getAddressLongitude() != null) {
                    Utils.openGaoDeMap(OrderDetailActivity.this, orderDto.getAddressLongitude(), orderDto.getAddressLatitude(),
                            orderDto.getAddress());
                } else {
                    ToastUtils.show("地址不清晰无法导航");
                }
            });
            mBinding.tvOk.setVisibility(View.VISIBLE);
            mBinding.tvOk.setText("货物送达");
            mBinding.tvOk.setOnClickListener(v -> {
                if (deliveryType == 1) {
                    presenter.grabZsOrder(orderDto, "4");
                } else {
                    presenter.receiveOrder(orderDto, "4");
                }
            });
        } else if ("4".equals(orderDto.getOrderStatus())) {
            mBinding.tvState.setVisibility(View.VISIBLE);
            mBinding.tvState.setText("货物送达，订单完成");
        } else if ("5".equals(orderDto.getOrderStatus())) {
            mBinding.tvState.setVisibility(View.VISIBLE);
            mBinding.tvState.setText("订单已取消");
        } else if ("6".equals(orderDto.getOrderStatus())) {
            mBinding.tvState.setVisibility(View.VISIBLE);
            mBinding.tvState.setText("订单已取消");
            mBinding.tvOk.setVisibility(View.VISIBLE);
            mBinding.tvOk.setText("导航去商家");
            mBinding.tvOk.setOnClickListener(v -> {
                if (orderDto.getXpoint() != null && orderDto.getYpoint() != null) {
                    Utils.openGaoDeMap(OrderDetailActivity.this, orderDto.getYpoint(), orderDto.getXpoint(),
                            orderDto.getShopAddress());
                } else {
                    ToastUtils.show("地址不清晰无法导航");
                }
            });
        } else {
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvUninterested.setVisibility(View.VISIBLE);
            mBinding.tvUninterested.setText("不感兴趣");

            mBinding.tvOk.setText("抢单");
            mBinding.tvOk.setVisibility(View.VISIBLE);

            // Sends orderId from the intent rather than an id read from the order object.
            mBinding.tvUninterested.setOnClickListener(v -> presenter.uninterested(orderId));
            mBinding.tvOk.setOnClickListener(v -> {
                if (deliveryType == 1) {
                    presenter.grabZsOrder(orderDto, "1");
                } else {
                    presenter.receiveOrder(orderDto, "1");
                }
            });
        }

        mBinding.tvStart.setText(StringUtils.removeNull(orderDto.getShopAddress()));
        mBinding.tvEnd.setText(StringUtils.removeNull(orderDto.getAddress()));

        // riderDistance is given in metres; empty or "0" shows 0 km.
        if (TextUtils.isEmpty(orderDto.riderDistance) || "0".equals(orderDto.riderDistance)) {
            mBinding.tvDistanceMy.setText("距您：0km");
        } else {
            // 骑手距离由米换算为千米
            BigDecimal b = new BigDecimal(Double.parseDouble(orderDto.riderDistance) / 1000);
            mBinding.tvDistanceMy.setText("距您：" + b.setScale(3, BigDecimal.ROUND_HALF_UP) + "km");
        }
        mBinding.tvDistance.setText(IntUtils.removedNull(orderDto.getDistance()) + "km");
        mBinding.tvShopName.setText(StringUtils.removeNull(orderDto.getShopName()));
        mBinding.tvFreightPrice.setText("¥" + IntUtils.removedNull(orderDto.getFreightPrice()));
        mBinding.tvRemark.setText(StringUtils.removeNull(orderDto.getRemark()));// 备注
        mBinding.tvCreateTime.setText(StringUtils.removeNull(orderDto.getCreateTime()));
        mBinding.tvOrderNo.setText(StringUtils.removeNull(orderDto.getOrderSn()));

        // Each time row is shown only when its value is non-empty, so a row from an earlier order
        // is hidden again if the new order lacks it.
        if (StringUtils.isNotEmpty(orderDto.getTakeTime())) {
            mBinding.llTakeTime.setVisibility(View.VISIBLE);
            mBinding.tvTakeTime.setText(StringUtils.removeNull(orderDto.getTakeTime()));
        } else {
            mBinding.llTakeTime.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(orderDto.getPickUpTime())) {
            mBinding.llPickUpTime.setVisibility(View.VISIBLE);
            mBinding.tvPickUpTime.setText(StringUtils.removeNull(orderDto.getPickUpTime()));
        } else {
            mBinding.llPickUpTime.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(orderDto.getFinishTime())) {
            mBinding.llFinishTime.setVisibility(View.VISIBLE);
            mBinding.tvFinishTime.setText(StringUtils.removeNull(orderDto.getFinishTime()));
        } else {
            mBinding.llFinishTime.setVisibility(View.GONE);
        }

        Glide.with(this)
                .load(StringUtils.removeNull(orderDto.getShopLogo()))
                .apply(GlideUtils.getDefaultOptions(true))
                .into(mBinding.ivShopLogo);


        /**
         * 商品列表
         */
        if (deliveryType == 1) {
            // The list is cleared even when the order has no goods, so an order without goods
            // empties the earlier list before the adapter is refreshed.
            zsOrderGoodsList.clear();
            if (orderDto.getZsOrderGoods() != null && orderDto.getZsOrderGoods().size() > 0)
                zsOrderGoodsList.addAll(orderDto.getZsOrderGoods());
            mOrderMallGoodsAdapter.notifyDataSetChanged();
        } else {
            // Same as above for ordinary orders, which use goodsList and orderGoodsAdapter.
            orderGoodsList.clear();
            if (orderDto.getGoodsList() != null && orderDto.getGoodsList().size() > 0)
                orderGoodsList.addAll(orderDto.getGoodsList());
            orderGoodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Tag for the bottom sheet log lines.
     */
    private final String TAG = "OrderDetailActivity";
    /**
     * Holds the marker labels, kept index-paired with pointList: the address label first, then the
     * shop name.
     */
    private List<MarkerNameBean> mMarkerNameList = new ArrayList<>();

}
