// Stand-in for AMap's PoiItem (com.amap.api.services.core, search SDK): one place found by a POI
// search. The stand-in search finds no places, so there is nothing to hold.
package com.amap.api.services.core;

public class PoiItem {
}
