// Stand-in for AMap's PoiResult (com.amap.api.services.poisearch, search SDK): the answer to a POI
// search. The stand-in search knows no places: no places and no suggested cities.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {
    /** The stand-in search is never started, so no result carries a query. */
    public PoiSearch.Query getQuery() {
        return null;
    }

    public List<PoiItem> getPois() {
        return new ArrayList<>();
    }

    /** Other cities to search in: none. */
    public List<String> getSearchSuggestionCitys() {
        return new ArrayList<>();
    }
}
