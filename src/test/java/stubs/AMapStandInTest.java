package stubs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AMapStandInTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void rideRouteIsTheStraightLineWithItsGreatCircleLength() {
        List<RideRouteResult> results = new ArrayList<>();
        int[] code = new int[1];
        RouteSearch search = new RouteSearch(context);
        search.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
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
                results.add(result);
                code[0] = errorCode;
            }
        });
        // One degree of longitude on the equator: 2πR/360 with R = 6371008.8 m.
        search.calculateRideRouteAsyn(new RouteSearch.RideRouteQuery(
                new RouteSearch.FromAndTo(new LatLonPoint(0, 100), new LatLonPoint(0, 101))));
        shadowOf(getMainLooper()).idle();

        assertEquals(1000, code[0]);
        RidePath path = results.get(0).getPaths().get(0);
        assertEquals(100, path.getPolyline().get(0).getLongitude(), 0);
        assertEquals(101, path.getPolyline().get(1).getLongitude(), 0);
        assertEquals(111_195, path.getDistance(), 1);
    }

    @Test
    public void locationClientReportsTheDeviceLocationElseAnErrorCode() {
        List<AMapLocation> fixes = new ArrayList<>();
        AMapLocationClient client = new AMapLocationClient(context);
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        client.setLocationListener(fixes::add);

        client.startLocation();
        shadowOf(getMainLooper()).idle();
        assertEquals(12, fixes.get(0).getErrorCode());

        Location gps = new Location(LocationManager.GPS_PROVIDER);
        gps.setLatitude(22.54);
        gps.setLongitude(114.06);
        gps.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, gps);
        client.startLocation();
        shadowOf(getMainLooper()).idle();
        assertEquals(AMapLocation.LOCATION_SUCCESS, fixes.get(1).getErrorCode());
        assertEquals(22.54, fixes.get(1).getLatitude(), 0);
        assertEquals(114.06, fixes.get(1).getLongitude(), 0);
        assertEquals(2, fixes.size());
    }
}
