/*
 * loadPhotos fills albums once, with the "all" album first. showAlbum copies one album into shown,
 * which photoAdapter reads. Checkbox changes add to or remove from selected, and updateCount then
 * refreshes the "n/max" title and the done button. The album list is built from the album names
 * after loadPhotos, so the query must run first. photoAdapter is a field, so it already exists
 * when onCreate attaches it.
 */
package com.callavio.card.photoSelector.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.callavio.card.BaseActivity;
import com.callavio.card.MyImageViewActivity;
import com.callavio.card.R;
import com.callavio.card.databinding.ActivityPhotoselectorBinding;
import com.callavio.card.databinding.LayoutAlbumBinding;
import com.callavio.card.databinding.LayoutPhotoitemBinding;
import com.callavio.card.photoSelector.model.PhotoModel;
import com.callavio.card.photoSelector.util.PhotoUtil;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks up to "max_pic" pictures from the device's images, by album. Done returns them as the
 * "image_list" extra (an ArrayList of PhotoModel) with RESULT_OK; back returns nothing.
 */
public class PhotoSelectorActivity extends BaseActivity {

    private ActivityPhotoselectorBinding binding;
    /**
     * Insertion order is kept, so the "all" album comes first and folders follow in the order of
     * their newest image.
     */
    private final Map<String, List<String>> albums = new LinkedHashMap<>();
    /**
     * Refilled in place by showAlbum, so photoAdapter keeps reading the same list object.
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * Paths in tap order, shared by all albums, so switching albums keeps the current selection.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxPic;
    private String allPhotos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoselectorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Falls back to PhotoUtil.MAX_PIC_COUNT when the caller sends no limit.
        maxPic = getIntent().getIntExtra(PhotoUtil.INTENT_MAX_PIC_KEY, PhotoUtil.MAX_PIC_COUNT);
        allPhotos = getString(R.string.own_buy_card_all);
        loadPhotos();

        binding.bvBackLh.setOnClickListener(v -> finish());
        binding.ivBackVb.setOnClickListener(v -> finish());
        // Each selected path is wrapped in a PhotoModel. updateCount keeps this button disabled
        // while nothing is selected.
        binding.btnRightLh.setOnClickListener(v -> {
            ArrayList<PhotoModel> result = new ArrayList<>();
            for (String path : selected) {
                result.add(new PhotoModel(path));
            }
            setResult(RESULT_OK, new Intent().putExtra("image_list", result));
            finish();
            Util.ActivityExit(this);
        });
        binding.tvPreviewAr.setOnClickListener(v -> {
            if (selected.isEmpty()) {
                return;
            }
            ArrayList<String> files = new ArrayList<>();
            for (String path : selected) {
                // The viewer gets each path with PhotoUtil.local_file_path in front of it, and it
                // always opens at the first selected picture.
                files.add(PhotoUtil.local_file_path + path);
            }
            startActivity(new Intent(this, MyImageViewActivity.class).putExtra("pos", 0).putExtra("list", files));
        });
        // Each tap on the album name shows or hides the album list.
        binding.tvAlbumAr.setOnClickListener(v -> binding.layoutAlbumAr.setVisibility(
                binding.layoutAlbumAr.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.gvPhotosAr.setAdapter(photoAdapter);
        // The names are copied once after loading, so a row's position maps to an album name by
        // index.
        List<String> names = new ArrayList<>(albums.keySet());
        binding.lvAblumAr.setAdapter(new ListAdapter<String>(names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LayoutAlbumBinding row = convertView == null
                        ? LayoutAlbumBinding.inflate(LayoutInflater.from(PhotoSelectorActivity.this), parent, false)
                        : LayoutAlbumBinding.bind(convertView);
                List<String> photos = albums.get(names.get(position));
                row.tvNameLa.setText(names.get(position));
                // The count is the number of images in the album. The cover is its newest image,
                // because the query sorts by date added, newest first.
                row.tvCountLa.setText(String.valueOf(photos.size()));
                if (!photos.isEmpty()) {
                    Glide.with(PhotoSelectorActivity.this).load(photos.get(0)).centerCrop().into(row.ivAlbumLa);
                }
                // The current album is marked by comparing its name with the album label's text.
                row.ivIndexLa.setVisibility(names.get(position).contentEquals(binding.tvAlbumAr.getText()) ? View.VISIBLE : View.GONE);
                return row.getRoot();
            }
        });
        binding.lvAblumAr.setOnItemClickListener((parent, view, position, id) -> showAlbum(names.get(position)));
        // Opens on the "all" album, which also sets the title to "0/max".
        showAlbum(allPhotos);
    }

    /** Reads the device's images, newest first, grouped by folder after an "all" album. */
    private void loadPhotos() {
        // The "all" album is created before the query, so it exists even when the query returns
        // nothing or is refused.
        albums.put(allPhotos, new ArrayList<>());
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor ends the loop at once, leaving only the empty "all" album.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                String bucket = cursor.getString(1);
                // Every image goes into "all". An image with no folder name appears only there.
                albums.get(allPhotos).add(path);
                if (bucket != null) {
                    if (!albums.containsKey(bucket)) {
                        albums.put(bucket, new ArrayList<>());
                    }
                    albums.get(bucket).add(path);
                }
            }
        } catch (SecurityException e) {
            // If the query is refused, the exception message is shown as a toast and the albums
            // stay as they were.
            ToastManager.showToast(this, e.getMessage());
        }
    }

    private void showAlbum(String name) {
        shown.clear();
        // Names always come from the album keys, so the lookup finds a list.
        shown.addAll(albums.get(name));
        binding.tvAlbumAr.setText(name);
        binding.layoutAlbumAr.setVisibility(View.GONE);
        photoAdapter.notifyDataSetChanged();
        updateCount();
    }

    private void updateCount() {
        // With 3 pictures picked and a limit of 9, the title reads "3/9".
        binding.tvTitleLh.setText(selected.size() + "/" + maxPic);
        binding.btnRightLh.setEnabled(!selected.isEmpty());
    }

    private final ListAdapter<String> photoAdapter = new ListAdapter<String>(shown) {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutPhotoitemBinding item = convertView == null
                    ? LayoutPhotoitemBinding.inflate(LayoutInflater.from(PhotoSelectorActivity.this), parent, false)
                    : LayoutPhotoitemBinding.bind(convertView);
            String path = shown.get(position);
            Glide.with(PhotoSelectorActivity.this).load(path).centerCrop().into(item.ivPhotoLpsi);
            // The old listener is removed before setChecked. Otherwise, restoring a recycled
            // checkbox would fire the previous cell's listener and change the selection.
            item.cbPhotoLpsi.setOnCheckedChangeListener(null);
            item.cbPhotoLpsi.setChecked(selected.contains(path));
            item.cbPhotoLpsi.setOnCheckedChangeListener((button, checked) -> {
                if (!checked) {
                    selected.remove(path);
                } else if (selected.size() >= maxPic) {
                    button.setChecked(false);
                    ToastManager.showToast(PhotoSelectorActivity.this, getString(R.string.max_uploading_tv)
                            + maxPic + getString(R.string.img_number_tv));
                } else if (!selected.contains(path)) {
                    selected.add(path);
                }
                updateCount();
            });
            return item.getRoot();
        }
    };

    /**
     * A minimal BaseAdapter over a list it shares with its owner. Subclasses supply only getView.
     */
    private abstract static class ListAdapter<T> extends BaseAdapter {
        private final List<T> items;

        ListAdapter(List<T> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    @Override
    public String getActivitySimpleName() {
        return "PhotoSelectorActivity";
    }
}
