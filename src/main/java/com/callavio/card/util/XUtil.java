package com.callavio.card.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import com.callavio.card.R;
import com.callavio.card.base.NiApplication;
import com.callavio.card.main.MainActivity;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络操作工具类
 */
public class XUtil {

    /**
     * Kept for the life of the instance and used for toasts, user-info clearing, broadcasts,
     * starting MainActivity and looking up the error strings in toastError.
     */
    private Context context;
    /**
     * Passed to configCurrentHttpCacheExpiry on the per-request HttpUtils in every request method
     * except uploadImg, which leaves the library default.
     */
    public static final int TIME_OUT = 10000;
    private static XUtil xUtil;

    public XUtil(Context context) {
        this.context = context;
    }

    /**
     * Builds a new instance on every call and stores it in the static field, so each caller gets
     * an instance bound to the context it passed; the field is written only here.
     */
    public static XUtil get(Context context) {
        xUtil = new XUtil(context);
        return xUtil;
    }

    /**
     * Percent-encodes spaces, double quotes and braces so a query carrying raw JSON can be sent,
     * e.g. a?q={"k":1} becomes a?q=%7B%22k%22:1%7D; if anything throws, the exception is logged
     * and the URL is returned as far as it had been rewritten.
     */
    private String transUrl(String url) {
        try {
            if (url.contains(" ")) {//空格
                if (url.substring(url.length() - 1) == " ") {
                    url = url.substring(0, url.length() - 1);
                } else {
                    // Every space is replaced, e.g. "a b" gives "a%20b".
                    url = url.replace(" ", "%20");
                }
            }
            if (url.contains("\"")) {//引号
                url = url.replace("\"", "%22");
            }
            if (url.contains("{")) {//左大括号
                url = url.replace("{", "%7B");
            }
            if (url.contains("}")) {//右大括号
                url = url.replace("}", "%7D");
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "transUrl", e);
        }
        return url;
    }

    /**
     * Sends a GET, checks the JSON body for a session-end marker and otherwise hands the raw body
     * to the callback; transport failures go through toastError.
     */
    public void xhttpGet(String url, final XhttpCallBack callback) {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configCurrentHttpCacheExpiry(TIME_OUT);
        long t = System.currentTimeMillis();
        // The timestamp is joined with '&', so url is expected to already hold a query string; it
        // makes each URL distinct so no cached reply is reused, and it is added before transUrl so
        // the whole string is encoded.
        final String get_url = transUrl(url + "&ptime=" + t);
        httpUtils.send(HttpRequest.HttpMethod.GET, get_url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result.toString();
                try {
                    JSONObject jo = new JSONObject(result);
                    // A "result" of -1 means the session ended: user info is cleared,
                    // "close_main_action" is broadcast and MainActivity is started. In that case
                    // the callback is never called. A body that is not JSON is reported through
                    // onError.
                    if (jo.has("result") && -1 ==jo.getInt("result")) {//退出
                        ToastManager.showToast(context, jo.getString("msg"));
                        Util.clearUserInfo(context);
                        Intent intent = new Intent();
                        intent.setAction("close_main_action");
                        context.sendBroadcast(intent);
                        context.startActivity(new Intent(context, MainActivity.class));
                    } else {
                        callback.onSuccess(result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A JSONException is not an IOException or a timeout, so toastError gives the
                    // callback the http_500 text.
                    toastError(callback, e);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // The library failure is mapped to a localized message rather than passed on raw.
                toastError(callback, e);
            }
        });
    }

    /**
     * Builds and encodes the URL exactly like xhttpGet but skips the JSON check, so every body,
     * including a non-JSON one or one with result -1, reaches onSuccess unchanged.
     */
    public void xhttpGet01(String url, final XhttpCallBack callback) {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configCurrentHttpCacheExpiry(TIME_OUT);
        long t = System.currentTimeMillis();
        final String get_url = transUrl(url + "&ptime=" + t);
        // Logs the final encoded URL, timestamp included.
        LogUtil.v(getClass(), "onSuccessPostTag---get_url:" + get_url);
        httpUtils.send(HttpRequest.HttpMethod.GET, get_url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result.toString();
                Log.d("strTag","str:"+result);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                toastError(callback, e);
            }
        });
    }


    /**
     * Posts each name/value pair as a form body field and applies the same session-end check as
     * xhttpGet, but both intents carry FLAG_ACTIVITY_NEW_TASK, which Android requires when
     * startActivity is called from a context that is not an Activity.
     */
    public void xhttpPostCard(final String url, final List<BasicNameValuePair> parameters,
                              final XhttpCallBack callback) {
        RequestParams params = new RequestParams();
        for (BasicNameValuePair p : parameters) {
            // Concatenating with "" turns any value into its string form, so a null value is sent
            // as the text "null".
            params.addBodyParameter(p.getName(), "" + p.getValue());
        }
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configCurrentHttpCacheExpiry(TIME_OUT);
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String postResult = responseInfo.result;
                try {
                    JSONObject jo = new JSONObject(postResult);
                    // As in xhttpGet, a body lacking "result" is passed to onSuccess.
                    if (jo.has("result") && -1 == jo.getInt("result")) {//退出
                        LogUtil.v(getClass(), "onSuccessPostTag---postResult :" + postResult);
                        ToastManager.showToast(context, jo.getString("msg"));
                        Util.clearUserInfo(context);
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("close_main_action");
                        context.sendBroadcast(intent);
                        Intent mainActivity = new Intent(context, MainActivity.class);
                        // Without NEW_TASK, starting an activity from the application context
                        // throws, so the flag keeps the logout path working whatever context this
                        // instance holds.
                        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mainActivity);
                    } else {
                        callback.onSuccess(postResult);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toastError(callback, e);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                toastError(callback, e);
            }
        });
    }

    /**
     * Turns every ContentValues entry into a form body field via string concatenation and passes
     * the body straight to onSuccess with no JSON inspection, so a result of -1 is not intercepted
     * here.
     */
    public void xhttpPost(final String url, ContentValues values, final XhttpCallBack callback) {
        RequestParams params = new RequestParams();
        for (Map.Entry<String, Object> set : values.valueSet()) {
            params.addBodyParameter(set.getKey(), "" + set.getValue());
        }

        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configCurrentHttpCacheExpiry(TIME_OUT);
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result.toString();
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                toastError(callback, e);
            }
        });
    }

    /**
     * 带 JSON 请求体和 Authorization 头的 post 请求
     *
     * @param url
     * @param json_params
     * @param Authorization
     * @param callback
     */
    public void xhttpQiMoPost(final String url, String json_params, String Authorization, final XhttpCallBack callback) {
        // Everything up to send is inside the try; if building the entity throws, the exception is
        // only logged and the callback is never called.
        try {
            RequestParams params = new RequestParams();
            params.addHeader("Accept", "application/json");
            params.addHeader("Content-Type", "application/json;charset=utf-8");
            // The header value is sent exactly as given; the caller must supply any scheme prefix
            // it needs.
            params.addHeader("Authorization", Authorization);
            // The body is encoded as UTF-8 to match the charset declared in the Content-Type
            // header above.
            StringEntity stringEntity = new StringEntity(json_params, "utf-8");
            params.setBodyEntity(stringEntity);

            HttpUtils httpUtils = new HttpUtils();
            httpUtils.configCurrentHttpCacheExpiry(TIME_OUT);
            httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    String result = responseInfo.result.toString();
                    callback.onSuccess(result);
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    toastError(callback, e);
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "xhttpQiMoPost", e);
        }
    }

    /**
     * Posts a JSON string as the raw body with only a Content-Type header and returns the body
     * unchecked; as in xhttpQiMoPost, a failure while building the request is logged and the
     * callback is not called.
     */
    public void xhttpJsonPost(final String url, String params, final XhttpCallBack callback) {
        try {
            RequestParams req_params = new RequestParams();
            // The bytes are UTF-8 even though the header names no charset.
            StringEntity entity = new StringEntity(params, "utf-8");
            req_params.setBodyEntity(entity);
            req_params.addHeader("Content-Type", "application/json");

            HttpUtils httpUtils = new HttpUtils();
            httpUtils.configCurrentHttpCacheExpiry(TIME_OUT);
            httpUtils.send(HttpRequest.HttpMethod.POST, url, req_params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    String result = responseInfo.result.toString();
                    callback.onSuccess(result);
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    toastError(callback, e);
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "xhttpJsonPost()", e);
        }
    }

    /**
     * Maps a throwable to a localized message and always reports through onError, e.g.
     * UnknownHostException gives http_unknow_host, SocketTimeoutException (an IOException) gives
     * http_timeout, and JSONException gives http_500; the unknown-host test must stay ahead of the
     * IOException test, since UnknownHostException is an IOException and would otherwise get the
     * timeout text.
     */
    private void toastError(XhttpCallBack back, Throwable e) {
        try {
            // A null callback throws here, and the catch below swallows it, so no message is
            // delivered.
            LogUtil.v(getClass(), "toastError---:" + back.toString());
            LogUtil.v(getClass(), "toastError---ex:" + e.getMessage());
            back.onError(e instanceof TimeoutException ? context.getResources().getString(R.string.http_timeout)
                    : e instanceof ConnectTimeoutException ? context.getResources().getString(R.string.http_timeout)
                    : e instanceof UnknownHostException ? context.getResources().getString(R.string.http_unknow_host)
                    : e instanceof IOException ? context.getResources().getString(R.string.http_timeout)
                    : context.getResources().getString(R.string.http_500));
        } catch (Exception ex) {
            // Any failure while building or delivering the message is logged and dropped, so
            // callers never see an exception from this method.
            LogUtil.e(getClass(), "toastError(XhttpCallBack callback, Throwable ex)", ex);
        }
    }


    /**
     * onSuccess receives the raw response body; onError receives user-facing text, except from
     * uploadImg, which passes the library's exception code and message.
     */
    public interface XhttpCallBack {
        void onSuccess(String result);

        void onError(String msg);
    }

    // 图片按比例大小压缩方法
    public Bitmap ratio(String image, float pixelW, float pixelH) {
        // Decodes in two passes: the first fills only outWidth/outHeight, the second decodes
        // pixels with a sample size derived from the longer side, e.g. a 4000x3000 file with
        // pixelW 800 gives size 5, which BitmapFactory rounds down to the power of two 4, yielding
        // 1000x750.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // With this flag, decodeFile allocates no pixels and only reports dimensions.
        opts.inJustDecodeBounds = true;
        // Config可以选择RGB_565或者ARGB_8888，两者的内存占用前者是后者的一半
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeFile(image, opts);
        // Must be cleared before the second decode, or it would also return no bitmap.
        opts.inJustDecodeBounds = false;
        int w = opts.outWidth;
        int h = opts.outHeight;
        int size = 0;
        // Neither branch matches a square image (w == h), so it is decoded at full size whatever
        // its dimensions.
        if (w > h && w > pixelW) {//如果宽度大的话根据宽度固定大小缩放
            size = (int) (opts.outWidth / pixelW);
        } else if (w < h && h > pixelH) {//如果高度高的话根据高度固定大小缩放
            size = (int) (opts.outHeight / pixelH);
        }
        // A size of 0 arises when the image is already within bounds; 1 means no subsampling.
        if (size <= 0) {
            size = 1;
        }
        opts.inSampleSize = size;
        Bitmap bitmap = BitmapFactory.decodeFile(image, opts);
        return bitmap;
    }

    // 质量压缩方法
    public static File compressImage(String imgPath, int KB) {
        // Decodes the file at full size, encodes JPEG at quality 80 and lowers quality by 10 until
        // the size in whole KB is at most KB; the division truncates, so 1,049,599 bytes counts as
        // 1024 KB and passes a limit of 1024.
        Bitmap bit = BitmapFactory.decodeFile(imgPath, new BitmapFactory.Options());
        ByteArrayOutputStream bei = new ByteArrayOutputStream();
        int qu = 80;
        bit.compress(Bitmap.CompressFormat.JPEG, qu, bei);
        while (bei.toByteArray().length / 1024 > KB) {
            bei.reset();
            qu -= 10;
            bit.compress(Bitmap.CompressFormat.JPEG, qu, bei);
        }
        FileOutputStream out = null;
        // From Android 10 the output folder becomes the app's external files dir, written into the
        // shared static HttpUrl.photoPath, so later calls that read that path, such as
        // saveBitmapFile, use it too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            HttpUrl.photoPath = NiApplication.context.getExternalFilesDir(null).getPath();
        }
        File mFile = new File(HttpUrl.photoPath, System.currentTimeMillis() + ".jpg");
        try {
            File dir = new File(HttpUrl.photoPath);
            if (!dir.exists()) {//判断有没有文件夹
                // mkdir creates only the last path component, so the parent directories must
                // already exist.
                dir.mkdir();//创建文件夹
            }
            out = new FileOutputStream(mFile);
            out.write(bei.toByteArray());
            out.flush();
            out.close();
        } catch (IOException e) {
            // The IOException is only printed and the File is returned whether or not it was
            // written.
            e.printStackTrace();
        }

        return mFile;
    }

    // 质量压缩方法
    public static File compressImage2(String imgPath, int kb) {
        // Same as compressImage except it starts at quality 100, so a file already under the limit
        // keeps maximum quality.
        Bitmap bit = BitmapFactory.decodeFile(imgPath, new BitmapFactory.Options());
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bit.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.toByteArray().length / 1024 > kb) {
            baos.reset();
            quality -= 10;
            bit.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        FileOutputStream out = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            HttpUrl.photoPath = NiApplication.context.getExternalFilesDir(null).getPath();
        }
        File mFile = new File(HttpUrl.photoPath, System.currentTimeMillis() + ".jpg");
        try {
            File dir = new File(HttpUrl.photoPath);
            if (!dir.exists()) {//判断有没有文件夹
                dir.mkdir();//创建文件夹
            }
            out = new FileOutputStream(mFile);
            out.write(baos.toByteArray());
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return mFile;
    }

    /**
     * Writes the bitmap as JPEG at quality 100 into HttpUrl.photoPath without the Android 10
     * check, so it uses whatever path was last set, and returns the File even when the write
     * failed.
     */
    public File saveBitmapFile(Bitmap bitmap) {
        File file = new File(HttpUrl.photoPath, System.currentTimeMillis() + ".jpg");// 将要保存图片的路径

        try {
            File dir = new File(HttpUrl.photoPath);
            if (!dir.exists()) {//判断有没有文件夹
                dir.mkdir();//创建文件夹
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 压缩后上传图片
     *
     * @param url
     * @param filePath
     * @param callback
     */
    public void uploadImg(final String url, final String filePath, final XhttpCallBack callback) {
        try {
            RequestParams params = new RequestParams();
            // Compression goes through compressImage, so the file is written to the photo folder
            // first and its Android 10 path update applies here too.
            File file = compressImage(filePath, 1024);
            // The server receives the compressed image as the multipart field named "Filedata".
            params.addBodyParameter("Filedata", file, "multipart/form-data");
            HttpUtils httpUtils = new HttpUtils();
            httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    String result = responseInfo.result;
                    LogUtil.v(getClass(), "onSuccess---uploadImg:" + result);
                    callback.onSuccess(result);
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    LogUtil.v(getClass(), "onFailure---上传失败:" + e.getExceptionCode() + ":" + s);
                    // Unlike the other request methods, the failure skips toastError and reports
                    // the raw exception code and message.
                    callback.onError(e.getExceptionCode() + ":" + s);
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "uploadImg", e);
            // Synchronous failures, such as a null bitmap from an unreadable path making
            // compressImage throw, are mapped through toastError, so a NullPointerException yields
            // the http_500 text.
            toastError(callback, e);
        }
    }
}
