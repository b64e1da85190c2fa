/*
 * Lets the signed-in user view and edit their profile: name, gender, birthday, street, address and
 * avatar, with the phone number and ID card shown masked. initViews copies the cached UserInfo
 * into the String fields and the views. The popups, the avatar dialog, the crop flow and the
 * phone-change screen report back through onValueSelected or onActivityResult. Each of those paths
 * sets the matching field and posts a Message whose what code, 1 to 5, picks the view refresh in
 * handleMes; some paths also upload an avatar at once. Saving reads the edited views back into the
 * fields, compares them with the cached UserInfo and sends them to the server only when something
 * differs.
 */
package com.sq580.user.ui.activity.me;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.logger.Logger;
import com.soundcloud.android.crop.Crop;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.ui.base.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.ApiConfig;
import unnamed.AvatarDialog;
import unnamed.DatePopup;
import unnamed.GenderPopup;
import unnamed.HeadDirCallback;
import unnamed.IdcardUtil;
import unnamed.PopupCancelListener;
import unnamed.SaveInfoCallback;
import unnamed.StoragePaths;
import unnamed.UploadAvatarCallback;
import unnamed.ValueSelectedListener;

public class MyInfoActivity extends BaseActivity implements PopupCancelListener, View.OnClickListener, ValueSelectedListener {

    @BindView(R.id.title)
    public TextView title;//标题
    @BindView(R.id.back)
    public LinearLayout back;//返回
    @BindView(R.id.tv_action)
    public TextView tv_action;//保存
    @BindView(R.id.avatar)
    public ImageView avatar;//头像

    @BindView(R.id.re_sex)
    public RelativeLayout re_sex;
    @BindView(R.id.tv_sex)
    public TextView tv_sex;
    @BindView(R.id.please_sex)
    public TextView please_sex;

    @BindView(R.id.ed_name)
    public EditText ed_name;

    @BindView(R.id.re_myphone)
    public RelativeLayout re_myphone;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;

    @BindView(R.id.re_date)
    public RelativeLayout re_date;
    @BindView(R.id.tv_birthday)
    public TextView tv_birthday;
    @BindView(R.id.please_birthday)
    public TextView please_birthday;

    @BindView(R.id.ed_idcard)
    public TextView ed_idcard;

    @BindView(R.id.ed_street)
    public EditText ed_street;
    @BindView(R.id.ed_address)
    public EditText ed_address;

    /**
     * initViews seeds these from UserInfo. Popup and activity results overwrite gender, birthday
     * and mobile, and saveInfo rereads name, gender, birthday, street and address from the views
     * before uploadInfo sends them.
     */
    private String realname, gender, birthday, idcard, mobile, street, address; //用于传到服务端的数据定义在全局
    private String maskedMobile, maskedIdcard;//用于显示用的，而不传到服务器
    /**
     * Read by handleMes case 1 to show the new avatar; handleCropResult and the phone-change
     * result both assign it from Crop.getOutput.
     */
    private Uri croppedUri;         //裁剪后的 URI

    private String headImageUrl;

    /**
     * Each holds the most recent popup; showGenderPopup and showDatePopup build a new one on every
     * click.
     */
    private GenderPopup genderPopup;
    private DatePopup datePopup;

    private final String TAG = this.getClass().getSimpleName();

    private AvatarDialog avatarDialog = null;       // 弹出选择头像窗口

    /**
     * Holds the message code of the last update; each path sets it just before copying it into
     * message.what.
     */
    private int currentType = 0;

    @Override
    protected void initViews() {
        // Keeps the soft keyboard hidden when the screen opens, even though ed_name and the
        // address fields can take focus.
        MyInfoActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        title.setText(getResources().getString(R.string.me_user_information));
        tv_action.setText(getResources().getString(R.string.me_save));
        tv_action.setOnClickListener(this);

        back.setOnClickListener(this);


        UserInfo mUserInfo = AppContext.getInstance().getUserInfo();

        realname = mUserInfo.getRealname();
        birthday = mUserInfo.getBirthdayString();

        // The avatar URL is the image base URL, a slash, then the stored head directory value.
        ImageLoader.getInstance().displayImage(ApiConfig.imageBaseUrl + "/" + mUserInfo.getHeaddir(), avatar);
        // With no stored birthday the placeholder view replaces tv_birthday; gender gets the same
        // swap below, and handleMes cases 2 and 3 reverse it once a value is chosen.
        if (TextUtils.isEmpty(mUserInfo.getBirthday())) {
            tv_birthday.setVisibility(View.GONE);
            please_birthday.setVisibility(View.VISIBLE);
        } else {
            tv_birthday.setVisibility(View.VISIBLE);
            please_birthday.setVisibility(View.GONE);
            birthday = mUserInfo.getBirthdayString();
            tv_birthday.setText(birthday);
        }


        if (TextUtils.isEmpty(mUserInfo.getGender())) {
            tv_sex.setVisibility(View.GONE);
            please_sex.setVisibility(View.VISIBLE);
        } else {
            tv_sex.setVisibility(View.VISIBLE);
            please_sex.setVisibility(View.GONE);
            gender = mUserInfo.getGender();
            tv_sex.setText(gender);
        }

        idcard = mUserInfo.getIdcard();

        // Falls back to the mobile saved in the UserData preferences, or the empty string if none
        // is saved, which the length check below leaves unmasked.
        if (TextUtils.isEmpty(mUserInfo.getMobile())) {
            SharedPreferences UserData = AppContext.getInstance().getSharedPreferences("UserData", Context.MODE_PRIVATE);
            mobile = UserData.getString("mobile", "");
        } else {
            mobile = mUserInfo.getMobile();
        }

        street = mUserInfo.getStreet();
        address = mUserInfo.getAddress();

        ed_name.setText(realname);
        maskedIdcard = idcard;
        // Only an 18-character ID is masked: replace(4, 14) keeps the first four and last four
        // characters and puts ten asterisks between them, so the length stays 18.
        if (maskedIdcard.length() == 18) {
            maskedIdcard = new StringBuilder(maskedIdcard).replace(4, 14, "**********").toString(); //隐藏身份证中间10位
        }
        ed_idcard.setText(maskedIdcard);
        maskedMobile = mobile;
        // Only an 11-character number is masked: replace(3, 7) turns 12345678901 into 123****8901.
        if (maskedMobile.length() == 11) {
            maskedMobile = new StringBuilder(maskedMobile).replace(3, 7, "****").toString();//隐藏手机号中间四位
        }
        tv_phone.setText(maskedMobile);
        ed_street.setText(street);
        ed_address.setText(address);

        avatar.setOnClickListener(this);
        re_sex.setOnClickListener(this);
        re_myphone.setOnClickListener(this);
        re_date.setOnClickListener(this);

    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myinfo;
    }

    /**
     * 处理调用结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        // Picked-image results with code 9162 are cropped only on RESULT_OK. The crop result is
        // passed on whatever its result code, and handleCropResult acts only on RESULT_OK.
        if (requestCode == 9162 && resultCode == RESULT_OK) {
            // 选图返回后进行裁剪
            Logger.t(TAG).i("" + result.getData());
            startCrop(result.getData());
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCropResult(resultCode, result);

        } else if (requestCode == 5) {
            // 拍照返回后进行裁剪
            startCrop(AvatarDialog.cameraUri);
        } else if (requestCode == 2000 && resultCode == RESULT_OK) {

            // Result of ChangePhoneActivity, started with code 2000: the new number arrives in the
            // phonenum extra and handleMes case 4 shows it masked.
            mobile = result.getStringExtra("phonenum");

            currentType = 4;
            croppedUri = Crop.getOutput(result);            //传下图片Uri
            Message message = new Message();
            message.what = currentType;
            mHandler.sendMessage(message);
        }

    }

    /**
     * 处理接收到的 crop 的结果
     */
    private void handleCropResult(int resultCode, Intent result) {
        // Any other result code, such as a cancelled crop, leaves the avatar and fields untouched.
        if (resultCode == RESULT_OK) {

            Bitmap photo = null;
            try {
                // Decodes the cropped image from its output URI. On either exception photo stays
                // null, so nothing is uploaded, but message 1 is still posted and shows the URI.
                photo = MediaStore.Images.Media.getBitmap(getContentResolver(),
                        Crop.getOutput(result));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (photo != null) {
                uploadAvatar(photo);
            }

            currentType = 1;
            croppedUri = Crop.getOutput(result);            //传下图片Uri
            Message message = new Message();
            message.what = currentType;
            mHandler.sendMessage(message);

        }
    }

    /**
     * 自定义调用系统 crop
     */
    private void startCrop(Uri uri) {
        // The crop goes to a new file in the storage directory, named with the current
        // milliseconds plus cropped.jpg, so each crop writes its own file.
        String mTabImageDir = StoragePaths.getDir();
        File cropImageFile = new File(new File(mTabImageDir), System.currentTimeMillis() + "cropped.jpg");
        Uri croppedUri = Uri.fromFile(cropImageFile);
        // asSquare locks the crop to a 1:1 ratio; start opens the crop screen from this activity,
        // and its result returns under Crop.REQUEST_CROP.
        Crop.of(uri, croppedUri).asSquare().start(this);
    }

    /**
     * 出生日期弹窗
     */
    private void showDatePopup(View v) {
        datePopup = new DatePopup(MyInfoActivity.this);
        datePopup.showAt(v);

        // The listener is attached after showAt; onValueSelected treats key date as the birthday.
        datePopup.setListener(this);
    }

    /**
     * 性别弹窗
     */
    private void showGenderPopup(View v) {
        genderPopup = new GenderPopup(MyInfoActivity.this);
        genderPopup.showAt(v);
        genderPopup.setValueListener(this);
        // setCancelListener registers onPopupCancel, which only logs.
        genderPopup.setCancelListener(this);
    }

    /**
     * 弹出窗的监听器
     */
    @Override
    public void onPopupCancel() {
        Log.v("CanCelPoP", "Back or CanCelPoP");

    }


    /**
     * 修改用户信息时，上传头像
     *
     * @param bitmap 头像位图
     */
    public void uploadAvatar(Bitmap bitmap) {
        // Scales to a fixed 80 by 80 pixels and encodes as PNG, which is lossless, so the quality
        // of 100 has no effect. It then Base64-encodes with flag 0, the DEFAULT mode that breaks
        // the output into lines.
        Bitmap b = scaleBitmap(bitmap, 80, 80);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, stream);
        String strBase64 = Base64.encodeToString(stream.toByteArray(), 0);
        Map<String, String> data = new HashMap<>();
        data.put("imageData", strBase64);
        // fixName is the current time in milliseconds followed by headimg, so each upload gets a
        // distinct name; uid comes from ApiConfig.
        String url = "?uid=" + ApiConfig.uid + "&type=user&fixName=" + System.currentTimeMillis() + "headimg";
        ApiClient.uploadImage(data, url, mUUID, new UploadAvatarCallback(MyInfoActivity.this));
        //发送请求
    }

    /**
     * Stretches origin to exactly newWidth by newHeight without keeping the aspect ratio: a 400 by
     * 200 bitmap gets scale factors 0.2 and 0.4 and comes out 80 by 80. The last createBitmap
     * argument turns on filtering for smoother scaling.
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);

    }


    /**
     * Sends the given head picture id as headdir; HeadDirCallback receives the same id along with
     * this activity.
     */
    public void uploadHeadDir(String headpicId) {
        Map<String, String> data = new HashMap<>();
        data.put("headdir", headpicId);
        ApiClient.updateHeadDir(data, mUUID, new HeadDirCallback(MyInfoActivity.this, headpicId));
    }


    /**
     * 获取弹窗的回调数据
     *
     * @param key   key
     * @param value value
     */
    @Override
    public void onValueSelected(String key, String value) {
        // The key selects the field to fill: sex sets gender and posts message 2, date sets
        // birthday and posts 3, and headpic picks a preset avatar and posts 5. Any other key does
        // nothing.
        if (key.equals("sex")) {
            currentType = 2;
            gender = value;
            Message message = new Message();
            message.what = currentType;
            mHandler.sendMessage(message);
        } else if (key.equals("date")) {
            currentType = 3;
            birthday = value;
            Message message = new Message();
            message.what = currentType;
            mHandler.sendMessage(message);
        } else if (key.equals("headpic")) {

            headImageUrl = "assets://headpic/" + value + ".png";

            Bitmap mBitmap = null;
            // Only headpic_01 to headpic_08 map to a drawable. Any other value leaves mBitmap
            // null, which is logged and skips the upload, while message 5 is still posted.
            if (value.equals("headpic_01")) {
                mBitmap = BitmapFactory
                        .decodeResource(getResources(), R.drawable.headpic_01);
            } else if (value.equals("headpic_02")) {
                mBitmap = BitmapFactory
                        .decodeResource(getResources(), R.drawable.headpic_02);
            } else if (value.equals("headpic_03")) {
                mBitmap = BitmapFactory
                        .decodeResource(getResources(), R.drawable.headpic_03);
            } else if (value.equals("headpic_04")) {
                mBitmap = BitmapFactory
                        .decodeResource(getResources(), R.drawable.headpic_04);
            } else if (value.equals("headpic_05")) {
                mBitmap = BitmapFactory
                        .decodeResource(getResources(), R.drawable.headpic_05);
            } else if (value.equals("headpic_06")) {
                mBitmap = BitmapFactory
                        .decodeResource(getResources(), R.drawable.headpic_06);
            } else if (value.equals("headpic_07")) {
                mBitmap = BitmapFactory
                        .decodeResource(getResources(), R.drawable.headpic_07);
            } else if (value.equals("headpic_08")) {
                mBitmap = BitmapFactory
                        .decodeResource(getResources(), R.drawable.headpic_08);


            }
            if (mBitmap != null) {
                // The decoded drawable is shown at once and uploaded; handleMes case 5 then loads
                // the assets copy into the same view.
                avatar.setImageBitmap(mBitmap);
                uploadAvatar(mBitmap);

            } else {
                Logger.t(TAG).i(" BitmapFactory.decodeResource Fial");
            }
            currentType = 5;
            Message message = new Message();
            message.what = currentType;
            mHandler.sendMessage(message);
        }
    }


    @Override
    protected void handleMes(final Message msg) {
        // Each case refreshes the views for one update path, reading the field that path set
        // before it posted the message.
        switch (msg.what) {
            case 1:
                avatar.setImageURI(croppedUri);
                break;
            case 2:
                tv_sex.setVisibility(View.VISIBLE);
                please_sex.setVisibility(View.GONE);
                tv_sex.setText(gender);
                break;
            case 3:
                tv_birthday.setVisibility(View.VISIBLE);
                please_birthday.setVisibility(View.GONE);
                tv_birthday.setText(birthday);
                break;
            case 4:
                // Repeats the 11-character masking from initViews for the number returned by
                // ChangePhoneActivity.
                maskedMobile = mobile;
                if (maskedMobile.length() == 11) {
                    maskedMobile = new StringBuilder(maskedMobile).replace(3, 7, "****").toString();
                }
                tv_phone.setText(maskedMobile);
                break;

            case 5:
                ImageLoader.getInstance().displayImage(headImageUrl, avatar);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        switch (vId) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_action:
                saveInfo();
                break;
            case R.id.re_sex:
                showGenderPopup(v);
                break;
            case R.id.re_myphone:
                // onActivityResult matches request code 2000 to read the phonenum extra.
                Intent changePhone = new Intent(MyInfoActivity.this, ChangePhoneActivity.class);
                startActivityForResult(changePhone, 2000);
                break;
            case R.id.re_date:
                showDatePopup(v);
                break;
            case R.id.avatar:
                // A new dialog is built on each tap, with this activity passed both to the
                // constructor and as its callback.
                avatarDialog = new AvatarDialog(MyInfoActivity.this, R.style.date_dialog, this);
                avatarDialog.setCallback(this);
                avatarDialog.show();
                break;
        }
    }

    //保存修改信息
    private void saveInfo() {
        // Reads the view text back into the fields. Gender and birthday come from the display
        // views; idcard and mobile are not reread here.
        realname = ed_name.getText().toString();
        gender = tv_sex.getText().toString();
        birthday = tv_birthday.getText().toString();
        street = ed_street.getText().toString();
        address = ed_address.getText().toString();

        UserInfo mUserInfo = AppContext.getInstance().getUserInfo();

        // When nothing differs from the cached UserInfo, the screen closes without a request.
        if (realname.equals(mUserInfo.getRealname())
                && gender.equals(mUserInfo.getGender())
                && birthday.equals(mUserInfo.getBirthdayString())
                && idcard.equals(mUserInfo.getIdcard())
                && street.equals(mUserInfo.getStreet())
                && address.equals(mUserInfo.getAddress())
                ) {

            finish();
        } else if (idcard.equals(mUserInfo.getIdcard())) {

            // An unchanged ID card is sent without validation. A changed one must pass
            // IdcardUtil.isValid; otherwise a toast says the ID card number is invalid and nothing
            // is sent.
            uploadInfo();
        } else if (IdcardUtil.isValid(idcard)) {
            uploadInfo();
        } else {
            showToast("亲，你的身份证号码不合法请重新输入");
        }

    }

    //真正上传修改信息
    private void uploadInfo() {
        // Sends all six fields unmasked; SaveInfoCallback receives this activity to handle the
        // reply.
        Map<String, String> data = new HashMap<>();
        data.put("realname", realname);
        data.put("gender", gender);
        data.put("birthday", birthday);
        data.put("idcard", idcard);
        data.put("street", street);
        data.put("address", address);
        ApiClient.saveUserInfo(data, mUUID, new SaveInfoCallback(MyInfoActivity.this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
