/*
 * A full-screen share popup for one card. initView inflates the layout and fills a grid from
 * getSharePlatformData. That list holds the platforms whose apps pass the AppExists checks, plus a
 * copy-link entry. Tapping a cell passes that entry's platform to share and then dismisses the
 * popup. share builds the link, title, thumbnail and description from cardInfoBean and the type
 * chosen at construction. It then either copies the link to the clipboard or hands the content to
 * a Umeng ShareAction. The context must be an Activity for that hand-off, and both constructors
 * must set context and resource before initView runs, because the grid data and share read them.
 */
package com.callavio.card.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.callavio.card.R;
import com.callavio.card.adapter.SharePlatformAdapter;
import com.callavio.card.bean.SharePlatformBean;
import com.callavio.card.funchat.ConstantData;
import com.callavio.card.kt.utils.MyInputFilter;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.view.MyGridView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class ShareBoard extends PopupWindow implements View.OnClickListener {

    private Context context;
    private Resources resource;
    private CardInfoBean cardInfoBean;
    /**
     * Picks the link source and description in share. The two-argument constructor leaves it at
     * -1, which lands in both default branches and so builds the same link and description as type
     * 0.
     */
    private int type = -1;
    /**
     * Rewritten at the start of every share call, then read both by the UMWeb and by the copy-link
     * branch, so both always see the link for the current type.
     */
    private String shareContentUrl;


    /**
     * Leaves type at -1, so shares from this popup use the card-detail link and the decoded detail
     * text.
     */
    public ShareBoard(Context context, CardInfoBean cardInfoBean) {
        super(context);
        this.context = context;
        this.cardInfoBean = cardInfoBean;
        resource = context.getResources();
        initView();
    }

    /**
     * Types 0 and 2 to 6 have their own cases in share; any other value, including 1, takes the
     * default path, which matches type 0.
     */
    public ShareBoard(Context context, CardInfoBean cardInfoBean, int type) {
        super(context);
        this.context = context;
        this.cardInfoBean = cardInfoBean;
        this.type = type;
        resource = context.getResources();
        initView();
    }

    /**
     * Builds all eight entries first, then adds them in a fixed order: QQ with Qzone, WeChat with
     * Moments, Instagram, Facebook, Messenger, then copy-link. The grid shows them in that order.
     * If anything throws, the catch logs it and returns the entries added so far, which may be
     * none.
     */
    private ArrayList<SharePlatformBean> getSharePlatformData() {
        ArrayList<SharePlatformBean> sharePlatformBeans = new ArrayList<SharePlatformBean>();
        try {
            SharePlatformBean sharePlatformBean1 = new SharePlatformBean();
            sharePlatformBean1.title = context.getResources().getString(R.string.strings_share_way_type1);
            sharePlatformBean1.imgId = R.drawable.umeng_socialize_qq;
            sharePlatformBean1.platform = SHARE_MEDIA.QQ;
            SharePlatformBean sharePlatformBean2 = new SharePlatformBean();
            sharePlatformBean2.title = context.getResources().getString(R.string.strings_share_way_type2);
            sharePlatformBean2.imgId = R.drawable.umeng_socialize_qzone;
            sharePlatformBean2.platform = SHARE_MEDIA.QZONE;
            SharePlatformBean sharePlatformBean3 = new SharePlatformBean();
            sharePlatformBean3.title = context.getResources().getString(R.string.strings_share_way_type3);
            sharePlatformBean3.imgId = R.drawable.umeng_socialize_wechat;
            sharePlatformBean3.platform = SHARE_MEDIA.WEIXIN;
            SharePlatformBean sharePlatformBean4 = new SharePlatformBean();
            sharePlatformBean4.title = context.getResources().getString(R.string.strings_share_way_type4);
            sharePlatformBean4.imgId = R.drawable.umeng_socialize_wxcircle;
            sharePlatformBean4.platform = SHARE_MEDIA.WEIXIN_CIRCLE;
            SharePlatformBean sharePlatformBean5 = new SharePlatformBean();
            sharePlatformBean5.title = context.getResources().getString(R.string.strings_share_way_type5);
            sharePlatformBean5.imgId = R.drawable.umeng_socialize_instagram;
            sharePlatformBean5.platform = SHARE_MEDIA.INSTAGRAM;
            SharePlatformBean sharePlatformBean6 = new SharePlatformBean();
            sharePlatformBean6.title = context.getResources().getString(R.string.strings_share_way_type6);
            sharePlatformBean6.imgId = R.drawable.umeng_socialize_facebook;
            sharePlatformBean6.platform = SHARE_MEDIA.FACEBOOK;
            SharePlatformBean sharePlatformBean7 = new SharePlatformBean();
            sharePlatformBean7.title = context.getResources().getString(R.string.strings_share_way_type7);
            sharePlatformBean7.imgId = R.drawable.umeng_socialize_fbmessage;
            sharePlatformBean7.platform = SHARE_MEDIA.FACEBOOK_MESSAGER;
            SharePlatformBean sharePlatformBean8 = new SharePlatformBean();
            sharePlatformBean8.title = context.getResources().getString(R.string.strings_share_way8_copy_url);
            sharePlatformBean8.imgId = R.drawable.umeng_socialize_copyurl;
            // A null platform is the signal share uses to copy the link to the clipboard instead
            // of calling ShareAction.
            sharePlatformBean8.platform = null;
            List<PackageInfo> installedPackages1 = ConstantData.installedPackages;
            List<PackageInfo> installedPackages = ConstantData.installedPackages;
            // Each check reads the package list cached in ConstantData, not a fresh query. QQ and
            // Qzone come and go as a pair, as do the two WeChat entries.
            if (AppExists.isQQAvilible(context, installedPackages)) {
                sharePlatformBeans.add(sharePlatformBean1);
                sharePlatformBeans.add(sharePlatformBean2);
            }
            if (AppExists.isWeixinAvilible(context, installedPackages)) {
                sharePlatformBeans.add(sharePlatformBean3);
                sharePlatformBeans.add(sharePlatformBean4);
            }
            if (AppExists.isInsAvilible(context, installedPackages)) {
                sharePlatformBeans.add(sharePlatformBean5);
            }
            if (AppExists.isFBAvilible(context, installedPackages)) {
                sharePlatformBeans.add(sharePlatformBean6);
            }
            if (AppExists.isFBMsgAvilible(context, installedPackages)) {
                sharePlatformBeans.add(sharePlatformBean7);
            }
            // Added without a check, so when nothing throws, copy-link is always present and
            // always the last cell.
            sharePlatformBeans.add(sharePlatformBean8);

        } catch (Exception e) {
            LogUtil.e(this.getClass(), "getSharePlatformData", e);
        }
        return sharePlatformBeans;
    }


    /**
     * Runs on the UI thread from a grid tap. Any failure, such as a non-Activity context in the
     * cast below, is caught and logged, and the popup still closes.
     */
    private void share(SHARE_MEDIA share_media) {
        try {
            // Most cases append the card ID to a base link and pass the result through a Util
            // helper. For example, type 3 with ID 57 gives getTeamDetailUrlWithLag(context,
            // TEAM_DETAIL_SELLER_HTTP + "57").
            switch (type) {
                case 0:
                    shareContentUrl = Util.getNewestDetailUrlWithLag(context, HttpUrl.CARD_DETAIL_SHARE_HTTP + cardInfoBean.ID);
                    break;
                case 2:
                    shareContentUrl = Util.getTeamDetailUrlWithLag(context, HttpUrl.TEAM_DETAIL_SHARE_HTTP + cardInfoBean.ID);
                    break;
                case 3:
                    shareContentUrl = Util.getTeamDetailUrlWithLag(context, HttpUrl.TEAM_DETAIL_SELLER_HTTP + cardInfoBean.ID);
                    break;
                case 4:
                    shareContentUrl = Util.getTeamDetailUrlWithLag(context, HttpUrl.TEAM_DETAIL_TEAM_SELLER_HTTP + cardInfoBean.ID);
                    break;
                case 5:
                    // Types 5 and 6 skip the Util helpers and use the ready-made link stored on
                    // the bean.
                    shareContentUrl = cardInfoBean.getShareUrl();
                    break;
                case 6:
                    shareContentUrl = cardInfoBean.getShareUrl();
                    break;
                default:
                    shareContentUrl = Util.getNewestDetailUrlWithLag(context, HttpUrl.CARD_DETAIL_SHARE_HTTP + cardInfoBean.ID);
                    break;
            }
            final UMWeb web = new UMWeb(shareContentUrl);
            // ByWay 3 puts the "want this card" text in front of the title. A null Title adds
            // nothing after that text.
            if (cardInfoBean.ByWay == 3) {
                web.setTitle(resource.getString(R.string.strings_want_this_card) + (cardInfoBean.Title == null ? "" : cardInfoBean.Title));
            } else {
                if (cardInfoBean.Title == null) {
                    web.setTitle("");
                } else {
                    web.setTitle(cardInfoBean.Title);
                }
            }
            UMImage image;
            // A null or empty TitImg both fall back to building the UMImage from the literal "1".
            // Any other value is passed on as the image source.
            if (cardInfoBean.TitImg == null) {
                image = new UMImage(context, "1");
            } else if (cardInfoBean.TitImg.equals("")) {
                image = new UMImage(context, "1");
            } else {
                image = new UMImage(context, cardInfoBean.TitImg);
            }
            web.setThumb(image);
            // Must match the first switch case for case. Types 0 and default URL-decode detail and
            // strip its HTML tags. A null detail or the literal text "null" gets the fixed
            // fallback sentence instead.
            switch (type) {
                case 0://發卡詳情
                    if (cardInfoBean.detail != null && !cardInfoBean.detail.equals("null")) {
                        String detail = decodeDetail(cardInfoBean.detail);
                        web.setDescription(MyInputFilter.INSTANCE.delHTMLTag(detail));
                    } else {
                        web.setDescription("我想要这张卡");
                    }
                    break;
                case 2://团队备案详情
                    web.setDescription(context.getResources().getString(R.string.strings_team_details_describe));
                    break;
                case 3://个人发卡详情
                    web.setDescription(context.getResources().getString(R.string.strings_seller_details_describe));
                    break;
                case 4://团队发卡详情
                    web.setDescription(context.getResources().getString(R.string.strings_team_details));
                    break;
                case 5://卖家秀订单列表详情
                    web.setDescription(cardInfoBean.getShareDes());
                    break;
                case 6://买家秀订单列表详情
                    web.setDescription(cardInfoBean.getShareDes());
                    break;
                default:
                    if (cardInfoBean.detail != null && !cardInfoBean.detail.equals("null")) {
                        String detail = decodeDetail(cardInfoBean.detail);
                        web.setDescription(MyInputFilter.INSTANCE.delHTMLTag(detail));
                    } else {
                        web.setDescription("我想要这张卡");
                    }
                    break;
            }
            // Dispatch on the tapped platform. The six listed platforms receive the full web card.
            // Instagram receives only the thumbnail image. Any other platform value builds the
            // content but sends nothing.
            if (share_media == null) {//copy url
                ClipboardManager cmb = (ClipboardManager) context
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("content", shareContentUrl));
                ToastManager.showToast(context, context.getResources().getString(R.string.strings_umeng_copy_link_success));
            } else if (share_media.equals(SHARE_MEDIA.QQ) || share_media.equals(SHARE_MEDIA.QZONE)
                    || share_media.equals(SHARE_MEDIA.WEIXIN) || share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE)
                    || share_media.equals(SHARE_MEDIA.FACEBOOK) || share_media.equals(SHARE_MEDIA.FACEBOOK_MESSAGER)) {
                // The cast needs the popup to have been created with an Activity; a plain Context
                // throws here and the share is only logged.
                new ShareAction((Activity) context).withMedia(web).setPlatform(share_media).share();
            } else if (share_media.equals(SHARE_MEDIA.INSTAGRAM)) {
                new ShareAction((Activity) context).withMedia(image).setPlatform(share_media).share();
            }
        } catch (Exception e) {
            LogUtil.e(this.getClass(), "share", e);
        }

    }

    /**
     * Decodes %XX sequences as UTF-8 and turns '+' into a space, so "a%20b+c" becomes "a b c".
     * Malformed input, such as a lone '%', makes decode throw, and the text is then returned
     * unchanged.
     */
    private static String decodeDetail(String detail) {
        try {
            return URLDecoder.decode(detail, "utf-8");
        } catch (Exception e) {
            return detail;
        }
    }

    private void initView() {
        // Inflated with a null parent because the view becomes the popup's content, not a child of
        // an existing layout.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_share_board, null);

        MyGridView myGridView = (MyGridView) contentView.findViewById(R.id.share_platform_gridview);
        myGridView.setAdapter(new SharePlatformAdapter(context, getSharePlatformData()));
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the entry back from the adapter, so the position maps onto the filtered
                // list, not onto the eight fixed entries.
                SharePlatformBean sharePlatformBean = (SharePlatformBean) parent.getAdapter().getItem(position);
                share(sharePlatformBean.platform);
                // Dismisses after share returns, whether the share succeeded or was only logged.
                dismiss();
            }
        });

        // The blank area around the panel and the cancel button both go to onClick, which
        // dismisses the popup.
        contentView.findViewById(R.id.pop_blank).setOnClickListener(this);
        contentView.findViewById(R.id.pop_cancel).setOnClickListener(this);


        this.setContentView(contentView);
        // Full-screen size lets pop_blank cover the rest of the screen, so taps outside the panel
        // reach it.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);

        // A non-null background goes with setOutsideTouchable so outside touches and Back can
        // dismiss the window on Android versions where PopupWindow needs a background for that.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setTouchable(true);
        this.setOutsideTouchable(true);

    }

    @Override
    public void onClick(View v) {
        // Only the two ids wired in initView reach here; any other view is ignored.
        switch (v.getId()) {

            case R.id.pop_cancel:
                this.dismiss();
                break;
            case R.id.pop_blank:
                this.dismiss();
                break;
            default:
                break;
        }
    }
}
