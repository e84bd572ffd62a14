/*
 * Binds one area row per MergeOrderBean. The row title shows getEName, and the check icon is
 * visible only when isCheck is true, a flag set beforehand by StatePopupWindow. A tap forwards the
 * bean together with the title text as shown to the registered OnItemClickListener.
 */
package com.callavio.card.address;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callavio.card.R;
import com.callavio.card.order.list.MergeOrderBean;

import java.util.List;

public class StateAdapter extends BaseQuickAdapter<MergeOrderBean, BaseViewHolder>  {
    private String State;
    public StateAdapter(int layoutResId, List<MergeOrderBean> data,String State) {
        super(layoutResId, data);
        this.State=State;
    }
    /**
     * The callback receives the tapped bean and its displayed title, which is the EName text.
     */
    public interface OnItemClickListener {
        void onTopicItemClick(MergeOrderBean data,String c);
    }
    @Override
    protected void convert(BaseViewHolder helper, MergeOrderBean item) {
        TextView title=helper.getView(R.id.title);
       title.setText(item.getEName());
        if (item.isCheck()) {
            helper.setVisible(R.id.itemImgCheck, true);
        } else {
            helper.setVisible(R.id.itemImgCheck, false);
        }
        // The click handler reads onItemClickListener when the click happens, not at bind time, so
        // a listener set after binding still receives clicks.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //对外接口
                if (onItemClickListener != null) {
                    onItemClickListener.onTopicItemClick(item,title.getText().toString());
                }
            }
        });
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
