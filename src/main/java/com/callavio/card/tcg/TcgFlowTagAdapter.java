/*
 * Feeds a list of ChildrenDTOBean nodes into a flow-layout tag view, producing one TextView per
 * node that shows its name. The same list is handed to the TagAdapter base class and kept here, so
 * getCount and getView both read that shared list.
 */
package com.callavio.card.tcg;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.callavio.card.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TcgFlowTagAdapter extends TagAdapter {

    private Context context;
    private List<ChildrenDTOBean> datalist;

    public TcgFlowTagAdapter(Context context, List<ChildrenDTOBean> datas) {
        super(datas);
        this.context = context;
        this.datalist = datas;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {


        // Inflates a fresh view on each call with no parent, so the layout's root must be a
        // TextView or the cast throws; the passed item o is ignored and the name is read from
        // datalist by position.
        TextView tv = (TextView) View.inflate(context, R.layout.tagflow_tv_context, null);

        tv.setText(datalist.get(position).getName());

        return tv;
    }

    @Override
    public int getCount() {
        return datalist.size();
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
    }
}
