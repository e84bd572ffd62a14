/*
 * Keeps the current user's shipping address list in a JSON cache tied to a user id, so one
 * account's addresses are not returned for another. The list JSON is stored through
 * Util.keepAddressListInfo, and a separate preference file holds the id of the user it was saved
 * for. A read counts as a hit only when that id equals the logged-in user id. getAddressList
 * answers from a non-empty cache, or falls back to refreshAddressList, which downloads the whole
 * list in one page and rewrites both the JSON and the owner id through saveAddressList.
 * removeAddress edits the cache locally after an address is deleted.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callavio.card.AddressTranBean;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址缓存统一管理类。
 */
public class AddressCacheManager {

    /**
     * One page of up to 999 entries, so a single request is taken as the full list.
     */
    private static final int ADDRESS_PAGE_INDEX = 1;
    private static final int ADDRESS_PAGE_SIZE = 999;

    private static final String ADDRESS_CACHE_NAME = "AddListInfo";
    private static final String ADDRESS_CACHE_USER_ID = "address_cache_user_id";
    private static final Gson GSON = new Gson();
    /**
     * Cache hits are posted here, so the callback for a cached list is always called
     * asynchronously on the main thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private AddressCacheManager() {
    }

    public interface AddressListCallback {
        void onSuccess(ArrayList<AddressTranBean> addressTranBeans);

        void onFail(String msg);
    }

    /**
     * 获取地址列表。
     * 1. 缓存中有且缓存用户和当前用户一致：立即回调缓存。
     * 2. 缓存不存在或用户不一致：请求接口刷新并覆盖缓存。
     */
    public static void getAddressList(Context context, AddressListCallback callback) {
        Context appContext = Util.getSafeApplicationContext(context);
        ArrayList<AddressTranBean> cacheList = getCachedAddressList(appContext);
        // An empty cache counts as a miss, even a stored empty list, so a user with no addresses
        // triggers a network load on every call. A null context also ends up in
        // refreshAddressList, which reports onFail(null).
        if (!cacheList.isEmpty()) {
            if (callback != null) {
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(cacheList);
                    }
                });
            }
            return;
        }
        refreshAddressList(appContext, callback);
    }

    public static void refreshAddressList(Context context) {
        refreshAddressList(context, null);
    }

    /**
     * 强制从接口重新拉取最新地址列表。
     */
    public static void refreshAddressList(Context context, AddressListCallback callback) {
        Context appContext = Util.getSafeApplicationContext(context);
        if (appContext == null) {
            if (callback != null) {
                // Called synchronously, unlike the posted cache hit in getAddressList.
                callback.onFail(null);
            }
            return;
        }

        final int requestUserId = Util.getUserIdFromSharedPreferce(appContext);
        // A missing or logged-out user (id 0 or below) gets a cleared cache and an empty list,
        // with no request sent.
        if (requestUserId <= 0) {
            clearAddressList(appContext);
            if (callback != null) {
                callback.onSuccess(new ArrayList<AddressTranBean>());
            }
            return;
        }

        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getMyAddress("" + requestUserId, ADDRESS_PAGE_SIZE, ADDRESS_PAGE_INDEX), new BaseLoadListener<List<AddressTranBean>>() {
            @Override
            public void success(List<AddressTranBean> addressInfosList) {
                // 只有请求发出时仍然处于同一个用户下，才接收并缓存结果，避免错误地址串给其他号
                if (requestUserId != Util.getUserIdFromSharedPreferce(appContext)) {
                    // If the user changed, neither the cache nor the callback is touched, so the
                    // caller never hears back.
                    return;
                }
                ArrayList<AddressTranBean> list = new ArrayList<>();
                // A null body is stored as an empty list, which later reads treat as no cache.
                if (addressInfosList != null) {
                    list.addAll(addressInfosList);
                }
                // Saved before the callback, so the caller can read the new cache from inside
                // onSuccess.
                saveAddressList(appContext, list);
                if (callback != null) {
                    callback.onSuccess(list);
                }
            }

            @Override
            public void fail(String msg) {
                if (callback != null) {
                    // A failure leaves the existing cache untouched.
                    callback.onFail(msg);
                }
            }

            @Override
            public void subDis(Disposable d) {

            }
        });
    }

    /**
     * 获取当前登录用户的地址列表缓存。
     * 如果缓存用户和当前用户不一致，按无缓存处理。
     */
    public static ArrayList<AddressTranBean> getCachedAddressList(Context context) {
        // Always returns a new non-null list, empty on any miss, so callers can change it without
        // touching the stored JSON.
        ArrayList<AddressTranBean> cacheList = new ArrayList<>();
        Context appContext = Util.getSafeApplicationContext(context);
        if (appContext == null) {
            return cacheList;
        }

        int userId = Util.getUserIdFromSharedPreferce(appContext);
        // Example: logged-in user 7 with cached owner 7 reads the JSON. A cached owner of -1
        // (cleared) or 5 returns an empty list.
        if (userId <= 0 || userId != getCachedUserId(appContext)) {
            return cacheList;
        }

        String addList = Util.getAddListFromSP(appContext);
        if (Util.isTextNull(addList)) {
            return cacheList;
        }
        try {
            Type type = new TypeToken<ArrayList<AddressTranBean>>() {
            }.getType();
            // Malformed JSON is logged and treated as an empty cache.
            ArrayList<AddressTranBean> list = GSON.fromJson(addList, type);
            if (list != null) {
                cacheList.addAll(list);
            }
        } catch (Exception e) {
            Util.showLog(AddressCacheManager.class, "getCachedAddressList", e);
        }
        return cacheList;
    }

    public static boolean hasCachedAddressList(Context context) {
        return !getCachedAddressList(context).isEmpty();
    }

    /**
     * 清除地址缓存。
     */
    public static void clearAddressList(Context context) {
        Context appContext = Util.getSafeApplicationContext(context);
        if (appContext == null) {
            return;
        }
        Util.keepAddressListInfo(appContext, "");
        // Owner -1 never passes the check in getCachedAddressList, which needs a positive matching
        // id, so the cache reads as empty until the next save.
        setCachedUserId(appContext, -1);
    }

    /**
     * 从缓存中删除指定地址。
     */
    public static void removeAddress(Context context, int addressId) {
        Context appContext = Util.getSafeApplicationContext(context);
        if (appContext == null) {
            return;
        }

        // Reads only the current user's cache. A foreign or empty cache is cleared instead of
        // edited.
        ArrayList<AddressTranBean> addressList = getCachedAddressList(appContext);
        if (addressList.isEmpty()) {
            clearAddressList(appContext);
            return;
        }

        // Walks backwards so removing an item does not shift entries still to be checked. Every
        // matching entry is removed, not just the first.
        for (int i = addressList.size() - 1; i >= 0; i--) {
            AddressTranBean item = addressList.get(i);
            if (item != null && isSameAddress(item, addressId)) {
                addressList.remove(i);
            }
        }
        // Writes the list back even when nothing matched. If the last address was removed, an
        // empty list is stored and the next getAddressList refreshes from the server.
        saveAddressList(appContext, addressList);
    }

    private static void saveAddressList(Context context, List<AddressTranBean> addressList) {
        // 地址列表和当前用户绑定保存，后续读取时用来避免跨账号串用地址
        if (addressList == null) {
            addressList = new ArrayList<>();
        }
        Util.keepAddressListInfo(context, GSON.toJson(addressList));
        // The owner is taken from the current login at save time. refreshAddressList checks that
        // this is still the requesting user before calling here.
        setCachedUserId(context, Util.getUserIdFromSharedPreferce(context));
    }

    private static int getCachedUserId(Context context) {
        return context.getSharedPreferences(ADDRESS_CACHE_NAME, Context.MODE_MULTI_PROCESS).getInt(ADDRESS_CACHE_USER_ID, -1);
    }

    private static void setCachedUserId(Context context, int userId) {
        context.getSharedPreferences(ADDRESS_CACHE_NAME, Context.MODE_MULTI_PROCESS)
                .edit()
                .putInt(ADDRESS_CACHE_USER_ID, userId)
                .apply();
    }

    /**
     * Matches by numeric ID first, then by the text form of addressId: 42 matches an item with ID
     * 42 or one with addressId "42".
     */
    private static boolean isSameAddress(AddressTranBean item, int addressId) {
        if (item.getID() == addressId) {
            return true;
        }
        try {
            return String.valueOf(addressId).equals(item.getAddressId());
        } catch (Exception e) {
            Util.showLog(AddressCacheManager.class, "isSameAddress", e);
            return false;
        }
    }
}
