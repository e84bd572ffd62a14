/*
 * Backs a picture-picking grid: each LocalMedia in list becomes an image tile, and while fewer
 * than selectMax items are held and isShow is on, one extra trailing tile acts as an add button
 * that calls onAddPicClickListener. getItemCount and getItemViewType agree on that trailing slot
 * by comparing the position with list.size(). Binding picks the cut, compressed or original path,
 * reads its rotation and loads it with Glide. The delete badge notifies onRemovePicClickListener,
 * drops the item from list and from the shared download map in EnterProductConstant, then rebinds
 * the rows after it. Click and long-click listeners only reach rows bound after they are set.
 */
package com.callavio.card.KaTaoStore;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.callavio.card.R;
import com.callavio.card.goods.util.EnterProductConstant;
import com.callavio.card.inter.MyOnItemLongClickListener;
import com.callavio.card.util.FileUtil;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.ImageUtils;
import com.callavio.card.util.RadiusCornersImageView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StoreGridImageAdapter extends RecyclerView.Adapter<StoreGridImageAdapter.ViewHolder> {
    /**
     * Log tag for the media path lines written while binding each picture row.
     */
    public static final String TAG = "PictureSelector";

    /**
     * View type returned for the trailing add tile, which only forwards clicks to onAddPicClick.
     */
    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * Backing items in display order; setList swaps in the caller's own list, so later edits here
     * change that list too.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on items before the add tile disappears; with the default 5 and 5 items,
     * getItemCount returns 5 and no add tile is shown.
     */
    private int selectMax = 5;

    /**
     * 点击添加图片
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 删除图片、
     */
    public interface onRemovePicClickListener{
        void onRemovePicClick(LocalMedia media,int mIndex);
    }

    /**
     * When false, getItemCount never adds the trailing add tile and delete badges stay hidden.
     */
    private boolean isShow = true;

    /**
     * Delete badges show only when this and isShow are both true.
     */
    private boolean isShowDelete = true;

    /**
     * Removes an item and animates it; NO_POSITION or an index past the end does nothing.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                // Rebinds the rows from position onward so their views and handlers match the
                // shifted items.
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller must refresh
     * the view itself.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void addData(LocalMedia localMedia) {
        this.list.add(localMedia);
        notifyDataSetChanged();
    }

    /**
     * Clears the current list in place before copying, so a list passed earlier to setList is
     * emptied as well.
     */
    public void addDataAll(List<LocalMedia> lLocalMedia) {
        this.list.clear();
        this.list.addAll(lLocalMedia);
        notifyDataSetChanged();
    }

    public List<LocalMedia> getData() {
        // The fallback empty list is not stored, so items added to it are never shown.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Unlike delete, removes without notifying the RecyclerView.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }
    public void removeAll(){
        list.clear();
        notifyDataSetChanged();
    }


    private OnItemClickListener mItemClickListener;
    private MyOnItemLongClickListener mItemLongClickListener;
    private final onRemovePicClickListener mOnRemovePicClickListener;
    public StoreGridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener,onRemovePicClickListener mOnRemovePicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.mOnRemovePicClickListener = mOnRemovePicClickListener;
    }

    @Override
    public int getItemCount() {
        // Example: selectMax 5 with 3 items gives 4 rows, positions 0 to 2 for pictures and 3 for
        // the add tile.
        if (list.size() < selectMax && isShow) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @NonNull
    @Override
    public StoreGridImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.store_gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 创建ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RadiusCornersImageView mImg;
        ImageView mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            // Every tile is drawn at ratio 2 with a corner radius of 15.
            mImg.setRatio(2f);
            mImg.setRadius(15);// 圆角
            mIvDel = view.findViewById(R.id.iv_del);
        }
    }

    /**
     * Only the slot just past the last item counts as the add tile, matching the extra row
     * getItemCount adds.
     */
    private boolean isShowAddItem(int position) {
        return position == list.size();
    }

    public void isShowAdd(boolean isShow) {
        this.isShow = isShow;
    }

    public void isShowDelete(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
    }
    @Override
    public void onBindViewHolder(@NonNull StoreGridImageAdapter.ViewHolder holder, int position) {
        //显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA && isShow) {
            // The add tile shows the add icon and hides the badge with INVISIBLE, so the badge
            // keeps its layout space.
            holder.mImg.setImageResource(R.mipmap.ic_add_image);
            if(mOnAddPicClickListener != null){
                holder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            }
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            if (isShowDelete&&isShow) {
                holder.mIvDel.setVisibility(View.VISIBLE);
            } else {
                holder.mIvDel.setVisibility(View.GONE);
            }

            // The position is read at click time rather than taken from the bind, because
            // deletions shift rows after this holder was bound.
            holder.mIvDel.setOnClickListener(v -> {
                int index = holder.getAbsoluteAdapterPosition();
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    LocalMedia media = list.get(index);
                    // The listener runs before the item leaves list, so it still finds media at
                    // index.
                    if(mOnRemovePicClickListener != null){
                        mOnRemovePicClickListener.onRemovePicClick(media,index);
                    }

                    if(list.contains(media))
                        list.remove(index);

                    // Drops download map entries whose key matches this media's id, using the
                    // iterator so removing during the loop does not throw.
                    Map<Integer, Object> downloadHashMap = EnterProductConstant.INSTANCE.getDownloadHashMap();
                    if(downloadHashMap.size()>0){
                        Iterator<Map.Entry<Integer, Object>> iterator = downloadHashMap.entrySet().iterator();
                        while(iterator.hasNext()) {
                            Map.Entry<Integer, Object> entry = iterator.next();
                            if(entry.getKey() == media.getId()){
                                iterator.remove();
                            }
                        }
                    }

                    // Removes the row and rebinds the ones after it so their indexes move down by
                    // one.
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                }
            });
            //普通条目

            LocalMedia media = list.get(position);
            int chooseModel = media.getChooseModel();
            String path = "";
            // Path choice: a cut but uncompressed item shows its cut file, any compressed item
            // shows its compressed file, otherwise the original path; e.g. cut and compressed both
            // true picks getCompressPath.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }

            Log.i(TAG, "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                // File.length is in bytes, so dividing by 1024 logs whole kilobytes, e.g. 204800
                // bytes logs 200k.
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }
            // Audio entries get a fixed placeholder instead of a Glide load.
            if (chooseModel ==  PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // 有可能本地图片
                try {
                    //判断是否为content格式，旋转角度按转换后的文件读取
                    float rotation = ImageUtils.readPictureDegree(
                            PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ?
                                    FileUtil.uriToFileApiQ(holder.itemView.getContext(), Uri.parse(path)) : path);
                    // A non-zero angle from readPictureDegree adds RotateTransformation; for a
                    // content URI that is neither cut nor compressed, the angle is read from the
                    // file uriToFileApiQ returns while Glide loads the URI itself.
                    if (rotation != 0) {
                        Glide.with(holder.itemView.getContext())
                                .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ?
                                        Uri.parse(path) : path)
                                .centerCrop()
                                .placeholder(R.color.app_color_f6)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transform(new GlideUtils.RotateTransformation(holder.itemView.getContext(),rotation))
                                .into(holder.mImg);
                    } else {
                        // Same load without rotation; untouched content URIs go in as Uri,
                        // everything else as a path string.
                        Glide.with(holder.itemView.getContext())
                                .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ?
                                        Uri.parse(path) : path)
                                .centerCrop()
                                .placeholder(R.color.app_color_f6)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(holder.mImg);
                    }
                } catch (Exception e) {
                    // Any failure while reading the angle or starting the load skips the load for
                    // this tile.
                    e.printStackTrace();
                }
            }

            //itemView 的点击事件
            if (mItemClickListener != null) {
                // Listeners are attached only if they were set before binding; setting them later
                // affects only rows bound afterwards.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }

            if (mItemLongClickListener != null) {
                //itemView 的长按事件
                holder.itemView.setOnLongClickListener(v -> {
                    mItemLongClickListener.onItemLongClick(holder, holder.getAbsoluteAdapterPosition(), v);

                    // Returning true consumes the long press so no click follows it.
                    return true;
                });
            }
        }
    }

    // 所有监听事件（点击、长按）
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
    public void setItemLongClickListener(MyOnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }
}
