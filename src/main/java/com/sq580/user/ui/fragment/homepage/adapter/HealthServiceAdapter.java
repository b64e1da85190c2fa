/*
 * Builds the rows of a health-tools list from HealthServiceItem entries, where an integer type
 * from 1 to 5 picks the title, icon, summary text and an optional action label. bindService fills
 * three strings per row and writes the summary into the value view as it goes. It then sets the
 * name and decides whether the value and action views are shown, based on whether those strings
 * ended up empty. For the two measurement types the item's content is JSON for the latest reading;
 * for the doctor type it is a true/false flag.
 */
package com.sq580.user.ui.fragment.homepage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sq580.library.util.TimeUtil;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.v4.BloodPressure;
import com.sq580.user.entity.sq580.v4.BloodSugar;

import unnamed.BaseRecyclerAdapter;
import unnamed.BaseViewHolder;
import unnamed.HealthLabelUtil;
import unnamed.HealthServiceItem;
import unnamed.HealthValueFormatter;
import unnamed.ItemClickListener;
import unnamed.JsonUtil;

public class HealthServiceAdapter extends BaseRecyclerAdapter
{
    @Override
    public BaseViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        return this.createServiceHolder(viewGroup, i);
    }

    @Override
    protected void onBindHolder(BaseViewHolder holder, int i) {
        this.bindService((ViewHolder) holder, i);
    }

    /**
     * The listener is handed to the base adapter and reaches every holder through
     * getItemClickListener.
     */
    public HealthServiceAdapter(ItemClickListener event)
    {
        super(event);
    }

    public ViewHolder createServiceHolder(ViewGroup parent, int viewType)
    {
        return new HealthServiceAdapter.ViewHolder(inflateView(R.layout.item_health_service, parent), getItemClickListener());
    }

    protected void bindService(ViewHolder viewHolder, int position)
    {
        // Each binding starts from empty strings; a type outside 1 to 5 matches no case, so the
        // row gets an empty name, a hidden value, a hidden action and no new icon.
        HealthServiceItem healthService = (HealthServiceItem) getItem(position);
        String typeTitle = "";
        String typeValue = "";
        String actionText = "";
        switch (healthService.getType())
        {
            case 1:
                viewHolder.healthActionTv.setVisibility(View.VISIBLE);
                typeTitle = "我的医生";
                // Boolean.valueOf is true only for the text true in any letter case; null or any
                // other content shows the sign-up prompt together with its action label.
                if (Boolean.valueOf(healthService.getContent()))
                {
                    typeValue = "咨询你的家庭医生！";
                }
                else
                {
                    actionText = "签约";
                    typeValue = "签约你的家庭医生！";
                }
                viewHolder.healthValueTv.setText(typeValue);
                viewHolder.healthTypeIv.setImageResource(R.drawable.ic_tool_doctor);
                break;
            case 2:
                typeTitle = "育儿助手";
                typeValue = "育儿百科、疫苗通知";
                viewHolder.healthValueTv.setText(typeValue);
                viewHolder.healthTypeIv.setImageResource(R.drawable.ic_tool_horse);
                break;
            case 3:
                typeTitle = "孕期呵护";
                typeValue = "孕期百科、产检通知";
                viewHolder.healthValueTv.setText(typeValue);
                viewHolder.healthTypeIv.setImageResource(R.drawable.ic_tool_baby);
                break;
            case 4:
                typeTitle = "血压管家";
                BloodPressure bp = JsonUtil.fromJson(healthService.getContent(), BloodPressure.class);
                // A missing JSON result or any empty field among date, level and both pressures
                // shows the record action and leaves typeValue empty, so the value line is hidden
                // below.
                if ((bp == null) || hasEmpty(bp.getDate(), bp.getLevel(), bp.getLowPressure(), bp.getHighPressure()))
                {
                    actionText = "记录";
                }
                else
                {
                    // The date is shown as month and day with hours and minutes, and high pressure
                    // comes first, so 130 and 85 read 130/85.
                    String tvTimeStr = TimeUtil.dateToString(TimeUtil.stringToDate(bp.getDate()), "MM月dd日 HH:mm" );
                    String valueStr = bp.getHighPressure() + "/" + bp.getLowPressure();
                    String labelStr = HealthLabelUtil.getBpLevelText(bp.getLevel());
                    viewHolder.healthValueTv.setText(HealthValueFormatter.format(tvTimeStr, valueStr, labelStr));
                    // Reading the formatted text back into typeValue lets the visibility check
                    // below treat this row as having a value.
                    typeValue=viewHolder.healthValueTv.getText().toString();
                }
                viewHolder.healthTypeIv.setImageResource(R.drawable.ic_tool_heart);
                break;
            case 5:
                typeTitle = "糖友助手";
                BloodSugar bs = JsonUtil.fromJson(healthService.getContent(), BloodSugar.class);
                if ((bs == null) || hasEmpty(bs.getDate(), bs.getLevel(), bs.getBodycktype(), bs.getValue()))
                {
                    actionText = "记录";
                }
                else
                {
                    String tvTimeStr = TimeUtil.dateToString(TimeUtil.stringToDate(bs.getDate()), "MM月dd日" );
                    String valueStr = bs.getValue();
                    // The body-check type text is appended directly after the month and day.
                    String timeTypeStr = tvTimeStr + HealthLabelUtil.getBodyCheckTypeText(bs.getBodycktype());
                    String labelStr = HealthLabelUtil.getBsLevelText(bs.getLevel());
                    viewHolder.healthValueTv.setText(HealthValueFormatter.format(timeTypeStr, valueStr, labelStr));
                    typeValue=viewHolder.healthValueTv.getText().toString();
                }
                viewHolder.healthTypeIv.setImageResource(R.drawable.ic_tool_sugar);
                break;
        }
        viewHolder.healthNameTv.setText(typeTitle);
        // GONE removes the value line from the layout when there is no summary.
        if (TextUtils.isEmpty(typeValue))
        {
            viewHolder.healthValueTv.setVisibility(View.GONE);
        }
        else
        {
            viewHolder.healthValueTv.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(actionText))
        {
            // INVISIBLE, unlike GONE for the value line, keeps the action view's space, so the row
            // does not shift when there is no action label.
            viewHolder.healthActionTv.setVisibility(View.INVISIBLE);
        }
        else
        {
            viewHolder.healthActionTv.setVisibility(View.VISIBLE);
            viewHolder.healthActionTv.setText(actionText);
        }
    }

    /**
     * Returns true at the first null or empty argument and false otherwise, including when called
     * with no arguments.
     */
    private boolean hasEmpty(String... vals)
    {
        boolean has = false;
        for (String val : vals)
        {
            if (TextUtils.isEmpty(val))
            {
                has = true;
                break;
            }
        }
        return has;
    }

    static class ViewHolder extends BaseViewHolder
    {
        @BindView(R.id.health_type_iv)
        ImageView healthTypeIv;

        @BindView(R.id.health_name_tv)
        TextView healthNameTv;

        @BindView(R.id.health_value_tv)
        TextView healthValueTv;

        @BindView(R.id.health_action_tv)
        TextView healthActionTv;

        public ViewHolder(View itemView, ItemClickListener event)
        {
            super(itemView, event);
            // Unlike the care-device holder, this one binds its annotated views itself in the
            // constructor, before registering as the row's click handler.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

    }

}
