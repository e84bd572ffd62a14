/*
 * Lists domestic fee rows, showing each row's area name next to its fee text. setData keeps the
 * caller's list and, if it is empty, adds a single default row to it. Binding marks the first row
 * with a red asterisk and turns status 1, 2 or 3 into fee text. A tap reports the row position to
 * the registered IClickListener.
 */
package com.callavio.card.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.bean.AddressDetailEntity;

import java.util.List;

public class AddCardChildRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
     
    /**
     * The list is held by reference. setData may add to it, so the caller's list changes too, and
     * it must accept add().
     */
    private List<AddressDetailEntity.DomesticCustomBean> addPostageList;

    private IClickListener iClickListener;
    private Context context;
    /**
     * This is written by setData but never read within this class.
     */
    private  int Type=0;

    public AddCardChildRecyclerAdapter(Context context){
        this.context = context;
    }

    /**
     * An empty list gets one row with area ID "0" and status 1, which displays the free-postage
     * text. Its bean type is 1 and its name is default_area2 when type is 0; any other type gives
     * bean type 3 and default_area3. A null list throws at size().
     */
    public void setData(List<AddressDetailEntity.DomesticCustomBean> list, int type) {
        addPostageList = list;
        this.Type=type;
        if(addPostageList.size()==0){
            AddressDetailEntity.DomesticCustomBean domesticCustomBean = new AddressDetailEntity.DomesticCustomBean();
            domesticCustomBean.setAreaID("0");
            domesticCustomBean.setStatus(1);
            if(type==0){
                domesticCustomBean.setType(1);
            }else{
                domesticCustomBean.setType(3);
            }

            if(type==0){
                domesticCustomBean.setAreaName(context.getResources().getString(R.string.strings_default_area2));
            }else{
                domesticCustomBean.setAreaName(context.getResources().getString(R.string.strings_default_area3));
            }

            addPostageList.add(domesticCustomBean);
        }

        notifyDataSetChanged();
    }
 
    public void setiClickListener(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }
 
    public interface IClickListener {
        void onItemClick(int position);
    }
 
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_freight_child, parent, false);
        return new AddCardChildViewHoler(view);
    }
 
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddCardChildViewHoler) {
            AddCardChildViewHoler holer = (AddCardChildViewHoler) holder;
            AddressDetailEntity.DomesticCustomBean domesticCustomBean = addPostageList.get(position);
            String AreaName = domesticCustomBean.getAreaName();
            // Only the appended asterisk is coloured. For an AreaName of length 4, the span covers
            // index 4 to 5, which is the last character.
            if (position == 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder(AreaName + "*");
                ForegroundColorSpan redSpan = new ForegroundColorSpan(0xFFFF0000);  //红色
                builder.setSpan(redSpan, AreaName.length(), AreaName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holer.tv_name.setText(builder);
            } else {
                holer.tv_name.setText(AreaName);
            }

            // A status other than 1, 2 or 3 sets no text, so a recycled holder keeps whatever fee
            // text it showed before.
            if (domesticCustomBean.getStatus() == 1) {
                holer.tv_value.setText(context.getResources().getString(R.string.strings_free_post_fee));
            } else if (domesticCustomBean.getStatus() == 2) {
                holer.tv_value.setText(context.getResources().getString(R.string.strings_buyer_pay_for_sf));
            } else if (domesticCustomBean.getStatus() == 3) {
                holer.tv_value.setText("￥"+domesticCustomBean.getPrice());
            }
            // The listener reports the position that was captured when the row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (iClickListener != null) {
                        iClickListener.onItemClick(position);
                    }
                }
            });
        }
 
    }
 
    @Override
    public int getItemCount() {
        // Before setData is first called the list is null, and the count is 0.
        return addPostageList != null ? addPostageList.size() : 0;
    }
 
    /**
     * ViewHolder
     */
    public class AddCardChildViewHoler extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_value;
 
        public AddCardChildViewHoler(View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_value = itemView.findViewById(R.id.tv_value);
        }
    }
}
