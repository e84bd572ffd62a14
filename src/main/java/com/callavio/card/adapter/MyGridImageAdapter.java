package com.callavio.card.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Image grid of a chat message: when the message has a video, it is the first cell (shown by its
 * first frame), followed by the pictures.
 */
public class MyGridImageAdapter extends GridImageAdapter {

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private final String videoPath;

    public MyGridImageAdapter(Context context, String videoPath, onAddPicClickListener addListener,
                              onRemovePicClickListener removeListener) {
        super(context, addListener, removeListener);
        this.videoPath = videoPath;
    }

    @Override
    public void setList(List<LocalMedia> list) {
        List<LocalMedia> items = new ArrayList<>();
        if (!TextUtils.isEmpty(videoPath)) {
            LocalMedia video = new LocalMedia();
            video.setPath(videoPath);
            video.setChooseModel(PictureMimeType.ofVideo());
            items.add(video);
        }
        items.addAll(list);
        super.setList(items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener(listener == null ? null : listener::onItemClick);
    }
}
