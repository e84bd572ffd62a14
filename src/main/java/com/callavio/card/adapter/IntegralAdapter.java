package com.callavio.card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.callavio.card.bean.Integral;
import com.callavio.card.databinding.IntegralAdapterLayoutBinding;

import java.util.List;

/**
 * Points history rows (integral_adapter_layout): title, date and points of each record.
 */
public class IntegralAdapter extends BaseAdapter {
    private final Context context;
    private final List<Integral> list;

    public IntegralAdapter(Context context, List<Integral> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IntegralAdapterLayoutBinding binding = convertView == null
                ? IntegralAdapterLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                : IntegralAdapterLayoutBinding.bind(convertView);
        Integral integral = list.get(position);
        binding.integralTvTitle.setText(integral.integral_title);
        binding.integralTvCreateDate.setText(integral.integral_create_date);
        binding.integralTvIntegration.setText(integral.integral_integration);
        return binding.getRoot();
    }
}
