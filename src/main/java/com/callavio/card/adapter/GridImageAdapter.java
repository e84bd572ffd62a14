package com.callavio.card.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.callavio.card.KaTaoStore.StoreGridImageAdapter;
import com.callavio.card.R;
import com.callavio.card.util.RadiusCornersImageView;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * PictureSelector grid of picked images (the store grid's behaviour: trailing add cell up to
 * selectMax, delete badges, click and long-press listeners) with square cells; the remove listener
 * gets the removed media.
 */
public class GridImageAdapter extends StoreGridImageAdapter {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface onRemovePicClickListener {
        void onRemovePicClick(LocalMedia media);
    }

    public GridImageAdapter(Context context, onAddPicClickListener addListener, onRemovePicClickListener removeListener) {
        super(context, addListener == null ? null : addListener::onAddPicClick,
                removeListener == null ? null : (media, index) -> removeListener.onRemovePicClick(media));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ((RadiusCornersImageView) holder.itemView.findViewById(R.id.fiv)).setRatio(1f);
        return holder;
    }
}
