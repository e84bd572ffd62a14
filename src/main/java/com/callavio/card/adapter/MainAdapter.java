package com.callavio.card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.bean.Entity;
import com.callavio.card.databinding.ItemContentBinding;
import com.callavio.card.databinding.ItemIndexBinding;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Country/region list grouped by initial: index rows (view type 0, item_index) head each group of
 * entries (view type 1, item_content). A tap on an entry reports its position and phone code; with
 * intent type 2 entries are instead checked and unchecked, and getIsSelected holds the checks by
 * position.
 */
public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface onItemClick {
        void item(int position, String code);
    }

    private static final int TYPE_INDEX = 0;
    private static final int TYPE_ITEM = 1;

    private final Context context;
    private final List<Entity> list;
    private final int intentType;
    private final HashMap<Integer, Boolean> isSelected = new HashMap<>();
    private onItemClick onItemClick;

    public MainAdapter(Context context, List<Entity> list) {
        this(context, list, 0);
    }

    public MainAdapter(Context context, List<Entity> list, int intentType) {
        this.context = context;
        this.list = list;
        this.intentType = intentType;
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /** Checks the entries whose names are given (the areas chosen before). */
    public void editData(String[] names) {
        List<String> chosen = Arrays.asList(names);
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isIndex() && chosen.contains(list.get(i).getName())) {
                isSelected.put(i, true);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).isIndex() ? TYPE_INDEX : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = viewType == TYPE_INDEX
                ? ItemIndexBinding.inflate(inflater, parent, false).getRoot()
                : ItemContentBinding.inflate(inflater, parent, false).getRoot();
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Entity entity = list.get(position);
        if (getItemViewType(position) == TYPE_INDEX) {
            ItemIndexBinding.bind(holder.itemView).tvIndex.setText(entity.getFirstWord());
            return;
        }
        ItemContentBinding binding = ItemContentBinding.bind(holder.itemView);
        binding.tvName.setText(entity.getName());
        binding.tvEnglish.setText(entity.getEnglish());
        binding.tvPhonecode.setText("+" + entity.getPhoneCode());
        binding.ivCheck.setVisibility(intentType == 2 ? View.VISIBLE : View.GONE);
        binding.ivCheck.setOnCheckedChangeListener(null);
        binding.ivCheck.setChecked(Boolean.TRUE.equals(isSelected.get(position)));
        binding.ivCheck.setOnCheckedChangeListener((button, checked) -> isSelected.put(holder.getBindingAdapterPosition(), checked));
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (intentType == 2) {
                binding.ivCheck.toggle();
            } else if (onItemClick != null && index != RecyclerView.NO_POSITION) {
                onItemClick.item(index, String.valueOf(list.get(index).getPhoneCode()));
            }
        });
    }
}
