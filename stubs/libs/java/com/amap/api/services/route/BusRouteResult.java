// Stands in for AMap search's BusRouteResult: the route listener's bus callback takes it; only ride routes are searched.
package com.amap.api.services.route;

public class BusRouteResult {
}
