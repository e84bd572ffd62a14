/*
 * Lists the signed-in user's bank cards, lets the user pick one, and unbinds it after a
 * confirmation dialog. Every onResume calls goAu, which queries the cards, rebuilds the adapter,
 * preselects the first card and records its TokenNo. Tapping a row moves both the tick and
 * TokenNo. The delete button asks for confirmation, then goDe sends that TokenNo with the user id;
 * on success it queries again and posts a BankEvents. When the query returns a null or empty card
 * list, the activity closes itself, and query subscriptions are collected in queryDisposables and
 * cleared in onDestroy.
 */
package com.callavio.card.user.bank;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.Util;
import com.callavio.card.wallet.WalletInfoBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.simple.eventbus.EventBus;

/**
 *管理银行卡的界面
 */
public class DeBankCardActivity extends BaseActivity {
    RecyclerView recyclerView;
    TextView deNew;
    /**
     * Token of the card that is currently ticked. goAu sets it to the first card's token, a row
     * tap replaces it, and goDe sends whatever it holds.
     */
    private String TokenNo = "";
    /**
     * Backing list handed to the adapter. goAu clears and refills it in place after every
     * successful query, so rows never pile up across resumes.
     */
    private List<WalletInfoBean> BankCards = new ArrayList<>();
    /**
     * Holds only the query subscriptions from goAu. Clearing it in onDestroy disposes them, so a
     * late response does not touch a finished activity.
     */
    private final CompositeDisposable queryDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_de_bank_fast_list);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than in onCreate refreshes the list whenever the screen comes back
        // into view. goDe reuses this path after a removal.
        goAu();
    }

    private void init() {
        TitleBar title = findViewById(com.customer.R.id.titleBar);
        recyclerView = findViewById(R.id.recyclerView);
        deNew = findViewById(R.id.deNew);
        //去删除某个银行卡
        deNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.Builder builder = new CustomDialog.Builder(DeBankCardActivity.this);
                builder.setTitle(R.string.public_hint);
                builder.setMessage("确定要删除此银行卡吗？");
                builder.setPositiveButton(R.string.public_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        goDe();
                    }
                });
                builder.setNegativeButton(R.string.public_off, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });

        title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }
    //删除某个银行卡
    private void goDe() {
        Map <String, Object> params = new HashMap <>();
        params.put("MemberId", Util.getUserIdFromSharedPreferce(this));//初始化构造map对象
        params.put("TokenNo", TokenNo);
        // The same params map is both signed into a JSON object and passed unchanged to
        // BankCardRemove.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().BankCardRemove(Util.signMapToJsonObj(params), params), new BaseLoadListener <WalletInfoBean>() {
            @Override
            public void success(WalletInfoBean response) {
                Toast.makeText(DeBankCardActivity.this, "解绑成功", Toast.LENGTH_SHORT).show();
                // Calling onResume runs goAu again; if the removed card was the last one, the
                // empty list makes goAu finish the activity.
                onResume();
                // Posted after the toast so that screens subscribed to BankEvents can refresh
                // their card data.
                EventBus.getDefault().post(new BankEvents());
            }

            @Override
            public void fail(String error) {
                //非200数据
                ToastUtils.show(error);
            }

            // This delete subscription is not added to queryDisposables.
            @Override
            public void subDis(Disposable d) {
            }
        });

    }

    //c查询有没有绑定的银行卡
    private void goAu() {
        Map params = new HashMap();//初始化构造map对象
        params.put("Id", Util.getUserIdFromSharedPreferce(this));
        // The user id goes into the signed map under Id, and is also passed as the second argument
        // after string concatenation turns it into a String.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().QueryBankCards(Util.signMapToJsonObj(params), Util.getUserIdFromSharedPreferce(this) + ""), new BaseLoadListener <WalletInfoBean>() {
            @Override
            public void success(WalletInfoBean response) {
                // A null response leaves the current list, TokenNo and adapter as they were.
                if (Objects.nonNull(response)) {
                    BankCards.clear();
                    if (Objects.nonNull(response.getBankCards())) {
                        if (response.getBankCards().size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            BankCards.addAll(response.getBankCards());
                            // The first card is preselected. For example, with three cards, index
                            // 0 gets check true, indices 1 and 2 get false, and TokenNo becomes
                            // card 0's token.
                            TokenNo = BankCards.get(0).getTokenNo();
                            for (int i = 0; i < BankCards.size(); i++) {
                                if (i == 0) {
                                    BankCards.get(i).setCheck(true);
                                } else {
                                    BankCards.get(i).setCheck(false);
                                }
                            }
                            // A fresh adapter is set on every query, and it binds each
                            // WalletInfoBean's card number and type name.
                            recyclerView.setAdapter(new BaseQuickAdapter(R.layout.item_fast_bank_list, BankCards) {
                                @Override
                                protected void convert(BaseViewHolder holder, Object item) {
                                    WalletInfoBean bean = (WalletInfoBean) item;
                                    ImageView ivOk = holder.itemView.findViewById(R.id.ivOk);
                                    holder.setText(R.id.tv_fast_back_money, bean.getBankCardNo());
                                    holder.setText(R.id.tv_fast_back_card, bean.getBankCardTypeName());
                                    LinearLayout llFastBack = holder.itemView.findViewById(R.id.ll_fast_back);
                                    // Card type 1 gets the ic_red background; every other type
                                    // value gets icon_fast_back.
                                    if (bean.getBankCardType() == 1) {
                                        llFastBack.setBackgroundResource(R.mipmap.ic_red);
                                    } else {
                                        llFastBack.setBackgroundResource(R.mipmap.icon_fast_back);
                                    }
                                    if (bean.isCheck()) {
                                        ivOk.setVisibility(View.VISIBLE);
                                    } else {
                                        ivOk.setVisibility(View.GONE);
                                    }
                                    // Keeps a single selection: the loop checks only the row at
                                    // this holder's adapter position and copies its token. For
                                    // example, tapping row 2 of three unchecks rows 0 and 1 and
                                    // sets TokenNo to row 2's token; notifyDataSetChanged then
                                    // rebinds all rows so ivOk shows on that row alone.
                                    holder.itemView.findViewById(R.id.ll_fast_back).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            for (int i = 0; i < mData.size(); i++) {
                                                if (holder.getAdapterPosition() == i) {
                                                    ((WalletInfoBean) mData.get(i)).setCheck(true);
                                                    TokenNo = ((WalletInfoBean) mData.get(i)).getTokenNo();
                                                } else {
                                                    ((WalletInfoBean) mData.get(i)).setCheck(false);
                                                }
                                            }
                                            notifyDataSetChanged();
                                        }
                                    });
                                }

                                @Override
                                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                                    // Casts the generic holder so BaseQuickAdapter's own binding
                                    // and convert run unchanged.
                                    super.onBindViewHolder((BaseViewHolder) holder, position);
                                }
                            });
                        } else {
                            // An empty card list closes the screen, since there is nothing to
                            // manage.
                            finish();
                        }
                    } else {
                        // A response whose card list is null also closes the screen.
                        finish();
                    }
                }
            }

            @Override
            public void fail(String error) {
                //非200数据
                ToastUtils.show(error);
            }

            @Override
            public void subDis(Disposable d) {
                queryDisposables.add(d);
            }
        });
    }

    @Override
    protected void onDestroy() {
        queryDisposables.clear();
        super.onDestroy();
    }

    @Override
    public String getActivitySimpleName() {
        return "DeBankCardActivity";
    }
}
