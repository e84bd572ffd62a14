/*
 * Shows a web page whose URL and header title come from intent extras, and bridges the page's file
 * inputs to native pickers. When the page asks for a file, its pending callback is stored in a
 * field and an action sheet offers the gallery or a PDF picker. onActivityResult then turns a
 * gallery path, or a cached copy of the chosen PDF, into a content URI and hands it to the
 * callback. The isOpeningSystemFileChooser flag lets the sheet's dismiss listener tell a cancel
 * from a hand-off to a picker. Each path shown ends by sending a value or null and clearing the
 * field.
 */
package com.callavio.card.user.merchants;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.hjq.toast.ToastUtils;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.util.PictureUtils;
import com.callavio.card.util.Util;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.nostra13.universalimageloader.utils.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

public class SettledAddKataoActivity extends BaseActivity {
    private WebView myWebView;
    private ProgressBar progressBar;
    private String webUrl = "", activityTitle = "";
    /**
     * WebView's pending file-chooser reply; it must get exactly one onReceiveValue call (URIs or
     * null) or later choosers stop working, so every exit path answers it and then nulls the
     * field.
     */
    private ValueCallback<Uri[]> thisFilePathCallback;
    /**
     * True while a picker launched from the action sheet is open, so the sheet's dismissal does
     * not cancel the callback that the picker's result still needs.
     */
    private boolean isOpeningSystemFileChooser = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_protocol);
        myWebView = (WebView) findViewById(R.id.web_view);
        Intent intent = getIntent();
        // Missing keys fall back to empty strings rather than null.
        webUrl = intent.getExtras().getString("webUrl", "");
        activityTitle = intent.getExtras().getString("activityTitle", "");
        // changeHeader must run first because it assigns progressBar, which onProgressChanged uses
        // as soon as the page starts loading.
        changeHeader();
        initWebview();
    }

    private void initWebview() {
        try {
            WebSettings webSettings = myWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            // Applies only to pages that declare no encoding of their own.
            webSettings.setDefaultTextEncodingName("GBK");
            myWebView.setWebViewClient(new WebViewClient());
            myWebView.setWebChromeClient(new WebChromeClient() {

                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    return super.onJsAlert(view, url, message, result);
                }

                //加载进度
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // WebView reports progress from 0 to 100, matching the bar's max set in
                    // changeHeader.
                    progressBar.setProgress(newProgress);        //设置进度值
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);    //加载完网页进度条消失
                    } else {
                        progressBar.setVisibility(View.VISIBLE);    //开始加载网页时显示进度条
                    }
                    super.onProgressChanged(view, newProgress);
                }

                @Override
                public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
                                                 FileChooserParams fileChooserParams) {
                    // A chooser opened while an earlier one is unanswered gets the earlier one
                    // released with null before the new callback is stored.
                    if (thisFilePathCallback != null) {
                        thisFilePathCallback.onReceiveValue(null);
                        thisFilePathCallback = null;
                    }
                    thisFilePathCallback = filePathCallback;
                    clickChooser();
                    // Returning true tells WebView the app owns this chooser and will answer the
                    // stored callback later.
                    return true;
                }

            });
            myWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent intent = new Intent(SettledAddKataoActivity.this, UserIntoSettleActivity.class);
                    intent.putExtra("webUrl", url);
                    intent.putExtra("activityTitle", "");
                    startActivity(intent);
                    Util.ActivitySkip(SettledAddKataoActivity.this);
                    return true;
                }
            });
            // Page scripts reach WebAppInterface under the global name myInterfaceName; only
            // methods marked @JavascriptInterface are callable from them.
            myWebView.addJavascriptInterface(new WebAppInterface(), "myInterfaceName");
            myWebView.loadUrl(webUrl);
            myWebView.requestFocus();
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen rather than stepping back through the WebView's history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            Util.ActivityExit(this);
        }
        return super.onKeyDown(keyCode, event);
    }

    class WebAppInterface {

        @JavascriptInterface
        public void uploadFile(String s) {
        }
    }

    public void clickChooser() {
        String[] stringArray = {"相册", "pdf文档"};
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this, stringArray, null);
        actionSheetDialog.isTitleShow(false);
        // Runs on every dismissal, including the one after an item click; because the click
        // handler sets the flag first, only a plain cancel (back or tap outside) answers the page
        // with null here.
        actionSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!isOpeningSystemFileChooser && thisFilePathCallback != null) {
                    thisFilePathCallback.onReceiveValue(null);
                    thisFilePathCallback = null;
                }
            }
        });
        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    L.d("patientTag", "patient:相册");
                    isOpeningSystemFileChooser = true;
                    PictureUtils.INSTANCE.onPickFromGallery(SettledAddKataoActivity.this, false, true, false, true, 1);
                } else {
                    L.d("patientTag", "patient:pdf文档");
                    // Asks for openable PDF content; the result comes back in onActivityResult
                    // under request code 1001.
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.setType("application/pdf");
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent chooser = Intent.createChooser(i, "选择文件");
                    try {
                        isOpeningSystemFileChooser = true;
                        startActivityForResult(chooser, 1001);
                    } catch (ActivityNotFoundException e) {
                        isOpeningSystemFileChooser = false;
                        ToastUtils.show("没有找到文件选择器应用");
                        if (thisFilePathCallback != null) {
                            thisFilePathCallback.onReceiveValue(null);
                            thisFilePathCallback = null;
                        }
                    }
                }
                actionSheetDialog.dismiss();
            }
        });
        // Skips show() when the dialog is already on screen.
        if (!actionSheetDialog.isShowing()) {
            actionSheetDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 188: request code of the picture selector gallery
        if (requestCode == 188) {
            // Cleared before checking the result, so a cancelled or failed pick also resets the
            // flag.
            isOpeningSystemFileChooser = false;
            if (resultCode == RESULT_OK && intent != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                if (selectList != null && !selectList.isEmpty()) {
                    // Only the first selected item is used, even if several come back.
                    String path = getAvailablePath(selectList.get(0));
                    if (!TextUtils.isEmpty(path)) {
                        Uri uri = pathToUri(path);
                        if (thisFilePathCallback != null) {
                            thisFilePathCallback.onReceiveValue(new Uri[]{uri});
                            thisFilePathCallback = null;
                        }
                        // Returning here skips the null reply below, which covers a cancel, an
                        // empty selection or an empty path.
                        return;
                    }
                }
            }
            if (thisFilePathCallback != null) {
                thisFilePathCallback.onReceiveValue(null);
                thisFilePathCallback = null;
            }
        } else if (requestCode == 1001) {
            isOpeningSystemFileChooser = false;
            if (resultCode == RESULT_OK && intent != null) {
                Uri selectedUri = intent.getData();
                if (selectedUri != null) {
                    // The copy is preferred; when copying returns null, the picker's own URI is
                    // sent instead.
                    Uri uploadUri = copyPdfToUploadCache(selectedUri);
                    if (thisFilePathCallback != null) {
                        thisFilePathCallback.onReceiveValue(new Uri[]{uploadUri != null ? uploadUri : selectedUri});
                        thisFilePathCallback = null;
                    }
                    return;
                }
            }
            if (thisFilePathCallback != null) {
                thisFilePathCallback.onReceiveValue(null);
                thisFilePathCallback = null;
            }
        }
    }

    /**
     * Picks a path in priority order. A cropped, uncompressed item gives its cut path; any
     * compressed item gives its compress path; after that come the real path, the Android Q copy
     * path, then the raw path. Example: cut and compressed both true fails the first test and
     * returns the compress path.
     */
    private String getAvailablePath(LocalMedia media) {
        if (media == null) {
            return null;
        }
        if (media.isCut() && !media.isCompressed()) {
            return media.getCutPath();
        }
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        return media.getPath();
    }

    private Uri pathToUri(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // Strings that are already content URIs are parsed as they are; anything else is treated
        // as a file path and wrapped through the app's FileProvider authority.
        if (path.startsWith("content://")) {
            return Uri.parse(path);
        }
        File file = new File(path);
        return FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
    }

    private Uri copyPdfToUploadCache(Uri sourceUri) {
        String displayName = getDisplayName(sourceUri);
        if (displayName != null) {
            // Keeps only the final name part, so a name such as a/b/report.pdf becomes report.pdf
            // and the copy stays inside the upload folder.
            displayName = new File(displayName).getName();
        }
        // The check ignores case, so SCAN.PDF is kept; an empty or non-PDF name is replaced by
        // settled_upload_ plus the current millis plus .pdf.
        if (TextUtils.isEmpty(displayName) || !displayName.toLowerCase(Locale.US).endsWith(".pdf")) {
            displayName = "settled_upload_" + System.currentTimeMillis() + ".pdf";
        }

        File uploadDir = new File(getCacheDir(), "web_upload");
        // If the cache folder cannot be created, null makes the caller fall back to the source
        // URI.
        if (!uploadDir.exists() && !uploadDir.mkdirs()) {
            return null;
        }

        // A later PDF with the same display name overwrites the earlier copy, since
        // FileOutputStream truncates an existing file.
        File targetFile = new File(uploadDir, displayName);
        try (InputStream inputStream = getContentResolver().openInputStream(sourceUri);
             FileOutputStream outputStream = new FileOutputStream(targetFile)) {
            // The resolver can return null for a URI it cannot open; try-with-resources skips
            // closing a null resource.
            if (inputStream == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int length;
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            return FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", targetFile);
        } catch (IOException | IllegalArgumentException e) {
            Util.showLog(SettledAddKataoActivity.class, "copyPdfToUploadCache", e);
            return null;
        }
    }

    private String getDisplayName(Uri uri) {
        if (uri == null) {
            return null;
        }
        // Only content URIs are queried for DISPLAY_NAME; if the column is missing (index -1) or
        // the query fails, control falls through to the path segment.
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                Util.showLog(SettledAddKataoActivity.class, "getDisplayName", e);
            }
        }
        String lastPathSegment = uri.getLastPathSegment();
        if (TextUtils.isEmpty(lastPathSegment)) {
            return null;
        }
        // Keeps the text after the last slash, so a segment such as primary:Download/a.pdf yields
        // a.pdf.
        int slash = lastPathSegment.lastIndexOf('/');
        return slash >= 0 ? lastPathSegment.substring(slash + 1) : lastPathSegment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A chooser still pending when the screen closes is answered with null before the WebView
        // is destroyed.
        if (thisFilePathCallback != null) {
            thisFilePathCallback.onReceiveValue(null);
            thisFilePathCallback = null;
        }
        if (myWebView != null) {
            myWebView.destroy();
        }
    }

    private void changeHeader() {
        try {
            View header = findViewById(R.id.header_item);
            // The shared header layout is switched to its back-and-title mode by hiding the search
            // box.
            header.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            header.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            TextView tv_market_title = header.findViewById(R.id.tv_market_title);
            tv_market_title.setText(activityTitle);
            ImageButton image_back = header.findViewById(R.id.image_back);
            image_back.setVisibility(View.VISIBLE);
            image_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    Util.ActivityExit(SettledAddKataoActivity.this);
                }
            });

            progressBar = findViewById(R.id.pb);
            progressBar.setMax(100);
        } catch (Exception e) {
            Util.showLog(SettledAddKataoActivity.class, "changeHeader", e);
        }
    }

    @Override
    public String getActivitySimpleName() {
        return "SettledAddKataoActivity";
    }
}
