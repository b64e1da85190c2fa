/*
 * Shows tags as a list of check boxes and records which tag names the user has checked as keys of
 * mCheckMap, which outside code can read as the selection. Each bind first detaches the row's
 * listener, then sets the box from the map, then attaches a new listener that adds or removes that
 * item's name as the box toggles.
 */
package com.sq580.user.ui.activity.sign.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.v3.tag.Tag;

import java.util.HashMap;

public class TagAdapter extends BaseAdapter<Tag, TagAdapter.ViewHolder> {

    /**
     * Raw map used as a set: the keys are tag names and the values are always empty strings.
     * Because the checked state lives here rather than in the views, it survives recycling and
     * rebinding.
     */
    public HashMap mCheckMap = new HashMap();

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(getView(R.layout.item_db_select_tag, viewGroup));
    }

    @Override
    public void bindView(ViewHolder viewHolder, int position) {
        final Tag item = getItem(position);
        viewHolder.mCheckDiabetes.setText(item.getName());
        // Detach the listener of a recycled holder so setChecked doesn't update the previous item
        viewHolder.mCheckDiabetes.setOnCheckedChangeListener(null);
        if (mCheckMap.containsKey(item.getName().trim())) {
            viewHolder.mCheckDiabetes.setChecked(true);
        } else {
            viewHolder.mCheckDiabetes.setChecked(false);
        }
        // The listener captures this bind's item, so a toggle only changes the map entry for the
        // tag now shown in the row.
        viewHolder.mCheckDiabetes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCheckMap.put(item.getName(), "");
                } else {
                    mCheckMap.remove(item.getName());
                }
            }
        });
    }

    public static class ViewHolder extends BaseViewHolder {

        public CheckBox mCheckDiabetes;

        public ViewHolder(View view) {
            super(view);
            mCheckDiabetes = findCheckBox(view);
        }

        /**
         * Depth-first search that returns the view itself if it is a CheckBox, else the first
         * CheckBox among its descendants in child order, else null. bindView uses the result
         * without a null check, so the item layout must contain a CheckBox.
         */
        private static CheckBox findCheckBox(View view) {
            if (view instanceof CheckBox) {
                return (CheckBox) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    CheckBox found = findCheckBox(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
