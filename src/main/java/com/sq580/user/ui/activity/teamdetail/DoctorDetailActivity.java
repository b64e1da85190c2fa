/*
 * Doctor detail screen titled "医生详情". In getBundleExtras it reads the member from the Serializable
 * "doctorMsg" extra, and initViews only logs that member. handleMes does nothing.
 */
package com.sq580.user.ui.activity.teamdetail;

import android.os.Bundle;
import android.os.Message;

import com.sq580.user.R;
import com.sq580.user.entity.TeamChatMsg;
import com.sq580.user.ui.base.BaseHeadActivity;

import unnamed.AppLogger;

public class DoctorDetailActivity extends BaseHeadActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_member_detail;
    }

    @Override
    protected void initViews() {
        setBackTitle("医生详情");
        // The cast leaves doctorMember null when the extra is missing, so logging is skipped in
        // that case.
        if (doctorMember != null) {
            AppLogger.log(doctorMember.toString()+"");
        }

    }

    TeamChatMsg.ChatroomEntity.TeammembersBean doctorMember;
    @Override
    protected void getBundleExtras(Bundle extras) {
        doctorMember = (TeamChatMsg.ChatroomEntity.TeammembersBean) extras.getSerializable("doctorMsg");
    }

    @Override
    protected void handleMes(Message msg) {

    }

}
