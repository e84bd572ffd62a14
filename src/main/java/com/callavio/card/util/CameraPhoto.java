/*
 * Captures or picks photos, downscales and EXIF-rotates them off the UI thread, saves them as
 * JPEGs in a fixed external-storage folder, shows each as a thumbnail with a delete button, and
 * uploads them one by one. showCameraPhoto or a gallery pick leads to callOnActivityResult, which
 * resolves a file path and calls setBitmap; its worker thread decodes through compressBySize and
 * signals imageHandle, which rotates the bitmap and passes it to addImageView, where saveFile
 * stores it and setImageWidthAndDel lays it out. imageUrlList and listImageUrlList record the
 * current images; saving, loading and deleting update them, and uploadImage reads them. The fields
 * path, imageButton and bitmap carry data from setBitmap to its thread and the handler, so one
 * decode should finish before the next starts.
 */
package com.callavio.card.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callavio.card.R;
import com.callavio.card.view.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.entity.mime.content.ByteArrayBody;
import org.json.JSONObject;

/*
 * 调用相机拍照所用到的工具类
 * */
public class CameraPhoto {
    /**
     * Request code for camera captures; callOnActivityResult matches it to read the fixed capture
     * file.
     */
    public static final int CAMREA_RESQUSET = 1;
    /**
     * Request code for gallery picks; callOnActivityResult resolves the returned content URI to a
     * path.
     */
    public final int PHOTOZOOM = 2;
    public final String IMAGE_UNSPECIFIED = "image/*";
    /**
     * Key is the saved file name from saveFile, or the URL itself for loaded images; value is the
     * full path or URL that gets decoded, deleted or uploaded.
     */
    public HashMap<String, String> imageUrlList = new HashMap<>();//图片存储列表hashMap
    /**
     * Same values as imageUrlList in insertion order; uploadImage walks this list, so it sets the
     * upload order.
     */
    public List<String> listImageUrlList = new ArrayList<>();//List 图片存储列表
    //获取sd卡路径
    public static final String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/happerFix";
    /**
     * Fixed capture target, so each camera shot overwrites the previous one until saveFile copies
     * it under a unique name.
     */
    public static String photo = "photo.jpg";//照片名称
    private LinearLayout linearLayout;//添加的容器
    private LayoutInflater inflater;
    private Bitmap bitmap;
    private Context context;
    private View imageButton;//设置的图片控件
    /**
     * Most recently inflated thumbnail; setImageWidthAndDel reads it, so it must be inflated just
     * before that call.
     */
    private View viewImage;
    private LoadImage loadImage;
    private String path;

    /**
     * Without a container, setImageWidthAndDel adds no thumbnail to any layout.
     */
    public CameraPhoto(Context context) {
        this(context, null);
        this.context = context;
    }

    public CameraPhoto(Context context, LinearLayout linearLayout) {
        this.linearLayout = linearLayout;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    //调起相机
    public void showCameraPhoto(int camera_resquest, Activity activity) {
        // EXTRA_OUTPUT makes the camera write the full-size photo to sdPath/photo instead of
        // returning a small preview.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File path = new File(sdPath);
        File file = new File(path, photo);
        if (!path.exists()) {
            path.mkdir();
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, camera_resquest);
    }

    //图片加载
    public void addImageView(Context context, String imageFile) {
        try {
            if (imageFile == null || "".equals(imageFile)) {
                return;
            }
            // Expects a comma-separated list, e.g. "a.jpg,b.jpg" gives two thumbnails; null or
            // empty input adds nothing, and earlier entries are kept.
            String[] files = imageFile.split(",");
            int size = files.length;
            loadImage = new LoadImage(context);
            for (int i = 0; i < size; i++) {
                viewImage = inflater.inflate(R.layout.photo_image, null);
                ImageView image = viewImage.findViewById(R.id.image_view);
                loadImage.loadImage3(files[i], image);
                // Key and value are the same string, so the delete handler's lookups resolve to
                // this entry.
                imageUrlList.put(files[i], files[i]);
                listImageUrlList.add(files[i]);
                setImageWidthAndDel(files[i]);
            }
        } catch (Exception e) {
            Util.showLog(CameraPhoto.class, "addImageView(Context context)", e);
        }

    }

    /**
     * 图片加载 图片资源在本地的地址
     **/
    public void addImageView(Bitmap bitmap, Context context, View imageButton) {
        try {
            viewImage = inflater.inflate(R.layout.photo_image, null);
            ImageView image = viewImage.findViewById(R.id.image_view);
            // With a target view the class keeps only the newest image, so earlier records are
            // dropped before the new one is saved.
            if (imageButton != null) {
                if (imageUrlList != null) {
                    imageUrlList.clear();
                }
                if (listImageUrlList != null) {
                    listImageUrlList.clear();
                }
            }
            // saveFile records the new file in both lists and returns its map key, which the
            // following calls resolve back to the path.
            String fileName = saveFile(bitmap);//图片 保存sd卡中
            if (imageButton == null) {
                setImageBitMap(fileName, image);
            } else {
                setImageBitMap(fileName, imageButton);
            }
            // Runs even when imageButton is set, so the inflated thumbnail is still added if a
            // container exists.
            setImageWidthAndDel(fileName);//删除图片
        } catch (Exception e) {
            Util.showLog(CameraPhoto.class, "addViewImageView", e);
        }

    }

    //图片删除
    private void setImageWidthAndDel(String fileName) {
        try {
            // Sizes come from dimension resources, so every thumbnail gets the same width, height
            // and left margin.
            int imageButtonWidth = context.getResources().getDimensionPixelSize(R.dimen.image_btn_camera_width);
            int imageButtonHeight = context.getResources().getDimensionPixelSize(R.dimen.image_btn_camera_height);
            int imageAddBtnMarginLeft = context.getResources().getDimensionPixelSize(R.dimen.image_btn_camera_margin_left);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    imageButtonWidth, imageButtonHeight);
            params.setMargins(imageAddBtnMarginLeft, 0, 0, 0);
            viewImage.setLayoutParams(params);
            ImageButton imageView = viewImage.findViewById(R.id.image_del);
            // The button carries its thumbnail view and map key as tags, so the shared click
            // handler knows what to remove.
            imageView.setTag(viewImage);
            imageView.setTag(R.id.delete_file_name, fileName);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View imageView = (View) v.getTag();
                    String fileName = (String) v.getTag(R.id.delete_file_name);
                    deleteImageFile(fileName);
                    // Removes the stored path from the list by equality before the map entry that
                    // names it is dropped.
                    listImageUrlList.remove(imageUrlList.get(fileName));
                    imageUrlList.remove(fileName);
                    linearLayout.removeView(imageView);
                }
            });
            if (linearLayout != null) {
                // The map already includes this image, so size minus one is the count of earlier
                // images; e.g. the third image goes to index 2.
                linearLayout.addView(viewImage, imageUrlList.size() - 1);
            }
        } catch (Exception e) {
            Util.showLog(CameraPhoto.class, "setImageWidthAndDel", e);
        }

    }

    private void setImageBitMap(String fileName, View image) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = false;
            // fileName is a map key, so the decoded file is the full path stored against it.
            Bitmap bitmap = BitmapFactory.decodeFile(
                    imageUrlList.get(fileName), opts);
            // ImageButton is a subclass of ImageView, so it is tested first; either way the same
            // setImageBitmap is reached.
            if (ImageButton.class.isInstance(image)) {
                ((ImageButton) image).setImageBitmap(bitmap);
            } else if (ImageView.class.isInstance(image)) {
                ((ImageView) image).setImageBitmap(bitmap);
            } else if (CircleImageView.class.isInstance(image)) {
                ((CircleImageView) image).setImageBitmap(bitmap);
            }
            image.invalidate();
            // Closes the progress dialog opened in callOnActivityResult once the image is shown.
            Util.closeDialog();
        } catch (Exception e) {
            Util.showLog(CameraPhoto.class, "setImageBitMap", e);
        }
    }

    private void setImageBitMap(String fileName) {
        try {
            setImageBitMap(fileName, null);
        } catch (Exception e) {
            Util.showLog(CameraPhoto.class, "setImageBitMap", e);
        }
    }

    private void deleteImageFile(String fileName) {
        try {
            // Resolves the key to the stored full path before deleting the file.
            File file = new File(imageUrlList.get(fileName));
            file.delete();
        } catch (Exception e) {
            Util.showLog(CameraPhoto.class, "deleteFile", e);
        }
    }

    //按比例压缩图片
    public Bitmap compressBySize(String fileName, int targetWidth, int targetHeight) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;// 不全部加载图片
        // With inJustDecodeBounds set, this returns no pixels and only fills outWidth and
        // outHeight.
        Bitmap bitmap = BitmapFactory.decodeFile(fileName, opts);
        float bitmapWidth = opts.outWidth;
        float bitmapHeight = opts.outHeight;
        // Ceiling keeps the result within the target; e.g. 3000x4000 to 600x700 gives width ratio
        // 5 and height ratio ceil(5.71) = 6.
        int scaleRatioWidth = (int) Math.ceil(bitmapWidth / (float) targetWidth);
        int scaleRatioHeight = (int) Math.ceil(bitmapHeight / (float) targetHeight);
        int scaleRatio;
        // Applies only when both ratios are at most 1, that is when the image already fits the
        // target, so it is decoded at full size.
        opts.inSampleSize = 1;// 默认缩放比例
        // 按比例大小压缩
        if (scaleRatioWidth > 1 || scaleRatioHeight > 1) {
            // The larger ratio wins so both sides fit; in the example 6 is chosen, and a tie falls
            // to the height ratio.
            if (scaleRatioWidth > scaleRatioHeight) {
                scaleRatio = scaleRatioWidth;
                opts.inSampleSize = scaleRatio;
            } else {
                scaleRatio = scaleRatioHeight;
                opts.inSampleSize = scaleRatio;
            }
        }
        opts.inJustDecodeBounds = false;// 全部加载到内存
        bitmap = BitmapFactory.decodeFile(fileName, opts);
        return bitmap;
    }


    // 保存图片 文件
    private String saveFile(Bitmap bm) {
        File path = new File(sdPath);
        if (!path.exists()) {
            path.mkdirs();
        }
        // Current time in milliseconds gives each saved file a distinct name, and this name is the
        // map key.
        String key = new Date().getTime() + ".jpg";
        String fileName = sdPath + "/" + key;
        FileOutputStream fs = null;
        try {
            fs = new FileOutputStream(fileName);
            // Both lists are updated as soon as the file opens, before compression writes any
            // bytes.
            imageUrlList.put(key, fileName);
            listImageUrlList.add(fileName);
            // Quality 95 re-encodes the rotated, downscaled bitmap as JPEG into the open stream.
            bm.compress(Bitmap.CompressFormat.JPEG, 95, fs);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } finally {
            try {
                if (fs != null) {
                    fs.flush();
                    fs.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Returns the key rather than the full path; callers resolve it through imageUrlList.
        return key;
    }

    public void setBitmap(String fileName, final View imageButton) {
        try {
            // path and imageButton are stored in fields because the worker thread and imageHandle
            // read them later.
            this.path = fileName;
            this.imageButton = imageButton;
            new Thread() {
                @Override
                public void run() {
                    // Decoding runs off the UI thread with a 600x700 bound; the result goes to the
                    // shared bitmap field, and message 12 wakes the handler.
                    bitmap = compressBySize(path, 600, 700);
                    imageHandle.sendEmptyMessage(12);
                }
            }.start();
        } catch (Exception e) {
            Util.showLog(CameraPhoto.class, "setBitmap", e);
        }

    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that created
     * this object, normally the UI thread.
     */
    private Handler imageHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (bitmap != null) {
                // Rotation reads EXIF from the source file, so path must still name the file that
                // was decoded.
                bitmap = changeBitMapDegree(bitmap, path);
                addImageView(bitmap, context, imageButton);
                // Lets the owner react after each image has been added and shown.
                if (uploadImage != null) {
                    uploadImage.uploadImageCallBack();
                }
            } else {
                // A null bitmap means decoding failed, and the user is told the image is too large
                // or damaged.
                Util.toastDialog(context, "此图片过大或已损坏！");
            }
        }
    };

    /**
     * 将URI中的路径转化为文件
     */
    public String uri2filePath(Uri sourceUri, Activity activity) {
        String path = "";
        if (DocumentsContract.isDocumentUri(activity, sourceUri)) {
            // 如果是document类型的 uri, 则通过document id来进行处理
            String documentId = DocumentsContract.getDocumentId(sourceUri);
            // Document ids have the form "type:id", e.g. "image:42", so the part after the colon
            // is the MediaStore row id.
            String docId = documentId.split(":")[1];// 文档的id
            // 根据文档id查询
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = activity.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    MediaStore.Images.Media._ID + "=?", new String[]{docId},
                    null);
            int columnIndex = cursor.getColumnIndex(projection[0]);
            // If no row matches, path stays empty and the caller gets "".
            if (cursor.moveToFirst()) {
                path = cursor.getString(columnIndex);
            }
            cursor.close();
        } else if ("content".equalsIgnoreCase(sourceUri.getScheme())) {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = activity.getContentResolver().query(sourceUri, proj, null, null, null);
            // This cursor is closed once the path has been read.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(column_index);
            cursor.close();
        } else if ("file".equalsIgnoreCase(sourceUri.getScheme())) {
            // File URIs already carry the filesystem path.
            path = sourceUri.getPath();
        }
        return path;
    }

    /**
     * Returns true when at least one image is recorded, which is the condition for starting an
     * upload.
     */
    public boolean judgeImageListISNull() {
        try {
            if (imageUrlList != null && imageUrlList.size() != 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            Util.showLog(CameraPhoto.class, "judgeImageListISNull", e);
        }
        return false;
    }

    // 调用onActivityResult()
    public void callOnActivityResult(int requestCode, int resultCode, Activity context, Intent data, View imageButton) {

        try {
            if (requestCode == CAMREA_RESQUSET
                    && resultCode == Activity.RESULT_OK) {
                // The dialog opened here is closed by setImageBitMap after display, or below if an
                // exception occurs.
                Util.showDialog(this.context);
                // The camera wrote to the fixed file named in showCameraPhoto, so no data from the
                // intent is needed.
                String fileName = sdPath + "/" + photo;
                setBitmap(fileName, imageButton);
            } else if (requestCode == PHOTOZOOM && resultCode == Activity.RESULT_OK) {
                Util.showDialog(this.context);
                Uri sourceUri = data.getData();
                String fileName = uri2filePath(sourceUri, context);
                setBitmap(fileName, imageButton);
            }
        } catch (Exception e) {
            Util.closeDialog();
            Util.showLog(CameraPhoto.class, "callOnActivityResult", e);
        }
    }

    //判断图片旋转的角度
    private int getBitmapDegree(String fileName) {
        // Stays 0 for normal, flipped or transposed orientations and when the EXIF data cannot be
        // read.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(fileName);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return degree;
    }

    //将图片旋转指定角度
    public Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        Bitmap returnBm = null;
        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        // Positive degrees rotate clockwise, matching the EXIF ROTATE_90/180/270 tags.
        matrix.postRotate(degree);
        try {
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),
                    bm.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        // On OutOfMemoryError the original bitmap is returned unrotated, so callers always get a
        // bitmap.
        if (returnBm == null) {
            returnBm = bm;
        }
        return returnBm;
    }

    //修改图片旋转的角度
    private Bitmap changeBitMapDegree(Bitmap bitmap, String FileName) {
        try {
            int degree = getBitmapDegree(FileName);
            // Skips creating a new bitmap when no rotation is needed.
            if (degree != 0) {
                bitmap = rotateBitmapByDegree(bitmap, degree);
            }
        } catch (Exception e) {
            Util.showLog(CameraPhoto.class, "changeBitMapDegree", e);
        }
        return bitmap;
    }

    //上传图片多张
    public void uploadImage(final Context context, final Handler handler, final StringBuilder orginBuild, final String urlString) {
        Util.showDialog(context);
        Date startDate = new Date();
        try {
            // With no images recorded, the handler gets failure code 281 at once.
            if (judgeImageListISNull()) {
                Util.booleanRefresh = true;
                new Thread() {
                    @Override
                    public void run() {
                        // A single Message is obtained up front, so a server error text stored in
                        // obj travels with the 281 failure.
                        Message message = handler.obtainMessage();
                        try {
                            String newUrl;
                            String fileName;
                            String result;
                            JSONObject jsonObject;
                            int responseCode;
                            int flag = 1;
                            // Gives the worker thread its own Looper before the upload calls run
                            // on it.
                            Looper.prepare();
                            for (int index = 0, size = listImageUrlList.size(); index < size; index++) {
                                fileName = listImageUrlList.get(index);
                                newUrl = HttpUrl.appendUrl(context, urlString);
                                // Entries containing "http" are already remote and are appended
                                // unchanged; only local files are uploaded.
                                if (fileName != null && !"".equals(fileName) && fileName.indexOf("http") >= 0) {
                                    orginBuild.append(fileName + ",");
                                } else {
                                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                    File file = new File(fileName);
                                    InputStream in = new FileInputStream(file);
                                    try {
                                        //压缩
                                        BitmapFactory.decodeStream(in).compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                    } finally {
                                        in.close();
                                    }
                                    //添加文件
                                    ByteArrayBody byteArrayBody = new ByteArrayBody(stream.toByteArray(), fileName);
                                    result = Util.uploadImage(newUrl, byteArrayBody, fileName);
                                    if (result == null || "".equals(result)) {
                                        flag = 0;
                                    } else {
                                        jsonObject = new JSONObject(result);
                                        responseCode = jsonObject.getInt("result");
                                        // A result of 1 means success and "data" holds the stored
                                        // reference; entries are comma-terminated, e.g. "a,b,".
                                        if (responseCode == 1) {
                                            orginBuild.append(jsonObject.getString("data") + ",");
                                        } else {
                                            message.obj = jsonObject.getString("msg");
                                            flag = 0;
                                        }
                                    }
                                    if (flag == 0) {
                                        message.what = 281;
                                        handler.sendMessage(message);
                                        // The first failure stops the loop, so later images are
                                        // not uploaded and 280 is not sent.
                                        break;
                                    }
                                }
                            }
                            if (flag != 0) {
                                // 280 signals that every entry was appended to orginBuild.
                                handler.sendEmptyMessage(280);
                            }
                        } catch (Exception e) {
                            // Any exception, such as an unreadable file or malformed JSON, is
                            // reported with the same 281 code.
                            message.what = 281;
                            handler.sendMessage(message);
                            Util.showLog(CameraPhoto.class, "uploadImage", e);
                        }
                        super.run();
                    }
                }.start();
            } else {
                handler.sendEmptyMessage(281);
            }
        } catch (Exception e) {
            Util.toastDialog(context, "上传图片失败！");
            Util.closeDialog();
            Log.d("error", "CaseHistoryThreeInfoAddActivity--SyncDataToLocal(SyncService syncService," + e.toString());
        }

    }

    /**
     * 单张图片处理完成后的回调
     */
    public UploadSingleImage uploadImage;

    public void setUpLoadImage(UploadSingleImage uploadImage) {
        this.uploadImage = uploadImage;
    }

    public interface UploadSingleImage {
        public void uploadImageCallBack();
    }

}
