/*
 * Binds HealthService rows into tool cards, where each row's type picks an icon, a summary line
 * and an optional action label. bindView starts with an empty summary (showTips) and the action
 * "记录" (tipsAction), and each type case overwrites them. After the switch, both views are shown or
 * hidden by whether those strings are empty. Row names come from a string array indexed by adapter
 * position, except type 2, which has a fixed title. ViewHolder looks up its four views once and
 * registers itself as the click listener for the whole row.
 */
package com.sq580.user.ui.activity.health;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.database.HealthService;
import com.sq580.user.entity.netbody.sq580.SendPhysiqueBody;
import com.sq580.user.entity.sq580.v4.BloodPressure;
import com.sq580.user.entity.sq580.v4.BloodSugar;
import com.sq580.user.utils.MedicalCareUtil;
import com.sq580.user.utils.SpannableUtil;

public class HealthServiceAdapter extends BaseAdapter<HealthService, HealthServiceAdapter.ViewHolder> {

    /**
     * Names are loaded once in the constructor and read by list position, not by type, so the
     * array order must match the order of rows in the list.
     */
    public String[] mArrayStr;

    public HealthServiceAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
        mArrayStr = AppContext.getInstance().getResources().getStringArray(R.array.health_list);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_health_service, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        // Cases 3 and 4 only overwrite these when valid data parses, so a missing record keeps
        // "记录" as the action and an empty summary, which hides the value view.
        String showTips = "";
        String tipsAction = "记录";
        HealthService healthService = getItem(position);
        switch (healthService.getType()) {
            case 0: {//家庭医生
                holder.healthActionTv.setVisibility(View.VISIBLE);
                tipsAction = "签约";
                // Boolean.valueOf is true only for "true" in any letter case; null or any other
                // text counts as not signed and shows the sign-up text with the "签约" action.
                if (Boolean.valueOf(healthService.getData())) {
                    showTips = "咨询你的家庭医生！";
                    tipsAction = "";
                } else {
                    showTips = "签约你的家庭医生！";
                }
                holder.healthValueTv.setText(showTips);
                holder.healthTypeIv.setImageResource(R.drawable.ic_tool_doctor);
                break;
            }
            case 1: {//健康档案
                tipsAction = "";
                // showTips is still empty here, so the value text is cleared and later hidden, and
                // no action is shown.
                holder.healthValueTv.setText(showTips);
                holder.healthTypeIv.setImageResource(R.drawable.ic_tool_archive);
                break;
            }
            case 2: {//中医体质
                // This case ignores the row's own data and reads the cached physique result from
                // SpUtil; an empty cache leaves no summary and the "测试" action.
                String physiqueFormatStr = SpUtil.getString("physique_result_cache", "");
                if (TextUtils.isEmpty(physiqueFormatStr)) {
                    tipsAction = "测试";
                } else {
                    SendPhysiqueBody sendPhysiqueBody = GsonUtil.fromJson(physiqueFormatStr, SendPhysiqueBody.class);
                    showTips = MedicalCareUtil.physiqueResult2Str(sendPhysiqueBody).toString();
                    tipsAction = "";
                }
                holder.healthValueTv.setText(showTips);
                holder.healthTypeIv.setImageResource(R.drawable.ic_tool_physique);
                break;
            }
            case 3: {//血压
                // A record counts as present only if the JSON parses and all four fields are
                // non-empty. Otherwise the value text is not set here, but it is hidden because
                // showTips stays empty.
                BloodPressure bloodPressure = GsonUtil.fromJson(healthService.getData(), BloodPressure.class);
                if (bloodPressure != null && !stringsIsEmpty(bloodPressure.getDate(), bloodPressure.getLevel(), bloodPressure.getLowPressure(), bloodPressure.getHighPressure())) {
                    tipsAction = "";
                    String time = TimeUtil.dateToStr(TimeUtil.strToDate(bloodPressure.getDate()), "MM月dd日 HH:mm");
                    // For example, a high pressure of "120" and a low pressure of "80" produce
                    // "120/80".
                    String oxygen = bloodPressure.getHighPressure() + "/" + bloodPressure.getLowPressure();
                    String bsString = MedicalCareUtil.bPStatus2Str(bloodPressure.getLevel());
                    holder.healthValueTv.setText(SpannableUtil.bloodChangeText(time, oxygen, bsString));
                    // showTips is read back from the view only so that the visibility check after
                    // the switch sees a non-empty summary.
                    showTips = holder.healthValueTv.getText().toString();
                }
                holder.healthTypeIv.setImageResource(R.drawable.ic_tool_heart);
                break;
            }
            case 4: {//血糖
                BloodSugar bloodSugar = GsonUtil.fromJson(healthService.getData(), BloodSugar.class);
                if (bloodSugar != null && !stringsIsEmpty(bloodSugar.getDate(), bloodSugar.getLevel(), bloodSugar.getBodycktype(), bloodSugar.getValue())) {
                    tipsAction = "";
                    // Unlike blood pressure, only month and day are shown, and the body-check type
                    // text is appended to this date string.
                    String time = TimeUtil.dateToStr(TimeUtil.strToDate(bloodSugar.getDate()), "MM月dd日");
                    String oxygen = bloodSugar.getValue();
                    time += MedicalCareUtil.bodyType2Str(bloodSugar.getBodycktype());
                    String bsString = MedicalCareUtil.bSStatus2Str(bloodSugar.getLevel());
                    holder.healthValueTv.setText(SpannableUtil.bloodChangeText(time, oxygen, bsString));
                    showTips = holder.healthValueTv.getText().toString();
                }
                holder.healthTypeIv.setImageResource(R.drawable.ic_tool_sugar);
                break;
            }
            case 5: {//儿童卡片
                tipsAction = "";
                showTips = "育儿百科、疫苗通知";
                holder.healthValueTv.setText(showTips);
                holder.healthTypeIv.setImageResource(R.drawable.ic_tool_horse);
                break;
            }
            case 6: {//孕妈卡片
                tipsAction = "";
                showTips = "孕期百科、产检通知";
                holder.healthValueTv.setText(showTips);
                holder.healthTypeIv.setImageResource(R.drawable.ic_tool_baby);
                break;
            }
            // Unknown types set no icon or text, and they end with the value and action views
            // hidden.
            default:
                tipsAction = "";
                break;
        }
        if (healthService.getType() == 2) {
            holder.healthNameTv.setText("中医体质辨识");
        } else {
            // A position at or past the array length throws ArrayIndexOutOfBoundsException.
            holder.healthNameTv.setText(mArrayStr[position]);
        }
        // Visibility is set on every bind because holders are recycled and may carry the state of
        // another row.
        if (TextUtils.isEmpty(showTips)) {
            holder.healthValueTv.setVisibility(View.GONE);
        } else {
            holder.healthValueTv.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(tipsAction)) {
            holder.healthActionTv.setVisibility(View.GONE);
        } else {
            holder.healthActionTv.setVisibility(View.VISIBLE);
            holder.healthActionTv.setText(tipsAction);
        }
    }

    /**
     * Returns true as soon as any argument is null or empty; for example ("a", "") gives true, and
     * calling it with no arguments gives false.
     */
    public final boolean stringsIsEmpty(String... strings) {
        for (String str : strings) {
            if (TextUtils.isEmpty(str))
                return true;
        }
        return false;
    }


    public static class ViewHolder extends BaseViewHolder {

        public ImageView healthTypeIv;
        public TextView healthNameTv;
        public TextView healthValueTv;
        public TextView healthActionTv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            healthTypeIv = (ImageView) itemView.findViewById(R.id.health_type_iv);
            healthNameTv = (TextView) itemView.findViewById(R.id.health_name_tv);
            healthValueTv = (TextView) itemView.findViewById(R.id.health_value_tv);
            healthActionTv = (TextView) itemView.findViewById(R.id.health_action_tv);
            itemView.setOnClickListener(this);
        }
    }
}
