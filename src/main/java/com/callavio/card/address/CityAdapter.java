/*
 * Binds CityChildren rows for a RecyclerView, showing each item's name and a check mark when the
 * item reports itself checked, and passes taps to an optional listener.
 */
package com.callavio.card.address;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sitepickerlib.CityChildren;
import com.callavio.card.R;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<CityChildren, BaseViewHolder>{
    private  String State;
    public CityAdapter(int layoutResId,List<CityChildren> list,String State) {
        super(layoutResId,list);
        this.State=State;
    }


    public interface OnItemClickListener {
        void onTopicItemClick(CityChildren CityChildren, String name);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
    /**
     * convert runs on every bind, so the click listener is reattached each time and always refers
     * to the item now shown; if no listener is set, taps do nothing.
     */
    @Override
    protected void convert(BaseViewHolder holder, final CityChildren properties) {
      final TextView title=holder.getView(R.id.title);
        title.setText(properties.getName());
        if (properties.isCheck()){
            holder.setVisible(R.id.itemImgCheck,true);
        }else {
            holder.setVisible(R.id.itemImgCheck,false);
        }
      holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              if (onItemClickListener != null) {
                  // The name is read back from the TextView, which holds the getName value set
                  // above.
                  onItemClickListener.onTopicItemClick(properties,title.getText().toString());
              }
          }
      });
    }
}
