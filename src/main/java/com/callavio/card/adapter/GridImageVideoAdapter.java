package com.callavio.card.adapter;

import android.content.Context;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * GridImageAdapter for mixed pictures and videos (a video cell shows its first frame).
 */
public class GridImageVideoAdapter extends GridImageAdapter {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface onRemovePicClickListener {
        void onRemovePicClick(LocalMedia media);
    }

    public GridImageVideoAdapter(Context context, onAddPicClickListener addListener, onRemovePicClickListener removeListener) {
        super(context, addListener == null ? null : addListener::onAddPicClick,
                removeListener == null ? null : removeListener::onRemovePicClick);
    }

    /** The picture entries (videos left out). */
    public List<LocalMedia> getImagesData() {
        List<LocalMedia> images = new ArrayList<>();
        for (LocalMedia m : getData()) if (m.getChooseModel() != PictureMimeType.ofVideo()) images.add(m);
        return images;
    }

    /** The uploaded video's path (kept in compressPath), or "" when there is none. */
    public String getVideosPath() {
        for (LocalMedia m : getData()) if (m.getChooseModel() == PictureMimeType.ofVideo()) return m.getCompressPath();
        return "";
    }

    /** The video's cover (kept in cutPath), or "" when there is none. */
    public String getVideosThumbPath() {
        for (LocalMedia m : getData()) if (m.getChooseModel() == PictureMimeType.ofVideo()) return m.getCutPath();
        return "";
    }
}
