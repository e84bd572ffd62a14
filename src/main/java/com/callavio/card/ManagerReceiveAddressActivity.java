/*
 * Shows the user's saved receiving addresses in a paged pull-to-refresh list whose rows swipe open
 * to reveal a delete button. onRefresh and onLoadMore set pageIndex and call getCommentData, which
 * asks HttpGetAddressList for that page. Its callback fills listAddress and posts message 326, and
 * the handler then merges that page into adapterAddress, which the adapter renders. Deleting goes
 * from the swipe button to a confirm dialog, then to a server request whose reply comes back
 * through the handler as 312 or 327. Tapping a row either returns the address to the caller or
 * opens AddAddressActivity, and a successful return with request code 200 reloads page 1.
 */
package com.callavio.card;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.callavio.card.bean.AcceptAddress;
import com.callavio.card.main.MainActivity;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpGetAddressList;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import zrc.widget.ZrcAbsListView;

public class ManagerReceiveAddressActivity extends BaseActivity implements XListView.IXListViewListener{

    private XListView list_view_address;
    private int pageIndex = 1; // 当前页码
    private AddressInfoPageAdaper addressAdapter;
    /**
     * listAddress holds only the page fetched most recently, while adapterAddress collects every
     * page shown so far; the adapter reads adapterAddress.
     */
    private List<AcceptAddress> listAddress = new ArrayList<AcceptAddress>();
    private List<AcceptAddress> adapterAddress = new ArrayList<AcceptAddress>();
    private HttpGetAddressList httpGetAddressList;

    private int addressId;
    /**
     * Read from the "isConfirmBuy" extra; when true a tapped row is handed back as the result
     * instead of being opened for editing.
     */
    private boolean isFromConfirmBuy;

    /**
     * Created with no Looper argument while the activity is being constructed, so messages are
     * handled on the main thread. Every message first closes the progress dialog.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            Util.closeDialog();
            switch (msg.what) {
                // 312 follows a successful delete. The row was already removed from
                // adapterAddress, so this only redraws and collapses any open swipe rows.
                case 312:
                    addressAdapter.notifyDataSetChanged();
                    addressAdapter.closeAllItems();
                    break;
                case 326:
                    // Page 1 means a refresh, so the old rows are replaced; later pages append.
                    // For example, with 10 rows shown and pageIndex 2 bringing 10 more, the list
                    // grows to 20.
                    if (adapterAddress != null && adapterAddress.size() > 0 && pageIndex == 1) {
                        adapterAddress.clear();
                    }
                    adapterAddress.addAll(listAddress);
                    if (adapterAddress != null)
                        if (adapterAddress.size() == 0) {
                            // With no rows at all, pull-to-refresh is switched off.
                            list_view_address.setPullRefreshEnable(false);
                        }
                        else{
                            list_view_address.setPullRefreshEnable(true);
                        }
                    // The check uses the size of the last page, not the total row count. For
                    // example, a page of 7 rows turns load-more off, and a full page of 10 keeps
                    // it on.
                    if (listAddress != null && listAddress.size() < 10){
                        list_view_address.setPullLoadEnable(false);
                    }
                    else{
                        list_view_address.setPullLoadEnable(true);
                    }
                    addressAdapter.notifyDataSetChanged();
                    addressAdapter.closeAllItems();
                    break;
                // 327 carries the server's "msg" text for a refused delete; null or empty text
                // shows no toast.
                case 327:
                    if (msg.obj != null && (!"".equals(msg.obj))) {
                        String obj = (String) msg.obj;
                        Util.toastDialog(ManagerReceiveAddressActivity.this, obj);
                    }
                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_receive_address);
        isFromConfirmBuy = getIntent().getBooleanExtra("isConfirmBuy",false);
        // The helper must exist before onRefresh below, because getCommentData uses it.
        httpGetAddressList = new HttpGetAddressList(this);
        changeHeader();
        // The list view and adapter must be bound before the first load, since the load callback
        // stops the list's indicators and the handler notifies the adapter.
        initListView();
        onRefresh();
    }


    /**
     * Turns the shared header into a back button, a title and an "add" button. Any exception is
     * logged, and the header may then be only partly set up.
     */
    private void changeHeader(){
        try{
            View headerView = findViewById(R.id.header_item);
            headerView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);//商城搜索框
            headerView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);//后退标题

            ImageButton btnBack = (ImageButton) headerView.findViewById(R.id.image_back);
            btnBack.setVisibility(View.VISIBLE);
            Button rightButton = (Button) headerView.findViewById(R.id.btn_right);
            TextView textTitle =(TextView)headerView.findViewById(R.id.text_title);
            textTitle.setText(getResources().getString(R.string.activity_manager_receive_address_title));
            rightButton.setText(getResources().getString(R.string.activity_manager_receive_address_add));
            rightButton.setVisibility(View.VISIBLE);

            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent newAddressIntent = new Intent(ManagerReceiveAddressActivity.this, AddAddressActivity.class);
                    // Uses the same request code 200 as the edit path, so onActivityResult reloads
                    // after either an add or an edit.
                    startActivityForResult(newAddressIntent,200);
                    Util.ActivitySkip(  ManagerReceiveAddressActivity.this);
                }
            });

            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    Util.ActivityExit(ManagerReceiveAddressActivity.this);
                }
            });

            initListView();

        }catch (Exception e){
            Util.showLog(ManagerReceiveAddressActivity.class, "changeHeader", e);
        }

    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK return for code 200 reloads; a cancelled add or edit leaves the list as
        // it was.
        if(requestCode==200 && resultCode==RESULT_OK){
            try{
                //清空listview，并重新获取数据，刷新
                listAddress.clear();
                if(addressAdapter!=null){
                    addressAdapter.notifyDataSetChanged();
                    addressAdapter.closeAllItems();
                }
                // onRefresh resets pageIndex to 1, so the handler replaces adapterAddress with
                // fresh data.
                onRefresh();
            }catch (Exception e){
                Util.showLog( ManagerReceiveAddressActivity.class, "onActivityResult", e);
            }
        }
    }

    private void initListView(){
        try{
            list_view_address = (XListView)findViewById(R.id.reserve_listview);
            // Both pull modes start enabled; the 326 handler narrows them once the first page
            // arrives.
            list_view_address.setPullLoadEnable(true);
            list_view_address.setPullRefreshEnable(true);
            list_view_address.setXListViewListener(this);
            addressAdapter = new AddressInfoPageAdaper(adapterAddress);
            list_view_address.setAdapter(addressAdapter);
        }catch (Exception e){
            LogUtil.e(getClass(),"initListView",e);
        }
    }

    /**
     * position comes from the surface view's tag, which fillValues keeps current on recycled rows.
     */
    private void onClickItem(int position) {
        AcceptAddress info = addressAdapter.getItem(position);
        if(isFromConfirmBuy){
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The caller receives the chosen address as a Parcelable under "acceptAddress".
            bundle.putParcelable("acceptAddress",info);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
            Util.ActivityExit( ManagerReceiveAddressActivity.this);
        }else {
            Intent i = new Intent( ManagerReceiveAddressActivity.this, AddAddressActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("addressInfo", info);
            i.putExtras(bundle);
            // The id also travels on its own as "addressId", next to the serialized address under
            // "addressInfo".
            i.putExtra("addressId", info.id);
            startActivityForResult(i, 200);
            Util.ActivitySkip(ManagerReceiveAddressActivity.this);
        }
    }

    private void onClickItemDelete(int position) {
        AcceptAddress info = addressAdapter.getItem(position);
        // The default address cannot be deleted: a toast is shown and no request is sent.
        if(info.isDefault){
            Util.toastDialog( ManagerReceiveAddressActivity.this, ManagerReceiveAddressActivity.this.getResources().getString(R.string.activity_manager_receive_address_default));
        }else{
            postDressDelete(info);
        }
    }

    /**
     * position is final so the confirm listener can pass it to onClickItemDelete after the dialog
     * closes.
     */
    private void showDressCustomDialog(final int position){
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.prompt));
            builder.setMessage(R.string.activity_manager_receive_address_delete);
            builder.setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onClickItemDelete(position);
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.cancel),
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        } catch (Exception e) {
            Util.showLog(MainActivity.class,"showBackCustomDialog", e);
        }
    }


    private void getCommentData(){
        try {
            // Emptying listAddress first means the callback's addAll leaves only the new page in
            // it, which the handler's page-size check depends on.
            if(listAddress != null && listAddress.size() > 0){
                listAddress.clear();
            }
            httpGetAddressList.getData(pageIndex);
            httpGetAddressList.setCallBack(new HttpGetAddressList.loadDataCallBack() {
                @Override
                public void loadDataSuccess(ArrayList<AcceptAddress> addresss) {
                    // Stops both the refresh and the load-more indicators before the page data is
                    // posted to the handler.
                    onDataLoaded();
                    listAddress.addAll(addresss);
                    Message msg = handler.obtainMessage();
                    // The merge into adapterAddress and the list updates happen in the handler's
                    // 326 case, not here.
                    msg.what = 326;
                    handler.sendMessage(msg);
                }
            });
        } catch (Exception e) {
            Util.showLog( ManagerReceiveAddressActivity.class, "getCommentData", e);
        }
    }

    private void onDataLoaded() {
        list_view_address.stopRefresh();
        list_view_address.stopLoadMore();
    }


    @Override
    public void onRefresh() {
        // Resetting to 1 makes the handler clear adapterAddress before adding the returned page.
        pageIndex = 1;
        getCommentData();
    }


    @Override
    public void onLoadMore() {
        // The page number goes up before the request, so after page 1 the next request asks for
        // page 2.
        pageIndex++;
        getCommentData();
    }


    //地址删除
    private void postDressDelete(final AcceptAddress address) {
        String url = HttpUrl.DELETE_ADDRESS_HTTP;
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        // The address id goes as "addressid", followed by the common parameters from
        // HttpUrl.postAppendUr.
        params.add(new BasicNameValuePair("addressid", "" + address.id));
        params.addAll(HttpUrl.postAppendUr(getApplicationContext()));
        XUtil.get(this).xhttpPostCard(url, params, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtil.v(this.getClass(), "httpRequest---address_result:" + result);
                Message msg = handler.obtainMessage();
                // An empty or null reply only dismisses the dialog; no message is posted and the
                // list is unchanged.
                if (result == null || "".equals(result)) {
                    Util.closeDialog();
                    return;
                }
                try {
                    JSONObject json = new JSONObject(result);
                    // A "result" of 1 means the server deleted the address. The same object that
                    // getItem returned is removed, so List.remove(Object) finds it through equals.
                    if (1 == json.getInt("result")) {
                        adapterAddress.remove(address);
                        msg.what = 312;
                        handler.sendMessage(msg);

                    } else {
                        // Any other result forwards the server's "msg" text to the handler as 327.
                        msg.what = 327;
                        msg.obj = json.getString("msg");
                        handler.sendMessage(msg);
                    }
                    Util.closeDialog();
                } catch (JSONException e) {
                    Util.closeDialog();
                    Util.showLog(ManagerReceiveAddressActivity.class, "httpRequest", e);
                } finally {
                    // Closes the dialog on every path through the try block; the handler closes it
                    // again when its message arrives.
                    Util.closeDialog();
                }
            }

            @Override
            public void onError(String result) {
                // A network error only dismisses the dialog; the row stays in the list.
                Util.closeDialog();
            }
        });
    }

    // 收货地址的Adapter
    private class AddressInfoPageAdaper extends BaseSwipeAdapter{
        private LayoutInflater inflater;
        private AcceptAddress addressInfo = null;
        ZrcAbsListView.LayoutParams param;
        List<AcceptAddress> listAddressInfo;
        private int convertViewHeight;
        public AddressInfoPageAdaper(List<AcceptAddress> list){
            listAddressInfo = list;
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount(){
            // A null list counts as 0 rows.
            return adapterAddress == null ? 0 : adapterAddress.size();
        }

        public AcceptAddress getItem(int position){
            return adapterAddress.get(position);
        }

        public long getItemId(int position){
            return position;
        }

        @Override
        public int getSwipeLayoutResourceId(int position) {
            // BaseSwipeAdapter uses this id to find the SwipeLayout inside each row.
            return R.id.swipe;
        }

        @Override
        public View generateView(final int position, ViewGroup parent) {
            SwipeLayout swipeLayout = (SwipeLayout)inflater.inflate(R.layout.address_list_item,null);
            final AddressListHolder holder=new AddressListHolder();
            holder.textBuyerName = (TextView) swipeLayout.findViewById(R.id.text_buyer_name);
            holder.tv_country_city = (TextView) swipeLayout.findViewById(R.id.tv_country_city);
            holder.textBuyerDistrictAddress =(TextView) swipeLayout.findViewById(R.id.text_buyer_district_address);
            holder.textBuyerAddressDetail =(TextView) swipeLayout.findViewById(R.id.text_buyer_address);
            holder.imageViewIsDefault = swipeLayout.findViewById(R.id.image_indictor);
            holder.btnDelete = (ImageButton) swipeLayout.findViewById(com.netease.nim.uikit.R.id.delete_btn);
            // These position tags hold only for the first binding; fillValues overwrites them
            // whenever the row is reused.
            holder.btnDelete.setTag(position);
            swipeLayout.setTag(holder);

            // The tag set here is what the surface click listener below reads to know which row
            // was tapped.
            swipeLayout.getSurfaceView().setTag(position);
            //设置拖动模式
            swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
            //设置右侧能够拖动的View
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.btnDelete);

            swipeLayout.getSurfaceView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Collapses any open swipe rows before the tap opens or returns an address.
                    AddressInfoPageAdaper.this.closeAllItems();
                    onClickItem((Integer) view.getTag());
                }
            });
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDressCustomDialog((Integer) view.getTag());
                }
            });
            return swipeLayout;
        }


        @Override
        public void fillValues(int position, View convertView) {
            AddressListHolder tag = (AddressListHolder)convertView.getTag();
            // 复用的视图需要更新位置标记
            tag.btnDelete.setTag(position);
            ((SwipeLayout) convertView).getSurfaceView().setTag(position);
            // Reuses the adapter's addressInfo field as a scratch variable for the row being
            // bound.
            addressInfo = adapterAddress.get(position);
            if(addressInfo != null){
                Log.i("TAG", "getView: "+addressInfo.Nation);
                tag.textBuyerName.setTextColor(Color.BLACK);
                tag.textBuyerDistrictAddress.setTextColor(Color.BLACK);
                tag.textBuyerAddressDetail.setTextColor(Color.BLACK);
                tag.textBuyerName.setText(addressInfo.consignee);
                // The mobile number is shown in the district text view, and province and street
                // are joined with no separator.
                tag.textBuyerDistrictAddress.setText(addressInfo.mobile);
                tag.textBuyerAddressDetail.setText(addressInfo.provice+addressInfo.address);
                tag.tv_country_city.setTextColor(Color.BLACK);
                tag.tv_country_city.setText(addressInfo.Nation);
                // The default-address indicator is visible only on the default row; non-default
                // rows also get a white background.
                if(!addressInfo.isDefault){
                    tag.imageViewIsDefault.setVisibility(View.GONE);
                    convertView.setBackgroundColor(Color.WHITE);
                } else{
                    tag.imageViewIsDefault.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Caches a row's child views so fillValues can skip findViewById; generateView stores it as
     * the SwipeLayout's tag.
     */
    static class AddressListHolder{
        TextView textBuyerName;
        TextView tv_country_city;
        TextView textBuyerDistrictAddress;
        TextView textBuyerAddressDetail;
        View imageViewIsDefault;
        ImageButton btnDelete;
    }

    /**
     * 获取本界面的界面name
     */
    @Override
    public String getActivitySimpleName() {
        // Returns the class's simple name as this screen's identifier.
        return ManagerReceiveAddressActivity.class.getSimpleName();
    }



}
