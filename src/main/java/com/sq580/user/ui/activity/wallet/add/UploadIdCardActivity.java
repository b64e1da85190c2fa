/*
 * Lets the user supply cropped photos of the front and back of an ID card, previews them, and
 * forwards their paths plus image type codes to BankCardMsgActivity. Tapping either image records
 * the pending side in isFront and opens PictureSelectPop, whose onItemClick starts the camera or
 * the gallery with a uCrop step. The result reaches handleCrop either through mIdCardListener or
 * through onActivityResult. handleCrop stores the URI for the pending side and enables the confirm
 * button once both URIs exist. Backing out with any photo chosen asks for confirmation first.
 */
package com.sq580.user.ui.activity.wallet.add;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.CommonUtil;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.user.GlideApp;
import com.sq580.user.R;
import com.sq580.user.eventbus.wallet.BindBankCardSuccessEvent;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.BitMapUtil;
import com.sq580.user.utils.GlideEngine;
import com.sq580.user.utils.PictureUtil;
import com.sq580.user.widgets.ForegroundImageView;
import com.sq580.user.widgets.popuwindow.wallet.PictureSelectPop;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadIdCardActivity extends BaseHeadActivity {
    public FancyButton mConfirmBtn;
    public TextView mIdFrontLl;
    public TextView mIdRearLl;
    public ForegroundImageView mFrontIv;
    public ForegroundImageView mRearIv;
    public View mIdFrontIv;
    public View mIdRearIv;
    public boolean isFront;//true代表身份证正面，false代表身份证反面
    public PictureSelectPop pictureSelectPop;
    //获取选择的图片
    public Uri mFrontUri;
    public Uri mRearUri;
    public ExecutorService mFixedThreadPool;
    public int mEnterType;
    /**
     * Parameter map received from the previous screen; postIdImgRequest adds imageType1,
     * imageType2 and both photo paths to this same object before passing it on.
     */
    public SerializableMap mSerializableMap;

    @Override
    public ToolBarListener setToolBarListener() {
        return new ToolBarListenerIml(this);
    }

    @Override
    public void clickLeft() {
        checkPicUpLoad();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_upload_idcard;
    }

    /**
     * The keys "mEnterType" and "mapParams" must match the ones read back in getBundleExtras.
     */
    public static void newInstant(BaseCompatActivity activity, int type, SerializableMap serializableMap) {
        Bundle bundle = new Bundle();
        bundle.putInt("mEnterType", type);
        bundle.putSerializable("mapParams", serializableMap);
        activity.readyGo(UploadIdCardActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mEnterType = extras.getInt("mEnterType");
        mSerializableMap = (SerializableMap) extras.getSerializable("mapParams");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mIdFrontLl = findViewById(R.id.id_front_tv);
        mIdRearLl=findViewById(R.id.id_rear_tv);
        // mFrontIv and mIdFrontIv come from the same id, so the view that shows the preview is
        // also the tap target that opens the picker; the same holds for the rear pair.
        mFrontIv = findViewById(R.id.id_front_iv);
        mRearIv = findViewById(R.id.id_rear_iv);
        mConfirmBtn = findViewById(R.id.confirm_btn);
        mIdFrontIv = findViewById(R.id.id_front_iv);
        mIdRearIv = findViewById(R.id.id_rear_iv);
        mIdFrontIv.setOnClickListener(this::onClick);
        mIdRearIv.setOnClickListener(this::onClick);
        mConfirmBtn.setOnClickListener(this::onClick);
        pictureSelectPop = new PictureSelectPop(this, new ItemClickIml(this));
        mFixedThreadPool = Executors.newFixedThreadPool(3);
        // Confirm starts disabled; only judgeCanSave enables it, after both sides have a crop.
        mConfirmBtn.setEnabled(false);
    }

    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_front_iv:
                pictureSelectPop.showPopupWindow();
                // isFront is set at tap time, before any picture comes back, and handleCrop reads
                // it later to decide which side the result belongs to; tapping the other side
                // before a result arrives redirects that result.
                isFront = true;
                break;
            case R.id.id_rear_iv:
                pictureSelectPop.showPopupWindow();
                isFront = false;
                break;
            case R.id.confirm_btn:
                postIdImgRequest();
                break;
        }
    }

    /**
     * Enables the confirm button and whitens its text once both sides are set. It has no disabling
     * branch, so calling it after every crop only ever moves the button toward enabled.
     */
    public final void judgeCanSave(){
        if(mFrontUri!=null&&mRearUri!=null){
            mConfirmBtn.setEnabled(true);
            mConfirmBtn.setTextColor(ContextCompat.getColor(this, R.color.text_white));
        }
    }

    /**
     * Compresses each photo with BitMapUtil.compressPicture and maps the compressed file's
     * extension to a type code: jpg 01, png 02, jpeg 03, bmp 04; any other extension leaves the
     * key unset. The extension is everything after the first dot, so "a.jpg" gives "jpg", while
     * "a.b.jpg" gives "b.jpg" and matches no code. The uncompressed crop paths are what get stored
     * as frontPath and rearPath.
     */
    public final void postIdImgRequest() {
        if(mFrontUri!=null&&mRearUri!=null) {
            File frontFile = new File(BitMapUtil.compressPicture(mFrontUri.getPath()));
            File rearFile = new File(BitMapUtil.compressPicture(mRearUri.getPath()));
            String frontName = frontFile.getName();
            String rearName = rearFile.getName();
            if (frontName.substring(frontName.indexOf(".") + 1).equals("jpg")) {
                mSerializableMap.getMap().put("imageType1", "01");
            } else if (frontName.substring(frontName.indexOf(".") + 1).equals("png")) {
                mSerializableMap.getMap().put("imageType1", "02");
            } else if (frontName.substring(frontName.indexOf(".") + 1).equals("jpeg")) {
                mSerializableMap.getMap().put("imageType1", "03");
            } else if (frontName.substring(frontName.indexOf(".") + 1).equals("bmp")) {
                mSerializableMap.getMap().put("imageType1", "04");
            }
            if(rearName.substring(rearName.indexOf(".")+1).equals("jpg")){
                mSerializableMap.getMap().put("imageType2", "01");
            } else if (rearName.substring(rearName.indexOf(".") + 1).equals("png")) {
                mSerializableMap.getMap().put("imageType2", "02");
            } else if (rearName.substring(rearName.indexOf(".") + 1).equals("jpeg")) {
                mSerializableMap.getMap().put("imageType2", "03");
            } else if (rearName.substring(rearName.indexOf(".") + 1).equals("bmp")) {
                mSerializableMap.getMap().put("imageType2", "04");
            }
            mSerializableMap.setFrontPath(mFrontUri.getPath());
            mSerializableMap.setRearPath(mRearUri.getPath());
            BankCardMsgActivity.newInstant(this, mEnterType, mSerializableMap);
        }else{
            showToast("未填写完整的身份证信息");
        }

    }

    /**
     * Closes at once when no side has been chosen. Otherwise it shows a two-button dialog in which
     * only the positive button finishes the activity, and either button dismisses the dialog.
     */
    public final void checkPicUpLoad() {
        if (mFrontUri == null && mRearUri == null) {
            finish();
        } else {
            showBaseDialog("确认退出？", "请上传完整的身份证信息，并认证", "退出", "继续编辑", R.color.default_theme_color, R.color.default_content_tint_tv_color, new CustomButtonCallback() {
                @Override
                public void onClick(CustomDialog dialog, CustomDialogAction which) {
                    if (which == CustomDialogAction.POSITIVE) {
                        finish();
                    }
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.pop_camera:
                selectImageFromCamera();
                break;
            case R.id.pop_photo:
                selectImageFromLocal();
                break;
            default:
                break;
        }
        pictureSelectPop.dismiss();
    }

    public void selectImageFromCamera() {
        // Both pickers stop with a toast when CommonUtil.checkSdCard fails, before anything is
        // opened.
        if (!CommonUtil.checkSdCard()) {
            showToast("请确认已插入SD卡");
            return;
        }
        // The camera builder gets the same crop engine and listener as the gallery path, so both
        // paths end in mIdCardListener.
        PictureUtil.openCamera(this).setCropEngine(mCropFileEngine).forResult(mIdCardListener);
    }

    /**
     * 从相册获取
     */
    public void selectImageFromLocal() {
        if (!CommonUtil.checkSdCard()) {
            showToast("请确认已插入SD卡");
            return;
        }
        // Images only, in single selection mode, with the in-gallery camera tile hidden.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(1)
                .isDisplayCamera(false)
                .setCropEngine(mCropFileEngine)
                .forResult(mIdCardListener);
    }

    /**
     * The photo taken or picked is cropped with uCrop; the crop comes back to handleCrop.
     */
    public final CropFileEngine mCropFileEngine = (fragment, srcUri, destinationUri, dataSource, requestCode) ->
            UCrop.of(srcUri, destinationUri, dataSource).start(fragment.getActivity(), fragment, requestCode);

    public final OnResultCallbackListener<LocalMedia> mIdCardListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            LocalMedia media = result.get(0);
            String path = media.isCut() ? media.getCutPath() : media.getRealPath();
            handleCrop(new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(new File(path))));
        }

        @Override
        public void onCancel() {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    handleCrop(data);
                    break;
            }
        }
    }


    public final void handleCrop(Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (isFront) {
            mFrontUri = resultUri;
            mIdFrontLl.setVisibility(View.GONE);
            loadIdCardView("file://" + mFrontUri.getPath(), mFrontIv);
        } else {
            mRearUri = resultUri;
            mIdRearLl.setVisibility(View.GONE);
            loadIdCardView("file://" + mRearUri.getPath(), mRearIv);
        }
        judgeCanSave();
    }

    /**
     * Center-crops the image and rounds its corners by 5dp. Both listener callbacks return false,
     * so Glide still handles a failure or sets the drawable itself.
     */
    public final void loadIdCardView(String path, ImageView imageView) {
        GlideApp.with(this).load(path)
                .centerCrop()
                .optionalTransform(new RoundedCornersTransformation(PixelUtil.dp2px(5.0F), 0))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(imageView);
    }


    /**
     * Finishes this screen when a BindBankCardSuccessEvent is delivered on the main thread,
     * closing the flow once binding succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindBankCardSuccessEvent(BindBankCardSuccessEvent event) {
        finish();
    }
}
