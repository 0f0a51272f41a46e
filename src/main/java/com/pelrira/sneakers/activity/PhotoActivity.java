/*
 * Screen for publishing a post: the user fills a grid with gallery picks (up to nine through the
 * picker) or camera shots, writes text, optionally attaches one goods item chosen in
 * SearchActivity, and sends. The selected local paths live in imagePaths, which PublishAdapter
 * shows and which the delete dialog and activity results edit before calling notifyDataSetChanged.
 * Sending asks the server for an upload token for each image and uploads each file with the shared
 * UploadManager under its file name. It counts the successful uploads and, only when every image
 * has succeeded, posts the text, the optional goods_id and the uploaded names as add_moments. Each
 * request is a parameter map signed the same way in sendImg and sendData.
 */
package com.pelrira.sneakers.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.QiNiuBean;
import com.pelrira.sneakers.bean.SearchBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.okhttp.QiNiuUploadCompletionHandler;
import com.pelrira.sneakers.photo.PermissionsUtils;
import com.pelrira.sneakers.photo.PhotoPicker;
import com.pelrira.sneakers.util.PictureInfoActivity;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;
import com.pelrira.sneakers.view.MyDialog;
import com.pelrira.sneakers.view.PublishAdapter;
import com.pelrira.sneakers.ui.search.SearchActivity;
import app.main.ApiClientHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 发圈
 */
public class PhotoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.publish_recyclerView)
    RecyclerView recyclerView;

    /**
     * Concatenated into the string hashed for each request's sign field, so changing it changes
     * every signature this screen sends.
     */
    private static final String NET_SECRET = "YOUR_SIGN_SECRET";
    /**
     * Request code for the capture started in openCamera and matched in onActivityResult; it must
     * differ from PhotoPicker.REQUEST_CODE and RESULT_SEARCH to keep those branches apart.
     */
    private static final int REQUEST_TAKE_PHOTO = 112;
    /**
     * Absolute path of the file the camera is told to write; set by createImagePathFile before the
     * capture starts and read back when the capture returns RESULT_OK.
     */
    String mPhotoImagePath;
    PublishAdapter adapter;
    /**
     * Used as a request code, not a result code: it tags the goods search so onActivityResult can
     * recognise the returned goods.
     */
    public static final int RESULT_SEARCH = 101;
    LayoutInflater layoutInflater;
    /**
     * dialog is the add-picture chooser and delete_dialog the delete confirmation; onClick
     * dismisses them, so each has to have been shown before its buttons can fire.
     */
    AlertDialog dialog, delete_dialog;
    @BindView(R.id.canle)
    TextView canle;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;


    /**
     * Static, so one upload manager serves every instance of this screen (the app's, which the
     * backend setting points at the stand-in).
     */
    private static UploadManager uploadManager = ApiClientHolder.INSTANCE.getService();
    /**
     * Optional; notified when an image upload reports failure. A failed upload does not advance
     * imageIndex, so sendData is not reached in that send.
     */
    private QiNiuUploadCompletionHandler completionHandler;

    public void setCompletionHandler(QiNiuUploadCompletionHandler completionHandler) {
        this.completionHandler = completionHandler;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_photo);
    }

    @Override
    public void initView() {
        // Kept for inflating the chooser and delete dialog layouts inside the item callbacks.
        layoutInflater = LayoutInflater.from(this);
        send.setOnClickListener(this);
        canle.setOnClickListener(this);
        rlSearch.setOnClickListener(this);
        // The adapter is given this list instance; later code edits imagePaths and then calls
        // notifyDataSetChanged.
        imagePaths = new ArrayList<>();
        adapter = new PublishAdapter(this, imagePaths);
        // Three image cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PublishAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // view type 1 is the "add picture" cell
                if (adapter.getItemViewType(position) == 1) {
                    // The chooser's gallery and camera buttons are wired to this activity's
                    // onClick by onClickToView1, which routes them to photoFromHome or takePhoto.
                    View view1 = layoutInflater.inflate(R.layout.camera_dialog, null);
                    dialog = MyDialog.showPictureDialog(PhotoActivity.this, view1);
                    onClickToView1(view1);
                } else {
                    // Any other cell opens the viewer with the whole path list and a start
                    // position of 0.
                    Intent intent = new Intent(PhotoActivity.this, PictureInfoActivity.class);
                    intent.putStringArrayListExtra("pic_url", imagePaths);
                    intent.putExtra("position", 0);
                    startActivity(intent);
                }
            }
        });
        adapter.setOnItemDeleteListener(new PublishAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(View v, int position) {
                // Remembered for the btn_sure branch of onClick, which removes this index once the
                // user confirms.
                delete_position = position;
                AlertDialog.Builder builder = new AlertDialog.Builder(PhotoActivity.this);
                View view1 = layoutInflater.inflate(R.layout.alert_dialog, null);
                TextView textView = view1.findViewById(R.id.dialog_content);
                textView.setText("是否删除该图片？");
                builder.setView(view1);
                delete_dialog = builder.create();
                delete_dialog.show();
                Window dialogWindow = delete_dialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                dialogWindow.setAttributes(lp);
                // Both buttons go to onClick: btn_sure removes delete_position, btn_cancel only
                // closes the dialog.
                view1.findViewById(R.id.btn_cancel).setOnClickListener(PhotoActivity.this);
                view1.findViewById(R.id.btn_sure).setOnClickListener(PhotoActivity.this);
            }
        });

    }

    /**
     * Sets the camera option's label and sends both chooser buttons to onClick, where btn_phone
     * and btn_camera are handled.
     */
    private void onClickToView1(View view1) {
        LinearLayout btnPhone = view1.findViewById(R.id.btn_phone);
        LinearLayout btnCamera = view1.findViewById(R.id.btn_camera);
        TextView textView = view1.findViewById(R.id.tv_camera);
        textView.setText("拍照");
        btnPhone.setOnClickListener(this);
        btnCamera.setOnClickListener(this);
    }

    /**
     * Index into imagePaths set by the delete listener and used when the deletion is confirmed.
     */
    private int delete_position;

    @Override
    public void onClick(View view) {
        // One handler for the title bar buttons, the chooser dialog, the delete dialog and the
        // goods search row, told apart by view id.
        switch (view.getId()) {
            case R.id.canle:
                finish();
                break;
            case R.id.send:
                // Send needs at least one image and non-empty text; if either check fails a toast
                // is shown and no request is made.
                if (imagePaths.size() < 1) {
                    ToastUtils.showShort(mContext, "请上传图片");
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtils.showShort(mContext, "请输入内容");
                    return;
                }
                sendImg();
                break;
            // Both chooser branches close the dialog right after the call, even when a permission
            // check made the action return early.
            case R.id.btn_phone:
                photoFromHome();
                dialog.dismiss();
                break;
            case R.id.btn_camera:
                takePhoto();
                dialog.dismiss();
                break;
            case R.id.btn_sure:
                // Example: paths [a, b, c] with delete_position 1 become [a, c].
                imagePaths.remove(delete_position);
                adapter.notifyDataSetChanged();
                delete_dialog.dismiss();
                break;
            case R.id.btn_cancel:
                delete_dialog.dismiss();
                break;
            case R.id.rl_search:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("type", 2);
                // The picked goods comes back through onActivityResult (request RESULT_SEARCH,
                // RESULT_OK, the goods in "data").
                startActivityForResult(intent, RESULT_SEARCH);
                break;
        }
    }

    /**
     * File names of the images uploaded so far, in completion order; sent as image_json.
     */
    private ArrayList<String> pathList = new ArrayList<>();
    /**
     * Successful uploads in the current send; when it equals imagePaths.size() the post is sent.
     */
    private int imageIndex = 0;

    /**
     * Starts one token request for each selected image without waiting; each token response
     * uploads its image and each successful upload bumps imageIndex. With three images, sendData
     * runs only on the third success, and a single failure keeps the count below three so nothing
     * is posted.
     */
    private void sendImg() {
        // Reset so a repeated tap on send counts from zero and does not keep file names from an
        // earlier attempt.
        pathList.clear();
        imageIndex = 0;
        for (int i = 0; i < imagePaths.size(); i++) {
            HashMap map = new HashMap<>();
            Map<String, String> m = new HashMap<>();
            m.put("", "");
            JSONObject jsonObject1 = new JSONObject(m);
            // The data field is the JSON text of m, and the same text goes into the signature
            // below, so the two must match exactly.
            map.put("data", jsonObject1 + "");
            map.put("from", "android");
            map.put("func", "getQiniuToken");
            long timestamp = System.currentTimeMillis() / 1000L;
            map.put("timestamp", timestamp);
            map.put("version", "2.0");
            map.put("token", SPUtil.getInfo("token"));
            // The signed string is timestamp, secret, data JSON, version and function name,
            // concatenated in that order; sendData builds its sign the same way.
            map.put("sign", HttpBusiness.encrypt32(timestamp + NET_SECRET + jsonObject1 + "2.0getQiniuToken"));
            // Copied into an effectively final local so the callbacks below can use it and upload
            // this pass's image.
            int index = i;
            HttpBusiness.getInstance().postMap(mContext, "getQiniuToken", map, false, new HttpCallBack() {
                @Override
                public void onSuccess(String data) {
                    QiNiuBean qiNiuBean = new Gson().fromJson(data, QiNiuBean.class);
                    File file = new File(imagePaths.get(index));
                    // The upload key is the file's name, and that same name is what pathList
                    // records for the post.
                    uploadManager.put(imagePaths.get(index), file.getName(), qiNiuBean.data.token, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            if (info.isOK()) {
                                // Callbacks can complete in any order, so the count, not the loop
                                // index, decides when all images are done.
                                pathList.add(file.getName());
                                imageIndex++;
                                if (imageIndex == imagePaths.size()) {
                                    sendData();
                                }
                            } else {
                                if (completionHandler != null) {
                                    completionHandler.uploadFailure();
                                }
                            }
                        }
                    }, null);

                }

                @Override
                public void onError(String msg) {
                    // A failed token request shows its message; that image is never uploaded, so
                    // the count cannot reach the total in this send.
                    ToastUtils.showShort(mContext, msg);
                }
            });
        }
    }

    /**
     * Runs only after every upload succeeded; pathList then holds one file name for each image.
     */
    private void sendData() {
        HashMap map = new HashMap<>();
        Map<String, Object> m = new HashMap<>();
        m.put("title", "title");
        m.put("content", etContent.getText().toString());
        // goods stays null until an item is picked in the search screen, so goods_id is left out
        // for posts without one.
        if (!TextUtils.isEmpty(goods)) {
            m.put("goods_id", goods);
        }
        // Example: uploaded names a.jpg and b.jpg become the string ["a.jpg","b.jpg"], nested as
        // text inside the data JSON.
        m.put("image_json", new Gson().toJson(pathList));
        JSONObject jsonObject1 = new JSONObject(m);
        map.put("data", jsonObject1 + "");
        map.put("from", "android");
        map.put("func", "add_moments");
        long timestamp = System.currentTimeMillis() / 1000L;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        map.put("sign", HttpBusiness.encrypt32(timestamp + NET_SECRET + jsonObject1 + "2.0add_moments"));
        HttpBusiness.getInstance().postMap(mContext, "add_moments", map, true, new HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                // Posts the string event "ebSendCq" on the default EventBus so subscribers can
                // react to the new post before this screen closes.
                EventBus.getDefault().post("ebSendCq");
                ToastUtils.showShort(mContext, "发布成功");
                finish();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * If read permission is missing it stops here; onRequestPermissionsResult calls homePhoto when
     * a REQUEST_READ_STORAGE request is later granted.
     */
    private void photoFromHome() {
        if (!PermissionsUtils.checkReadStoragePermission(this)) {
            return;
        } else {
            homePhoto();
        }

    }

    private void homePhoto() {
        // Records how many images were selected before the picker opens.
        count = imagePaths.size();
        // The current selection is handed to the picker through setSelected, with a photo count of
        // 9; onActivityResult replaces imagePaths with the list the picker returns.
        PhotoPicker.builder()
                .setPhotoCount(9)
                .setShowCamera(false)
                .setPreviewEnabled(true)
                .setShowGif(true)
                .setSelected(imagePaths)
                .start(this);
    }

    /**
     * Camera permission is checked first, then write storage; openCamera runs here only when both
     * are granted already, otherwise the grant callback retries it.
     */
    private void takePhoto() {
        if (!PermissionsUtils.checkCameraPermission(this)) {
            return;
        } else {
            if (!PermissionsUtils.checkWriteStoragePermission(this)) {
                return;
            } else {
                openCamera();
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; a denial or an empty result, as from an
        // interrupted request, stops here.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        switch (requestCode) {
            case PermissionsUtils.REQUEST_CAMERA:
            case PermissionsUtils.REQUEST_WRITE_STORAGE:
                // Both codes re-check both permissions, so the camera opens only once the second
                // of the two has been granted.
                if (PermissionsUtils.checkWriteStoragePermission(PhotoActivity.this) &&
                        PermissionsUtils.checkCameraPermission(PhotoActivity.this)) {
                    openCamera();
                }
                break;

            case PermissionsUtils.REQUEST_READ_STORAGE:
                if (PermissionsUtils.checkReadStoragePermission(PhotoActivity.this)) {
                    homePhoto();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Creates the target file first so its path is saved in mPhotoImagePath, then asks the camera
     * app to write the image there through EXTRA_OUTPUT.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = createImagePathFile();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果在Android7.0以上,使用FileProvider获取Uri
            // FileProvider.getUriForFile needs this authority, the package name plus .provider, to
            // match a provider declared for the app.
            String authority = getApplicationInfo().packageName + ".provider";
            uri = FileProvider.getUriForFile(getApplicationContext(), authority, file);
        } else {
            // Below Android 7.0 a plain file Uri is passed.
            uri = Uri.fromFile(file);
        }
        if (uri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    private File createImagePathFile() {
        // The name is JPEG_ plus the current time to the second, so two captures in the same
        // second get the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + ".jpg";
        // Shared public Pictures directory; mkdir creates only the last folder, not missing
        // parents.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        File imageFile = new File(storageDir, imageFileName);
        mPhotoImagePath = imageFile.getAbsolutePath();
        return imageFile;
    }

    /**
     * Static, so every instance of this screen shares it; homePhoto sets it.
     */
    public static int count;
    ArrayList<String> imagePaths;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> photoPaths;
        // Only RESULT_OK is handled; a cancelled picker or camera leaves imagePaths as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == PhotoPicker.REQUEST_CODE) {
                if (data != null) {
                    photoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                } else {
                    photoPaths = null;
                }
                // The picker result replaces the whole list; a null result leaves it empty.
                imagePaths.clear();
                if (photoPaths != null) {
                    imagePaths.addAll(photoPaths);
                }
                for (String s : imagePaths) {
                    Log.e("===", "===" + s);
                }
                adapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_TAKE_PHOTO) {
                if (mPhotoImagePath != null) {
                    // A camera shot is appended to the current selection.
                    imagePaths.add(mPhotoImagePath);
                    File file = new File(mPhotoImagePath);
                    // Asks the media scanner to index the new file so other apps can find the
                    // photo.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // The goods search reply is read here; its serializable extra goes through a Gson round
        // trip, written to JSON and read back as SearchBean.DataBean.
        if (resultCode == RESULT_OK && requestCode == RESULT_SEARCH) {
            SearchBean.DataBean goodsBean = new Gson().fromJson(new Gson().toJson(data.getSerializableExtra("data")), SearchBean.DataBean.class);
            title.setText(goodsBean.title);
            Glide.with(this).load(goodsBean.image).into(imgGoods);
            // Kept for sendData, which sends it as goods_id.
            goods = goodsBean.id;
        }

    }

    private String goods;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through PhotoActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }
}
