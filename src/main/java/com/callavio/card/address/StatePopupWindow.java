/*
 * Bottom popup listing the areas for a region code so the user can pick a state. The constructor
 * does everything: it inflates the view, sizes it, shows it, dims the activity and starts the
 * GetAreasAll request. When the response arrives it marks the row that matches the current state
 * text and installs a StateAdapter that reports taps back to this popup. A tap dismisses the popup
 * and passes the row to OnClickChooseBtnListener. Dismissing also restores the window alpha and
 * cancels an unfinished request.
 */
package com.callavio.card.address;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.callavio.card.R;
import com.callavio.card.base.NiApplication;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.order.list.MergeOrderBean;
import com.callavio.card.util.Util;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class StatePopupWindow extends PopupWindow implements StateAdapter.OnItemClickListener {
    private RecyclerView rcl_goods_detail_attribute;
    /**
     * The state text passed in by the caller. It is compared with each area's Name or EName to
     * decide which row starts checked.
     */
    private String State="";
    /**
     * Captured in subDis so that dismissing before the response arrives cancels the request.
     */
    private Disposable disposable;
    public StatePopupWindow(final Activity context, String State, String memberSource) {
        this.State=State;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_goods_state, null);
        rcl_goods_detail_attribute = view.findViewById(R.id.rcl_goods_detail_attribute);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
       int screenHeight = getScreenHeight(context);
        if (screenHeight > 0) {
            // Height is 60% of the screen using integer division. Example: 2000 px gives 1000 +
            // 200 = 1200, and 1999 px gives 999 + 199 = 1198.
            this.setHeight(screenHeight / 2+ screenHeight / 10);
        } else {
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        this.setFocusable(true);
        // The popup shows itself at the bottom from inside the constructor, anchored to its own
        // content view, so callers never call show.
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setClippingEnabled(true);
        view.findViewById(R.id.iv_properties_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Rows are built only for a non-empty response; a null or empty list leaves the list view
        // without an adapter.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetAreasAll(memberSource), new BaseLoadListener<List<MergeOrderBean>>() {
            @Override
            public void success(List<MergeOrderBean> list) {
                boolean isChinese=Util.getSelectLagInfo(NiApplication.context).equals("zh");
                if(list!=null&&list.size()>0){
                    for (int i = 0; i < list.size(); i++) {
                        if(isChinese){
                            // In Chinese a row matches if either its Name or its EName equals
                            // State; in other languages only EName counts. Example: a State equal
                            // to a row's Name but not its EName is checked only under "zh".
                            if (State.equals(list.get(i).getName())||State.equals(list.get(i).getEName())) {
                                list.get(i).setCheck(true);                          }else {
                                list.get(i).setCheck(false);
                            }
                        }else{
                            if(State.equals(list.get(i).getEName())){
                                list.get(i).setCheck(true);
                            }else {
                                list.get(i).setCheck(false);
                            }
                        }
                    }
                    // The list passes by reference with the check flags already set, and the
                    // adapter reads isCheck to show the check icon.
                    StateAdapter adapter = new StateAdapter(R.layout.item_goods_state, list,State);
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    manager.setOrientation(RecyclerView.VERTICAL);
                    adapter.setOnItemClickListener(StatePopupWindow.this);
                    rcl_goods_detail_attribute.setLayoutManager(manager);
                    rcl_goods_detail_attribute.setAdapter(adapter);

                }
            }

            @Override
            public void fail(String message) {
                ToastUtils.showShort(message);

            }

            @Override
            public void subDis(Disposable d) {
                disposable = d;

            }
        });
        // Dims the activity to 30% alpha while the popup is open; the dismiss listener sets it
        // back to 1.
        backgroundalpha(context, 0.3f);
        //添加pop窗口关闭事件
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundalpha(context, 1f);
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundalpha(Activity context, float bgAlpha) {
        // Changing lp alone does nothing until setAttributes applies it back to the window;
        // FLAG_DIM_BEHIND is added on every call, including the restore.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    private static int getScreenHeight(Context context) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        return outMetrics.heightPixels;
    }

    private StatePopupWindow.OnClickChooseBtnListener onClickChooseBtnListener;

    public void setOnClickChooseBtnListener(StatePopupWindow.OnClickChooseBtnListener onClickChooseBtnListener) {
        this.onClickChooseBtnListener = onClickChooseBtnListener;
    }

    /**
     * Its method delivers the picked row and its title. The activity writes that title into its
     * state field.
     */
    interface OnClickChooseBtnListener {
        void onClickCancel(MergeOrderBean data, String s);
    }
    @Override
    public void onTopicItemClick(MergeOrderBean s, String c) {
        dismiss();
        onClickChooseBtnListener.onClickCancel(s,c);
    }
}
