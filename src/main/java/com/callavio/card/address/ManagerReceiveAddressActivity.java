/*
 * Shows the user's receiving addresses in a pull-to-refresh list and lets them add, edit, delete,
 * re-post an address as default, or pick one. Each successful change ends in getData, which asks
 * HttpGetAddressList for the list, refills the shared adapterAddress list and stops the refresh
 * animation, while mHandler swaps in a fresh adapter over that same list. An AddressEvent on the
 * EventBus, or a RESULT_OK return from AddAddressActivity on request code 200, also triggers a
 * reload. When started with isConfirmBuy true, tapping a row hands that address back to the caller
 * instead of opening the editor.
 */
package com.callavio.card.address;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.bean.AcceptAddress;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpGetAddressList;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.SwipeMenuLayout;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 管理收货地址界面
 */
public class ManagerReceiveAddressActivity extends BaseActivity {
    private HttpGetAddressList httpGetAddressList;
    private int pageIndex = 1;
    /**
     * Read once in onCreate from the "isConfirmBuy" extra; decides in onClickItem whether a row
     * tap returns a result or opens the editor.
     */
    private boolean isFromConfirmBuy;
    /**
     * The single backing list for every adapter built here; it is cleared and refilled in place,
     * never reassigned, so adapters created over it see each reload.
     */
    private List<AcceptAddress> adapterAddress = new ArrayList<>();
    private RecyclerView list_view_address;
    private SmartRefreshLayout smart_refresh;
    private AddressInfoPageAdaper addressAdapter;
    /**
     * A no-argument Handler binds to the Looper of the thread that creates the activity, so
     * handleMessage runs there and may touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The shared loading dialog is closed for every message, whatever its code.
            Util.closeDialog();
            switch (msg.what) {
                case 312:
                    addressAdapter.notifyDataSetChanged();
                    break;
                case 327:
                    // A null or empty message shows nothing; only non-empty text is shown in a
                    // dialog.
                    if (msg.obj == null || "".equals(msg.obj)) {
                    } else {
                        String error = (String) msg.obj;
                        Util.toastDialog(ManagerReceiveAddressActivity.this, error);
                    }
                    break;
                case 326:
                    // Builds a new adapter over the same adapterAddress list, so it shows whatever
                    // that list holds when this message is handled.
                    addressAdapter = new AddressInfoPageAdaper(adapterAddress);
                    list_view_address.setAdapter(addressAdapter);
                    break;
                default:
                    break;
            }
        }
    };
    private int addressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_receive_address);
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        EventBus.getDefault().register(this);
        // Defaults to false, so a plain launch makes row taps open the editor.
        isFromConfirmBuy = getIntent().getBooleanExtra("isConfirmBuy", false);
        httpGetAddressList = new HttpGetAddressList(ManagerReceiveAddressActivity.this);
        // initListView must run before getData, because the load callback and the handler use
        // smart_refresh and list_view_address.
        changeHeader();
        initListView();
        getData();
    }

    /**
     * Any AddressEvent posted on the default EventBus reloads the list; the event's contents are
     * not read.
     */
    @Subscriber
    private void update(AddressEvent addressEvent) {
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void changeHeader() {
        //设置标题栏
        TitleBar titleview = findViewById(com.customer.R.id.titleBar);
        titleview.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                ManagerReceiveAddressActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        ((TextView) findViewById(R.id.addNew)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ManagerReceiveAddressActivity.this, AddAddressActivity.class);
                // Add and edit share request code 200, so onActivityResult treats both the same
                // way.
                startActivityForResult(intent, 200);
                Util.ActivitySkip(ManagerReceiveAddressActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return on code 200 reloads; a cancelled editor leaves the list as it
        // is.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            if (addressAdapter != null) {
                addressAdapter.notifyDataSetChanged();
            }
            getData();
        }
    }

    private void initListView() {
        list_view_address = findViewById(R.id.reserve_listview);
        smart_refresh = findViewById(R.id.smart_refresh);

        addressAdapter = new AddressInfoPageAdaper(adapterAddress);
        list_view_address.setAdapter(addressAdapter);


        // The whole list comes from one request, so load-more is switched off and its callback
        // does nothing.
        smart_refresh.setEnableLoadMore(false);
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    /**
     * The default address is refused with a message; only non-default addresses reach the delete
     * request.
     */
    private void onClickItemDelete(AcceptAddress addressInfo) {
        if (addressInfo.isDefault) {
            Util.toastDialog(ManagerReceiveAddressActivity.this, getResources().getString(R.string.activity_manager_receive_address_default));
        } else {
            postDressDelete(addressInfo);
        }
    }

    /**
     * Asks for confirmation; the confirm button runs the delete check and then dismisses, the
     * cancel button only dismisses.
     */
    private void showDressCustomDialog(final AcceptAddress addressInfo) {
        final CustomDialog.Builder builder = new CustomDialog.Builder(
                ManagerReceiveAddressActivity.this);
        builder.setTitle(getResources().getString(R.string.prompt));
        builder.setMessage(R.string.activity_manager_receive_address_delete);
        builder.setPositiveButton(getResources().getString(R.string.confirm),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        onClickItemDelete(addressInfo);
                        dialog.dismiss();
                    }
                });

        builder.setNegativeButton(getResources().getString(R.string.cancel),
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    /**
     * Starts the list request and sets the callback; on success the refresh animation is finished
     * here, and a 326 message is queued for the handler.
     */
    public void getData() {
        httpGetAddressList.getData();
        httpGetAddressList.setCallBack(new HttpGetAddressList.loadDataCallBack() {
            @Override
            public void loadDataSuccess(ArrayList<AcceptAddress> mAddressAdapter) {
                Message msg = mHandler.obtainMessage();
                msg.what = 326;
                mHandler.sendMessage(msg);

                // The list is replaced, not appended, so repeated reloads never duplicate rows.
                adapterAddress.clear();
                adapterAddress.addAll(mAddressAdapter);
                smart_refresh.finishRefresh();
            }
        });
    }

    /**
     * Re-posts one address to the add-address URL with IsDefault set, reloads the list on success
     * and toasts the server's error text on failure.
     */
    private void httpRegister(AcceptAddress addressInfo, Context context) {
        String url = HttpUrl.ADD_ADDRESS_HTTP;
        List<BasicNameValuePair> parames = putListParmas(addressInfo, context);
        XUtil.get(context).xhttpPostCard(url, parames, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                getData();
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        });


    }

    /**
     * Builds the form for httpRegister; for example an address with id 5 yields "ID"="5". The
     * member id comes from shared preferences, the nation value is fixed, IsDefault is always
     * "true", and the common parameters from HttpUrl.postAppendUr are appended last.
     */
    private List<BasicNameValuePair> putListParmas(AcceptAddress addressInfo, Context context) {

        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("memberid", "" + Util.getUserIdFromSharedPreferce(context)));
        params.add(new BasicNameValuePair("ID", "" + addressInfo.id));
        params.add(new BasicNameValuePair("Consignee", addressInfo.consignee));
        params.add(new BasicNameValuePair("Mobile", addressInfo.mobile));
        params.add(new BasicNameValuePair("nation", "中国"));
        params.add(new BasicNameValuePair("Provice", addressInfo.provice));
        params.add(new BasicNameValuePair("Address", addressInfo.address));
        params.add(new BasicNameValuePair("IsDefault", "true"));

        params.addAll(HttpUrl.postAppendUr(getApplicationContext()));
        return params;
    }

    /**
     * Deletes by address id alone, plus the common parameters; on success the list reloads.
     */
    private void postDressDelete(final AcceptAddress addressInfo) {

        String url = HttpUrl.DELETE_ADDRESS_HTTP;
        List<BasicNameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("addressid", "" + addressInfo.id));

        //公共参数
        params.addAll(HttpUrl.postAppendUr(getApplicationContext()));

        XUtil.get(ManagerReceiveAddressActivity.this).xhttpPostCard(url, params, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                ManagerReceiveAddressActivity.this.getData();
            }

            @Override
            public void onError(String errorMessage) {
                // On failure only the loading dialog is closed, with no message, so the row stays
                // until the next reload.
                Util.closeDialog();
            }
        });

    }

    @Override
    public String getActivitySimpleName() {
        return "ManagerReceiveAddressActivity";
    }

    /**
     * Uses the raw BaseQuickAdapter type, so convert casts each item; the list must hold only
     * AcceptAddress objects.
     */
    private class AddressInfoPageAdaper extends BaseQuickAdapter {
        public AddressInfoPageAdaper(List list) {
            super(R.layout.address_list_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            final AcceptAddress addressInfo = (AcceptAddress) item;
            SwipeMenuLayout swipe_layout = helper.itemView.findViewById(R.id.swipe_item_menu);
            helper.setText(R.id.text_buyer_name, addressInfo.consignee);
            helper.setText(R.id.text_buyer_district_address, addressInfo.mobile);
            // The address cell shows the province on the first line and the street address on the
            // second.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(addressInfo.provice);
            stringBuilder.append("\n");
            stringBuilder.append(addressInfo.address);
            helper.setText(R.id.text_buyer_address, stringBuilder.toString());

            // The default address shows the indicator and cannot be swiped, which keeps its delete
            // button hidden; other rows swipe open to reveal delete.
            if (!addressInfo.isDefault) {
                helper.itemView.findViewById(R.id.image_indictor).setVisibility(View.GONE);
                swipe_layout.setSwipeEnable(true);

            } else {
                helper.itemView.findViewById(R.id.image_indictor).setVisibility(View.VISIBLE);
                swipe_layout.setSwipeEnable(false);
            }

            // Delete goes through the confirmation dialog rather than straight to the request.
            helper.itemView.findViewById(com.customer.R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDressCustomDialog(addressInfo);
                }
            });

            // Sends this address again with IsDefault "true" through httpRegister; the list
            // updates only when that request succeeds.
            helper.itemView.findViewById(R.id.btnDefault).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    httpRegister(addressInfo, mContext);

                }
            });
            // A tap on the row body is routed through onClickItem, which depends on
            // isFromConfirmBuy.
            helper.itemView.findViewById(R.id.relativeItem).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickItem(addressInfo);
                }
            });
            // The editor gets the address as a Serializable plus its id as a separate extra; its
            // result comes back on request code 200.
            helper.itemView.findViewById(R.id.iv_address_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ManagerReceiveAddressActivity.this, AddAddressActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("addressInfo", addressInfo);
                    intent.putExtras(bundle);
                    intent.putExtra("addressId", addressInfo.id);
                    startActivityForResult(intent, 200);
                    Util.ActivitySkip(ManagerReceiveAddressActivity.this);
                }
            });

        }

        /**
         * In pick mode the address goes back as a Parcelable under "acceptAddress" with RESULT_OK
         * and the screen closes; otherwise the editor opens just as the edit icon does, so
         * AcceptAddress must be both Parcelable and Serializable.
         */
        private void onClickItem(final AcceptAddress addressInfo) {
            if (isFromConfirmBuy) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("acceptAddress", addressInfo);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                ManagerReceiveAddressActivity.this.finish();
                Util.ActivityExit(ManagerReceiveAddressActivity.this);
            } else {
                Intent intent = new Intent(ManagerReceiveAddressActivity.this, AddAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("addressInfo", addressInfo);
                intent.putExtras(bundle);
                intent.putExtra("addressId", addressInfo.id);
                startActivityForResult(intent, 200);
                Util.ActivitySkip(ManagerReceiveAddressActivity.this);
            }
        }
    }
}
