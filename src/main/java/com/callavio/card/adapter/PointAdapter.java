/*
 * Binds a list of PointBean records to list rows, each showing the amount, creation time and title
 * in three TextViews. The constructor keeps the caller's list reference and gets the inflater from
 * the context. getCount, getItem and getView all read that list, so it must not be null; the row
 * id is simply the position.
 */
package com.callavio.card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.bean.PointBean;

import java.util.List;

public class PointAdapter extends BaseAdapter {

	private Context mcontext;
	private LayoutInflater inflater;
	private List<PointBean> list_data;



	public PointAdapter(Context context, List<PointBean> list) {
		this.mcontext = context;
		this.list_data = list;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return list_data.size();
	}

	@Override
	public Object getItem(int position) {
		return list_data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	/**
	 * Holds the three row views so a recycled row skips the findViewById lookups; it travels on
	 * the row as its tag.
	 */
	class MyHolder{
		TextView tv_count;
		TextView tv_time;
		TextView tv_desc;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		MyHolder myHolder;
		
		if(convertView==null)
		{
			convertView = inflater.inflate(R.layout.point_adapter_layout, null);
			myHolder = new MyHolder();
			myHolder.tv_count = (TextView) convertView.findViewById(R.id.point_tv_count);
			myHolder.tv_time = (TextView) convertView.findViewById(R.id.point_tv_time);
			myHolder.tv_desc = (TextView) convertView.findViewById(R.id.point_tv_desc);
			convertView.setTag(myHolder);
		}else
		{
			myHolder = (MyHolder) convertView.getTag();
		}

		// All three texts are set on every call, because a reused row still shows the previous
		// item's values.
		PointBean bean = list_data.get(position);
		myHolder.tv_count.setText(bean.point_bean_money);
		myHolder.tv_time.setText(bean.point_bean_creat_time);
		myHolder.tv_desc.setText(bean.point_bean_title);
		

		return convertView;
	}


}
