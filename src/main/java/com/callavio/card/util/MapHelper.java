/*
 * Collects request parameters into a HashMap for network calls, including okhttp RequestBody and
 * MultipartBody.Part values. MapHelper forwards each param call to its MapBuilder and returns that
 * builder, so chains continue on the builder and can reach overloads MapHelper lacks (int,
 * boolean, BaseBean). Empty strings, zero longs and null or empty lists are skipped; other values
 * are stored even when null, and a repeated key keeps the last value.
 */
package com.callavio.card.util;

import android.text.TextUtils;

import com.callavio.card.kt.bean.BaseBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MapHelper {

    /**
     * Each MapHelper holds its own builder, so instances do not share params.
     */
    private MapBuilder builder;

    public MapHelper() {
        builder = new MapBuilder();
    }

    public MapBuilder param(String key, String value) {
        return builder.param(key, value);
    }

    public MapBuilder param(String key, RequestBody value) {
        return builder.param(key, value);
    }

    public MapBuilder param(String key, MultipartBody.Part value) {
        return builder.param(key, value);
    }

    public MapBuilder param(String key, List<String> value) {
        return builder.param(key, value);
    }

    /**
     * An int argument widens to this long overload, so helper.param("page", 0) stores nothing,
     * while builder.param("page", 0) picks the int overload and stores "0".
     */
    public MapBuilder param(String key, long value) {
        return builder.param(key, value);
    }

    public MapBuilder param(String key, File value) {
        return builder.param(key, value);
    }

    public Map<String, Object> build() {
        return builder.build();
    }

    public class MapBuilder {
        private Map<String, Object> params = new HashMap<>();

        MapBuilder() {
            params.clear();
        }

        /**
         * Returns the live map, so params added after build still show up in it.
         */
        public Map<String, Object> build() {
            return params;
        }

        public MapBuilder param(String key, String value) {
            if (!TextUtils.isEmpty(value)) {
                params.put(key, value);
            }
            return this;
        }

        public MapBuilder param(String key, MultipartBody.Part value) {
            params.put(key, value);
            return this;
        }
        public MapBuilder param(String key, RequestBody value) {
            params.put(key, value);
            return this;
        }

        public MapBuilder param(String key, int value) {
            params.put(key, String.valueOf(value));
            return this;
        }

        public MapBuilder param(String key, long value) {
            if (value != 0) {
                params.put(key, String.valueOf(value));
            }
            return this;
        }

        /**
         * Booleans are stored as Boolean objects, while int and long values become strings.
         */
        public MapBuilder param(String key, boolean value) {
            params.put(key, value);
            return this;
        }

        public MapBuilder param(String key, BaseBean value) {
            params.put(key, value);
            return this;
        }

        public MapBuilder param(String key, File value) {
            params.put(key, value);
            return this;
        }

        public MapBuilder param(String key, List value) {
            if (value != null && value.size() != 0) {
                params.put(key, value);
            }
            return this;
        }
    }
}
