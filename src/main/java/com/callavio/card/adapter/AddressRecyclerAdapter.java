/*
 * Shows a checkable list of Address names. Selection state lives in isSelected, keyed by row
 * index. setData replaces the list and resets every index to false. editData then turns on the
 * rows whose name matches one of the given strings. A tap flips both the checkbox and the map
 * entry, and callers read the result through getIsSelected.
 */
package com.callavio.card.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.bean.Address;

import java.util.LinkedHashMap;
import java.util.List;

public class AddressRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Address> addressList;
    private IClickListener iClickListener;
    /**
     * This is stored by setData but not read anywhere in this class.
     */
    private List<String> cityStr;

    public LinkedHashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Every index from 0 to size-1 gets a key through initData, so iterating the map returns rows
     * in index order.
     */
    private LinkedHashMap<Integer,Boolean> isSelected;

    public void setData(List<Address> addressList,List<String> cityStr) {
        this.addressList = addressList;
        this.cityStr=cityStr;

        isSelected =new LinkedHashMap<Integer, Boolean>();;

        initData();

        notifyDataSetChanged();
    }

    /**
     * setData must be called first, or addressList is null. This method only sets entries to true
     * and never clears any. Every row with a matching name is selected, so cities {"A"} against
     * names [A, B, A] selects rows 0 and 2.
     */
    public void editData(String[] cityStrs){
        Log.i("TAG", "editData: "+cityStrs.length);

        for (int i=0;i<cityStrs.length;i++){

            Log.i("TAG", cityStrs[i].toString());


           for (int j=0;j<addressList.size();j++){
            Address address=addressList.get(j);
            if(cityStrs[i].toString().equals(address.getName())){
                getIsSelected().put(j, true);
            }
           }
        }

        notifyDataSetChanged();
    }

    private void initData() {
            for (int i = 0; i < addressList.size(); i++) {
                getIsSelected().put(i,false);
            }
    }

    public void setiClickListener(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }

    public interface IClickListener {
        void onItemClick(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
        return new AddressViewHoler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddressViewHoler) {
            AddressViewHoler shoholder = (AddressViewHoler) holder;
            Address address = addressList.get(position);
            shoholder.tv_name.setText(address.getName());

            // The Boolean is unboxed here, which relies on initData having put a key for every
            // position.
            shoholder.iv_check.setChecked(getIsSelected().get(position));

            shoholder.itemView.setOnClickListener(new View.OnClickListener() {



                @Override
                public void onClick(View v) {
                    Log.i("jsc", "onClick: ");
                    // Both the view and the map are updated, so a later rebind shows the same
                    // checked state.
                    if (shoholder.iv_check.isChecked()) {
                        shoholder.iv_check.setChecked(false);
                        getIsSelected().put(position, false);
                    } else {
                        shoholder.iv_check.setChecked(true);
                        getIsSelected().put(position, true);
                    }


                }
            });


        }

    }

    @Override
    public int getItemCount() {
        return addressList != null ? addressList.size() : 0;
    }

    /**
     * ViewHolder
     */
    public class AddressViewHoler extends RecyclerView.ViewHolder {
        CheckBox iv_check;
        TextView tv_name;

        public AddressViewHoler(View itemView) {
            super(itemView);
            iv_check = itemView.findViewById(R.id.iv_check);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
