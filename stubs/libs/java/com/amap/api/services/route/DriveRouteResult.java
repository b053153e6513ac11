// Stands in for AMap search's DriveRouteResult: the route listener's drive callback takes it; only ride routes are searched.
package com.amap.api.services.route;

public class DriveRouteResult {
}
