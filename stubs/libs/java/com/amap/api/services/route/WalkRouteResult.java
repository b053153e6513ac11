// Stands in for AMap search's WalkRouteResult: the route listener's walk callback takes it; only ride routes are searched.
package com.amap.api.services.route;

public class WalkRouteResult {
}
