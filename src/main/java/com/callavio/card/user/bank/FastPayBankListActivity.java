/*
 * Lists the user's bound bank cards for quick payment, lets the user pick one, and starts a
 * payment with the chosen card. onCreate reads order and product extras from the intent and wires
 * the views in init. loadBankCards fetches the card list again on every onResume and on every
 * BankEvents, rebuilds the adapter and preselects the first card. The selected card's TokenNo and
 * Telphone live in fields shared by the row click handler and the pay button. That button either
 * creates an order first, when no orderId was passed, or pays the existing one through PayUtils.
 */
package com.callavio.card.user.bank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.callavio.card.R;
import com.callavio.card.SuccessOderData;
import com.callavio.card.kt.base.BaseActivity;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.order.pay.PayUtils;
import com.callavio.card.util.Util;
import com.callavio.card.wallet.WalletInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FastPayBankListActivity extends BaseActivity {
    RecyclerView recyclerView;
    /**
     * Empty means no order exists yet; the pay button then creates one and stores the new ID here.
     */
    String orderId = "";
    TextView addNew;
    /**
     * Taken from the "type" extra, default 1. With 1 the pay button stays hidden; 3 pays an
     * existing order through payTranerForFast and skips order creation; other values use
     * payPayForFast.
     */
    private int type = 1;
    /**
     * Phone and token of the checked card, set to the first card on each load and changed when a
     * row is tapped; both are passed to PayUtils.
     */
    private String Telphone = "";
    private String TokenNo = "";
    /**
     * Backing list of the adapter; cleared and refilled on each non-null load, so its size tells
     * the click handlers whether any card is bound.
     */
    private List<WalletInfoBean> BankCards = new ArrayList<>();
    ImageView ivAdd;
    TextView tvTip;
    private int getServicePayType;
    PayUtils payUtils;
    /**
     * Order-creation inputs from intent extras, passed unchanged to addOverseasOder; addressID
     * comes from "addressID" with default 0, AddressId from the string extra "AddressId".
     */
    private int addressID;
    private String productId;
    private String AddressId;
    private boolean isOverseas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_fast_list);
        // Registration lets update() receive BankEvents; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // The empty default is replaced only when the extra is present, so orderId stays non-null
        // for the "".equals check in the pay handler.
        if (getIntent().getStringExtra("orderId") != null) {
            orderId = getIntent().getStringExtra("orderId");
        }
        type = getIntent().getIntExtra("type", 1);
        addressID = getIntent().getIntExtra("addressID", 0);
        productId = getIntent().getStringExtra("id");
        AddressId = getIntent().getStringExtra("AddressId");
        isOverseas = getIntent().getBooleanExtra("isOverseas", false);
        // init must run before loadBankCards in onResume, since that method uses addNew, tvTip and
        // recyclerView.
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up cards bound or removed in the screens this activity
        // opens.
        loadBankCards();
    }

    @Subscriber
    private void update(BankEvents events) {
        loadBankCards();
    }

    @Override
    public void init() {
        // One PayUtils instance serves every later payment click.
        payUtils = new PayUtils(this);
        TitleBar titleBar = (TitleBar) findViewById(com.customer.R.id.titleBar);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ivAdd = (ImageView) findViewById(R.id.ivAdd);
        tvTip = (TextView) findViewById(R.id.tvTip);
        addNew = (TextView) findViewById(R.id.addNew);
        // Stays hidden until a load finds cards while type is not 1.
        addNew.setVisibility(View.GONE);
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FastPayBankListActivity.this, FastPayBindBankCardActivity.class);
                startActivity(intent);
            }
        });
        addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is greyed and disabled first so repeated taps cannot start a second
                // order or payment while one is in flight; the failure and no-card paths restore
                // the blue, clickable state.
                addNew.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                addNew.setBackgroundColor(getResources().getColor(R.color.color_f0f0f0));
                addNew.setClickable(false);
                if (BankCards.size() > 0) {
                    // With no order yet, an order is created from the intent extras and then paid;
                    // when type is 3 this branch does nothing.
                    if ("".equals(orderId)) {
                        if (type != 3) {
                            BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData()
                                    .addOverseasOder("" + Util.getUserIdFromSharedPreferce(FastPayBankListActivity.this), "" + addressID, productId, "1", "11", AddressId, isOverseas), new BaseLoadListener<SuccessOderData>() {
                                @Override
                                public void subDis(Disposable disposable) {

                                }

                                @Override
                                public void success(SuccessOderData successOderData) {
                                    if (successOderData == null) {
                                        return;
                                    }
                                    // Null phone or token from the card bean is replaced with ""
                                    // before being handed to PayUtils.
                                    if (Telphone == null) {
                                        Telphone = "";
                                    }
                                    if (TokenNo == null) {
                                        TokenNo = "";
                                    }
                                    // Keeping the new ID means a later tap pays this order instead
                                    // of creating another one.
                                    orderId = "" + successOderData.getID();
                                    payUtils.payPayForFast(successOderData.getID(), TokenNo, Telphone, type);
                                }

                                @Override
                                public void fail(String error) {
                                    ToastUtils.show(error);
                                    addNew.setTextColor(getResources().getColor(R.color.white));
                                    addNew.setBackgroundColor(getResources().getColor(R.color.color_2059A1));
                                    addNew.setClickable(true);
                                }
                            });
                        }
                    } else {
                        if (Telphone == null) {
                            Telphone = "";
                        }
                        if (TokenNo == null) {
                            TokenNo = "";
                        }
                        // An existing order with type 3 goes through payTranerForFast; any other
                        // type uses payPayForFast.
                        if (type == 3) {
                            payUtils.payTranerForFast(orderId, TokenNo, Telphone, type);
                        } else {
                            payUtils.payPayForFast(orderId, TokenNo, Telphone, type);
                        }
                    }
                } else {
                    // Toast asks the user to bind a card first, then the button is re-enabled.
                    ToastUtils.show("请先绑卡");
                    addNew.setTextColor(getResources().getColor(R.color.white));
                    addNew.setBackgroundColor(getResources().getColor(R.color.color_2059A1));
                    addNew.setClickable(true);
                }
            }
        });
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // The right title action opens DeBankCardActivity only when at least one card is
                // loaded.
                if (BankCards.size() == 0) {
                    ToastUtils.show("请先添加银行卡");
                    return;
                }
                Intent intent = new Intent(FastPayBankListActivity.this, DeBankCardActivity.class);
                startActivity(intent);
            }
        });
    }

    private void loadBankCards() {
        // Every load re-enables the pay button, so returning from a payment screen leaves it
        // usable again.
        addNew.setTextColor(getResources().getColor(R.color.white));
        addNew.setBackgroundColor(getResources().getColor(R.color.color_2059A1));
        addNew.setClickable(true);
        Map<String, Object> params = new HashMap<>();
        // The user ID is signed into the JSON body and also passed as a separate argument.
        params.put("Id", Util.getUserIdFromSharedPreferce(this));
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData()
                .QueryBankCards(Util.signMapToJsonObj(params), "" + Util.getUserIdFromSharedPreferce(this)), new BaseLoadListener<WalletInfoBean>() {
            @Override
            public void subDis(Disposable disposable) {

            }

            @Override
            public void success(WalletInfoBean walletInfoBean) {
                if (walletInfoBean != null) {
                    // The list is cleared only for a non-null response; a null response hides the
                    // list but keeps the old entries and selection.
                    BankCards.clear();
                    // Tip text names the account holder, since cards may only be added under that
                    // name.
                    tvTip.setText("只支持添加" + walletInfoBean.getUserName() + "名下的银行卡");
                    if (walletInfoBean.getBankCards() != null) {
                        if (walletInfoBean.getBankCards().size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            BankCards.addAll(walletInfoBean.getBankCards());
                            if (type == 1) {
                                addNew.setVisibility(View.GONE);
                            } else {
                                if (BankCards.size() > 0) {
                                    addNew.setVisibility(View.VISIBLE);
                                } else {
                                    addNew.setVisibility(View.GONE);
                                }
                            }
                            // The first card is checked by default and becomes the payment card;
                            // with three cards, index 0 is checked and 1 and 2 are not, and its
                            // token and phone fill the shared fields.
                            for (int i = 0; i < BankCards.size(); i++) {
                                if (i == 0) {
                                    BankCards.get(0).setCheck(true);
                                    TokenNo = BankCards.get(0).getTokenNo();
                                    Telphone = BankCards.get(0).getBankCardPhone();
                                } else {
                                    BankCards.get(i).setCheck(false);
                                }
                            }
                            // A new adapter is built on each load over the same BankCards list.
                            recyclerView.setAdapter(new BaseQuickAdapter(R.layout.item_fast_bank_list, BankCards) {
                                @Override
                                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                                    super.onBindViewHolder((BaseViewHolder) holder, position);
                                }

                                @Override
                                protected void convert(BaseViewHolder helper, Object item) {
                                    WalletInfoBean walletInfoBean = (WalletInfoBean) item;
                                    ImageView ivOk = helper.itemView.findViewById(R.id.ivOk);
                                    LinearLayout ll_fast_back = helper.itemView.findViewById(R.id.ll_fast_back);
                                    // Card type 1 gets the red background; any other value uses
                                    // the default image.
                                    if (walletInfoBean.getBankCardType() == 1) {
                                        ll_fast_back.setBackgroundResource(R.mipmap.ic_red);
                                    } else {
                                        ll_fast_back.setBackgroundResource(R.mipmap.icon_fast_back);
                                    }
                                    helper.setText(R.id.tv_fast_back_money, walletInfoBean.getBankCardNo());
                                    helper.setText(R.id.tv_fast_back_num, walletInfoBean.getBankCardTypeName());
                                    if (walletInfoBean.isCheck()) {
                                        ivOk.setVisibility(View.VISIBLE);
                                    } else {
                                        ivOk.setVisibility(View.GONE);
                                    }
                                    helper.itemView.findViewById(R.id.ll_fast_back).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // mData is the adapter's list, the same BankCards.
                                            // Tapping the row at position 2 of 3 sets the flags to
                                            // false, false, true and switches the shared token and
                                            // phone to that card.
                                            for (int i = 0; i < mData.size(); i++) {
                                                if (helper.getAdapterPosition() == i) {
                                                    ((WalletInfoBean) mData.get(i)).setCheck(true);
                                                    TokenNo = ((WalletInfoBean) mData.get(i)).getTokenNo();
                                                    Telphone = ((WalletInfoBean) mData.get(i)).getBankCardPhone();
                                                } else {
                                                    ((WalletInfoBean) mData.get(i)).setCheck(false);
                                                }
                                            }
                                            // A full rebind lets every row refresh its check mark,
                                            // not just the tapped one.
                                            notifyDataSetChanged();
                                        }
                                    });
                                }
                            });
                        } else {
                            // An empty card list hides the recycler; addNew keeps whatever
                            // visibility it had before.
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(String error) {
                // On failure only a toast appears; the list and selected card keep their previous
                // values.
                ToastUtils.show(error);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_fast_list;
    }
}
