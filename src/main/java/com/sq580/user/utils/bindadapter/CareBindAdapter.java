/*
 * Data-binding adapters that pick a name label, an action icon and a heart-rate text for
 * care-people rows from bound fields. Each branch sets visibility explicitly, so a recycled view
 * never keeps the previous row's state.
 */
package com.sq580.user.utils.bindadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.sq580.user.R;
import com.sq580.user.net.HttpUrl;

public abstract class CareBindAdapter {

    @BindingAdapter({"carePeopleUserId", "carePeopleNickName"})
    public static void setCarePeopleNickName(TextView textView, String carePeopleUserId, String carePeopleNickName) {
        // For the care user the text is "我", or "我(nickname)" when a nickname exists. This path
        // returns early after making the view visible.
        if (!TextUtils.isEmpty(carePeopleUserId) && carePeopleUserId.equals(HttpUrl.CARE_USERID)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(!TextUtils.isEmpty(carePeopleNickName) ? "我(" + carePeopleNickName + ")" : "我");
            return;
        }
        // Other users show their nickname alone, and the label is taken out of the layout when
        // there is no nickname.
        if (TextUtils.isEmpty(carePeopleNickName)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(carePeopleNickName);
        }
    }

    @BindingAdapter({"carePeopleIsAdmin", "carePeopleIsShowContract"})
    public static void setCarePeopleActionIv(ImageView imageView, int carePeopleIsAdmin, boolean carePeopleIsShowContract) {
        // Admin status (1) takes precedence, so the admin icon shows even when the contract flag
        // is false.
        if (carePeopleIsAdmin == 1) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_admin);
        } else {
            if (carePeopleIsShowContract) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.ic_action);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    @BindingAdapter("heartRate")
    public static void setHeartRate(TextView textView, String heartRate) {
        // An empty value renders as "0次/分" rather than a bare unit.
        if (TextUtils.isEmpty(heartRate)) {
            textView.setText("0次/分");
        } else {
            textView.setText(heartRate + "次/分");
        }
    }
}
