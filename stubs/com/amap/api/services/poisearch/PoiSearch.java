// Stand-in for AMap's PoiSearch (com.amap.api.services.poisearch, search SDK). The served search jar
// asks AMap's servers, which can't be reached here. The app sets a search up but never starts it,
// so this holds the set-up only.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult poiResult, int rCode);

        void onPoiItemSearched(PoiItem poiItem, int rCode);
    }

    /** What to look for: keywords, type and city, one page of results at a time. */
    public static class Query {
        public Query(String keyword, String type, String city) {
        }

        public void setPageSize(int size) {
        }

        public void setPageNum(int num) {
        }
    }

    /** Where to look: within {@code radius} metres of {@code center}. */
    public static class SearchBound {
        public SearchBound(LatLonPoint center, int radius, boolean sortByDistance) {
        }
    }

    public PoiSearch(Context context, Query query) {
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
    }

    public void setBound(SearchBound bound) {
    }
}
