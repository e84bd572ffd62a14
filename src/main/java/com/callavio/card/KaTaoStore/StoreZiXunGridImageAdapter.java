/*
 * Backs a RecyclerView grid of picked media (LocalMedia), with an add tile at the end while fewer
 * than selectMax items are held and isShow is true. The item count and the view type both come
 * from list.size(), so the add tile always sits at the position equal to the list size. Binding a
 * picture tile picks its cropped, original or compressed path, reads its rotation and loads it
 * with Glide, then wires the delete, click and long-click handlers. Deleting a tile calls the
 * remove listener, drops the entry from the list, removes matching keys from
 * EnterProductConstant's shared download map and notifies the removed range.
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

public class StoreZiXunGridImageAdapter extends RecyclerView.Adapter<StoreZiXunGridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private final onAddPicClickListener mOnAddPicClickListener;
    private final onRemovePicClickListener mOnRemovePicClickListener;
    /**
     * Backing data. setList swaps in the caller's list by reference, so later adds and removals
     * here change that same list.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private final LayoutInflater mInflater;
    private OnItemClickListener mItemClickListener;
    private MyOnItemLongClickListener mItemLongClickListener;
    /**
     * Upper bound on picked items. Once list.size() reaches it, getItemCount no longer counts the
     * add tile.
     */
    private int selectMax = 5;
    /**
     * When false, the add tile is never counted and the delete icon is hidden on every picture
     * tile.
     */
    private boolean isShow = true;
    private boolean isShowDelete = true;

    /**
     * Removes by index, ignoring NO_POSITION and indices past the end. notifyItemRangeChanged then
     * rebinds the items that shifted down, so their positions stay current. Any exception is
     * printed rather than thrown.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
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
     * Assigns without notifying, so the grid only shows the new list after a later notify call.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void addData(LocalMedia localMedia) {
        this.list.add(localMedia);
        notifyDataSetChanged();
    }
    /**
     * 添加全部，并清空了原有list
     * @param data
     */
    public void addDataAll(List<LocalMedia> data) {
        // A full notifyDataSetChanged follows because both the count and the add tile's position
        // may change.
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public List<LocalMedia> getData() {
        // A null list yields a fresh empty list that is not connected to the adapter, so adding to
        // it changes nothing here.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Silently ignores an index at or past the end and, unlike delete, sends no change
     * notification.
     */
    public void remove(int i) {
        if (list != null) {
            if (i < list.size()) {
                list.remove(i);
            }
        }
    }

    public void removeAll() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: selectMax 5 with 3 items gives 4 rows, the fourth being the add tile. At 5
        // items it gives 5 rows and the add tile disappears.
        if (list.size() < selectMax && isShow) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // TYPE_CAMERA marks the add tile, which is the position just past the last item.
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    public StoreZiXunGridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, onRemovePicClickListener mOnRemovePicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.mOnRemovePicClickListener = mOnRemovePicClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both view types share one layout; onBindViewHolder decides whether a holder shows the
        // add icon or a picture.
        View view = mInflater.inflate(R.layout.store_gv_filter_image, viewGroup, false);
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
            mImg.setRatio(1);
            mImg.setRadius(15);
            mIvDel = view.findViewById(R.id.iv_del);
        }
    }

    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    public void isShowAdd(boolean isShow) {
        this.isShow = isShow;
    }

    public void isShowDelete(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //少于最大数量时，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA && isShow) {
            // The add tile hides the delete icon with INVISIBLE, which keeps its space. Picture
            // tiles without delete use GONE instead.
            holder.mImg.setImageResource(R.mipmap.ic_add_image);
            if (mOnAddPicClickListener != null) {
                // The click listener is attached only when a callback was given at construction.
                holder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            }
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            if (isShowDelete && isShow) {
                holder.mIvDel.setVisibility(View.VISIBLE);
            } else {
                holder.mIvDel.setVisibility(View.GONE);
            }
            // The position is read at click time rather than captured from this bind call, so it
            // reflects shifts made after this holder was bound.
            holder.mIvDel.setOnClickListener(view -> {
                int index = holder.getAbsoluteAdapterPosition();
                // 这里有时会返回-1造成数据下标越界,具体可参考getAdapterPosition()源码，
                // 建议使用getAbsoluteAdapterPosition()
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    LocalMedia media = list.get(index);
                    // The callback runs before the item is removed, so it still sees the media at
                    // its old index.
                    if (mOnRemovePicClickListener != null)
                        mOnRemovePicClickListener.onRemovePicClick(media, index);
                    if (list.contains(media)) {
                        list.remove(index);
                    }
                    // Keys in the shared download map are compared with this media's id, and each
                    // match is removed through the iterator, which allows deleting while iterating
                    // without a ConcurrentModificationException.
                    Map<Integer, Object> downloadHashMap = EnterProductConstant.INSTANCE.getDownloadHashMap();
                    if (downloadHashMap.size() > 0) {
                        Iterator<Map.Entry<Integer, Object>> it = downloadHashMap.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<Integer, Object> entry = it.next();
                            if (entry.getKey() == media.getId()) {
                                it.remove();
                            }
                        }
                    }
                    // Rebinds from the removed index to the end so that the later tiles pick up
                    // their new positions.
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());

                }
            });
            LocalMedia media = list.get(position);
            int chooseModel = media.getChooseModel();
            final String path;
            // Path choice: cropped but uncompressed media uses the crop path, untouched media uses
            // the original path, and any compressed media uses the compress path whether or not it
            // was cropped.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (!media.isCut() && !media.isCompressed()) {
                // 原图
                path = media.getPath();
            } else {
                // 压缩过,不一定有裁剪
                path = media.getCompressPath();
            }
            Log.i(TAG, "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                // The size is logged in whole kilobytes; for example, 150000 bytes logs as 146k.
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }
            // Audio items get a fixed placeholder and skip both the rotation read and the Glide
            // load.
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                try {
                    float picRotate = ImageUtils.readPictureDegree(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? FileUtil.uriToFileApiQ(holder.itemView.getContext(), Uri.parse(path)) : path);
                    // A non-zero angle adds a rotation transform. Otherwise both branches share
                    // centre crop, the colour placeholder and full disk caching.
                    if (picRotate != 0) {
                        Glide.with(holder.itemView.getContext())
                                .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                                .centerCrop()
                                .placeholder(R.color.app_color_f6)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transform(new GlideUtils.RotateTransformation(holder.itemView.getContext(), picRotate))
                                .into(holder.mImg);
                    } else {
                        Glide.with(holder.itemView.getContext())
                                .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                                .centerCrop()
                                .placeholder(R.color.app_color_f6)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(holder.mImg);
                    }
                } catch (Exception e) {
                    // Failures while reading the rotation or starting the load are printed, and
                    // the tile gets no new image request.
                    e.printStackTrace();
                }
            }
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // Click and long-click listeners are set only if they exist at bind time, so a
                // listener registered later applies only to tiles bound afterwards.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
            //itemView 的长按事件
            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
                    // Returning true consumes the long press, so a normal click does not also
                    // fire.
                    return true;
                });
            }
        }
    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * 设置长按事件
     */
    public void setItemLongClickListener(MyOnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface onRemovePicClickListener {
        void onRemovePicClick(LocalMedia media, int position);
    }
}
