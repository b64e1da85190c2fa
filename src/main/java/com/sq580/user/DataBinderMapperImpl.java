/*
 * Connects this app's layout resources to their data-binding classes for the androidx data-binding
 * runtime. A layout resource id is first turned into a dense internal number from 1 to 154. The
 * root view's tag is then checked against that layout's exact "layout/<name>_0" string, and only
 * after that is the matching binding class built. Dispatch splits the numbers into blocks of 50
 * across four switch methods, so a layout's constant, its case, its tag and both lookup entries
 * must stay in step. Two nested static tables work in the other direction: one maps a tag string
 * to a layout id, the other maps a binding-variable index to its name.
 */
package com.sq580.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.user.databinding.ActAboutBindingImpl;
import com.sq580.user.databinding.ActAddFamilyMemberBindingImpl;
import com.sq580.user.databinding.ActAddHealthArchiveBindingImpl;
import com.sq580.user.databinding.ActArchiveDetailBindingImpl;
import com.sq580.user.databinding.ActArchiveItemDetailBindingImpl;
import com.sq580.user.databinding.ActBindMobileBindingImpl;
import com.sq580.user.databinding.ActBookResultBindingImpl;
import com.sq580.user.databinding.ActBpMeasureBindingImpl;
import com.sq580.user.databinding.ActBsMeasureBindingImpl;
import com.sq580.user.databinding.ActBtDeviceBindingImpl;
import com.sq580.user.databinding.ActBtSearchBindingImpl;
import com.sq580.user.databinding.ActCareBpBsOtherSettingBindingImpl;
import com.sq580.user.databinding.ActCarePeopleBindingImpl;
import com.sq580.user.databinding.ActCareSOtherSettingBindingImpl;
import com.sq580.user.databinding.ActCheckIdCardBindingImpl;
import com.sq580.user.databinding.ActDocBookResultBindingImpl;
import com.sq580.user.databinding.ActEditFamilyMemberBindingImpl;
import com.sq580.user.databinding.ActEvaluateBindingImpl;
import com.sq580.user.databinding.ActFamilyMemberDetailBindingImpl;
import com.sq580.user.databinding.ActFamilyMemberListBindingImpl;
import com.sq580.user.databinding.ActFollowUpVisitBindingImpl;
import com.sq580.user.databinding.ActFollowUpVisitItemBindingImpl;
import com.sq580.user.databinding.ActHealthArchiveBindingImpl;
import com.sq580.user.databinding.ActInstructionBindingImpl;
import com.sq580.user.databinding.ActLandscapeInputBindingImpl;
import com.sq580.user.databinding.ActLoginBindingImpl;
import com.sq580.user.databinding.ActMyDoctorBindingImpl;
import com.sq580.user.databinding.ActMyRecordBindingImpl;
import com.sq580.user.databinding.ActMyServicePackageBindingImpl;
import com.sq580.user.databinding.ActMyinfoBindingImpl;
import com.sq580.user.databinding.ActNetTestMainBindingImpl;
import com.sq580.user.databinding.ActOrderRecordBindingImpl;
import com.sq580.user.databinding.ActQueryCityBindingImpl;
import com.sq580.user.databinding.ActQuerySocialBindingImpl;
import com.sq580.user.databinding.ActRegisterBindingImpl;
import com.sq580.user.databinding.ActSearchBindingImpl;
import com.sq580.user.databinding.ActServiceCancelDetailBindingImpl;
import com.sq580.user.databinding.ActServiceDetailBindingImpl;
import com.sq580.user.databinding.ActServiceItemEvaluateBindingImpl;
import com.sq580.user.databinding.ActServicePackageBespeakBindingImpl;
import com.sq580.user.databinding.ActServicePackageBindingImpl;
import com.sq580.user.databinding.ActServicePackageDetailBindingImpl;
import com.sq580.user.databinding.ActServiceRecordBindingImpl;
import com.sq580.user.databinding.ActSettingBindingImpl;
import com.sq580.user.databinding.ActShareElementImgBindingImpl;
import com.sq580.user.databinding.ActShareIllnessBindingImpl;
import com.sq580.user.databinding.ActSignBindingImpl;
import com.sq580.user.databinding.ActSignSelectServicePackageBindingImpl;
import com.sq580.user.databinding.ActSignSelectTagBindingImpl;
import com.sq580.user.databinding.ActSosContactsEditBindingImpl;
import com.sq580.user.databinding.ActTelemedicineRecordDetailsBindingImpl;
import com.sq580.user.databinding.ActTelemedicineWaitingBindingImpl;
import com.sq580.user.databinding.ActTestBindingImpl;
import com.sq580.user.databinding.ActThinkRaceWatchAddDeviceBindingImpl;
import com.sq580.user.databinding.ActThinkRaceWatchInputDeviceNumBindingImpl;
import com.sq580.user.databinding.ActThinkRaceWatchStepBindingImpl;
import com.sq580.user.databinding.ActUserSignBindingImpl;
import com.sq580.user.databinding.ActVideoBindingImpl;
import com.sq580.user.databinding.ActWatchOptionBindingImpl;
import com.sq580.user.databinding.ActWatchOtherSettingBindingImpl;
import com.sq580.user.databinding.ActWatchSosBindingImpl;
import com.sq580.user.databinding.ActivityVaccineBookingDataBindingImpl;
import com.sq580.user.databinding.DiaDelCarePersonBindingImpl;
import com.sq580.user.databinding.DiaEditBindingImpl;
import com.sq580.user.databinding.DiaSelectImageBindingImpl;
import com.sq580.user.databinding.DiaServicePackBindingImpl;
import com.sq580.user.databinding.DialogDbMeasureTimeBindingImpl;
import com.sq580.user.databinding.FraDbSelfShopBindingImpl;
import com.sq580.user.databinding.FraDocRecordBindingImpl;
import com.sq580.user.databinding.FraSocialBindingImpl;
import com.sq580.user.databinding.FragmentMeBindingImpl;
import com.sq580.user.databinding.IncludeServiceItemHeadBindingImpl;
import com.sq580.user.databinding.IncludeServicePackageBindingImpl;
import com.sq580.user.databinding.IncludeServicePackageContactBindingImpl;
import com.sq580.user.databinding.ItemAddCarePeopleBindingImpl;
import com.sq580.user.databinding.ItemArchiveDetailContentBindingImpl;
import com.sq580.user.databinding.ItemDbAddFamilyMemberBindingImpl;
import com.sq580.user.databinding.ItemDbBtDeviceBindingImpl;
import com.sq580.user.databinding.ItemDbCityBindingImpl;
import com.sq580.user.databinding.ItemDbClearHistoryBindingImpl;
import com.sq580.user.databinding.ItemDbConfirmServiceBindingImpl;
import com.sq580.user.databinding.ItemDbDefaultEmptyBindingImpl;
import com.sq580.user.databinding.ItemDbDefaultLoadingBindingImpl;
import com.sq580.user.databinding.ItemDbDefaultNetErrorBindingImpl;
import com.sq580.user.databinding.ItemDbEditFamilyMemberBindingImpl;
import com.sq580.user.databinding.ItemDbFamilyMemberBindingImpl;
import com.sq580.user.databinding.ItemDbFamilyMemberServicePackageBindingImpl;
import com.sq580.user.databinding.ItemDbHotSocialServeBindingImpl;
import com.sq580.user.databinding.ItemDbLayoutRvViewholderLoadingBindingImpl;
import com.sq580.user.databinding.ItemDbLocationCityBindingImpl;
import com.sq580.user.databinding.ItemDbMyDoctorBindingImpl;
import com.sq580.user.databinding.ItemDbMyServicePackageBindingImpl;
import com.sq580.user.databinding.ItemDbPictureBindingImpl;
import com.sq580.user.databinding.ItemDbSearchRecordBindingImpl;
import com.sq580.user.databinding.ItemDbSelectFamilyMemberBindingImpl;
import com.sq580.user.databinding.ItemDbSelectSignSocialBindingImpl;
import com.sq580.user.databinding.ItemDbSelectTagBindingImpl;
import com.sq580.user.databinding.ItemDbSelfShopHealthDevBindingImpl;
import com.sq580.user.databinding.ItemDbSelfShopHealthDevMoreBindingImpl;
import com.sq580.user.databinding.ItemDbSelfShopInsuranceBindingImpl;
import com.sq580.user.databinding.ItemDbSelfShopServiceBindingImpl;
import com.sq580.user.databinding.ItemDbServiceBrspeakServiceItemBindingImpl;
import com.sq580.user.databinding.ItemDbServiceDetailBindingImpl;
import com.sq580.user.databinding.ItemDbServiceEvaluateBindingImpl;
import com.sq580.user.databinding.ItemDbServiceItemBindingImpl;
import com.sq580.user.databinding.ItemDbServicePackBindingImpl;
import com.sq580.user.databinding.ItemDbServicePackageBannerBindingImpl;
import com.sq580.user.databinding.ItemDbServicePackageBindingImpl;
import com.sq580.user.databinding.ItemDbServiceRecordDetailInfoBindingImpl;
import com.sq580.user.databinding.ItemDbServiceSubmitEvaluateBindingImpl;
import com.sq580.user.databinding.ItemDbShopBannerBindingImpl;
import com.sq580.user.databinding.ItemDbSignDoctorBindingImpl;
import com.sq580.user.databinding.ItemDbSignServicePackageBindingImpl;
import com.sq580.user.databinding.ItemDbSignServicePackageHeadBindingImpl;
import com.sq580.user.databinding.ItemDbSignSuccessOptionBindingImpl;
import com.sq580.user.databinding.ItemDbSlefShopMoreBindingImpl;
import com.sq580.user.databinding.ItemDbSlefShopTitleBindingImpl;
import com.sq580.user.databinding.ItemDbSocialBindingImpl;
import com.sq580.user.databinding.ItemDbSocialPhoneBindingImpl;
import com.sq580.user.databinding.ItemDbStepBindingImpl;
import com.sq580.user.databinding.ItemDbStoreShopBindingImpl;
import com.sq580.user.databinding.ItemDbSuccessOptionBindingImpl;
import com.sq580.user.databinding.ItemDbTagBindingImpl;
import com.sq580.user.databinding.ItemDbWatchSosPeopleBindingImpl;
import com.sq580.user.databinding.ItemDelCareDeviceBindingImpl;
import com.sq580.user.databinding.ItemDocRecordBindingImpl;
import com.sq580.user.databinding.ItemFollowUpVisitBindingImpl;
import com.sq580.user.databinding.ItemFollowUpVisitDetailBindingImpl;
import com.sq580.user.databinding.ItemFollowVisitMsgDetailBindingImpl;
import com.sq580.user.databinding.ItemMenuFamilyMemberBindingImpl;
import com.sq580.user.databinding.ItemNativeSocialNoticeBindingImpl;
import com.sq580.user.databinding.ItemOrderRecordBindingImpl;
import com.sq580.user.databinding.ItemShareDoctorBindingImpl;
import com.sq580.user.databinding.ItemSocialAvatarBindingImpl;
import com.sq580.user.databinding.ItemTelemedicineDoctorBindingImpl;
import com.sq580.user.databinding.ItemTelemedicineRecordBindingImpl;
import com.sq580.user.databinding.ItemTelemedicineRecordDetailsImgBindingImpl;
import com.sq580.user.databinding.ItemVaccineBindingImpl;
import com.sq580.user.databinding.ItemVaccineInputBindingImpl;
import com.sq580.user.databinding.ItemWatchCarePersonBindingImpl;
import com.sq580.user.databinding.LayoutOpRvBindingImpl;
import com.sq580.user.databinding.LayoutPopTelemedicineDoctorBindingImpl;
import com.sq580.user.databinding.LayoutSelectTagMenuBindingImpl;
import com.sq580.user.databinding.LayoutSignSelectServicePackageBindingImpl;
import com.sq580.user.databinding.PopMenuOptionBindingImpl;
import com.sq580.user.databinding.PopOneOptionBindingImpl;
import com.sq580.user.databinding.PopRelationBindingImpl;
import com.sq580.user.databinding.PopSelectFamilyMemberBindingImpl;
import com.sq580.user.databinding.PopServicePackageBindingImpl;
import com.sq580.user.databinding.PopSocialTelphoneBindingImpl;
import com.sq580.user.databinding.PopTwoOptionBindingImpl;
import com.sq580.user.databinding.PopVaccineOptionBindingImpl;
import com.sq580.user.databinding.PopWatchTimerBindingImpl;
import com.sq580.user.databinding.ViewShareIllnessDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses the androidx DataBinderMapper and keeps no per-instance state. Every table is a
 * static field filled during class initialisation, so any number of instances share one set of
 * lookups and give identical answers.
 */
@SuppressWarnings({"unchecked","deprecation"})
public class DataBinderMapperImpl extends DataBinderMapper {
  // Internal numbers start at 1, not 0, because SparseIntArray.get answers 0 for a key it does not
  // hold. getDataBinder treats 0 as "not one of this mapper's layouts", so no real layout may ever
  // be given 0.
  private static final int LAYOUT_ACTABOUT = 1;

  // The numbers must be unique, and each must have its case in the switch method for its block. If
  // two layouts shared a number, both would reach one case, and the second layout's views would
  // fail that case's tag comparison and throw.
  private static final int LAYOUT_ACTADDFAMILYMEMBER = 2;

  private static final int LAYOUT_ACTADDHEALTHARCHIVE = 3;

  private static final int LAYOUT_ACTARCHIVEDETAIL = 4;

  private static final int LAYOUT_ACTARCHIVEITEMDETAIL = 5;

  // The first block runs from act_about at 1 through act_sos_contacts_edit at 50, so most act_
  // layouts share internalGetViewDataBinding0.
  private static final int LAYOUT_ACTBINDMOBILE = 6;

  private static final int LAYOUT_ACTBOOKRESULT = 7;

  private static final int LAYOUT_ACTBPMEASURE = 8;

  private static final int LAYOUT_ACTBSMEASURE = 9;

  private static final int LAYOUT_ACTBTDEVICE = 10;

  private static final int LAYOUT_ACTBTSEARCH = 11;

  private static final int LAYOUT_ACTCAREBPBSOTHERSETTING = 12;

  private static final int LAYOUT_ACTCAREPEOPLE = 13;

  // The numbers follow the alphabetical order of the layout file names. act_care_people takes 13
  // and act_care_s_other_setting takes 14 because "p" sorts before "s" at the first character
  // where they differ.
  private static final int LAYOUT_ACTCARESOTHERSETTING = 14;

  private static final int LAYOUT_ACTCHECKIDCARD = 15;

  private static final int LAYOUT_ACTDOCBOOKRESULT = 16;

  private static final int LAYOUT_ACTEDITFAMILYMEMBER = 17;

  private static final int LAYOUT_ACTEVALUATE = 18;

  private static final int LAYOUT_ACTFAMILYMEMBERDETAIL = 19;

  private static final int LAYOUT_ACTFAMILYMEMBERLIST = 20;

  private static final int LAYOUT_ACTFOLLOWUPVISIT = 21;

  private static final int LAYOUT_ACTFOLLOWUPVISITITEM = 22;

  private static final int LAYOUT_ACTHEALTHARCHIVE = 23;

  private static final int LAYOUT_ACTINSTRUCTION = 24;

  // (25 - 1) / 50 = 0 sends this layout to internalGetViewDataBinding0, the method that handles
  // numbers 1 to 50.
  private static final int LAYOUT_ACTLANDSCAPEINPUT = 25;

  private static final int LAYOUT_ACTLOGIN = 26;

  private static final int LAYOUT_ACTMYDOCTOR = 27;

  private static final int LAYOUT_ACTMYRECORD = 28;

  private static final int LAYOUT_ACTMYSERVICEPACKAGE = 29;

  // act_myinfo takes 30, after act_my_service_package at 29. In character order "_" (95) comes
  // before "i" (105), so "act_my_" sorts ahead of "act_myi".
  private static final int LAYOUT_ACTMYINFO = 30;

  private static final int LAYOUT_ACTNETTESTMAIN = 31;

  private static final int LAYOUT_ACTORDERRECORD = 32;

  private static final int LAYOUT_ACTQUERYCITY = 33;

  private static final int LAYOUT_ACTQUERYSOCIAL = 34;

  private static final int LAYOUT_ACTREGISTER = 35;

  private static final int LAYOUT_ACTSEARCH = 36;

  private static final int LAYOUT_ACTSERVICECANCELDETAIL = 37;

  private static final int LAYOUT_ACTSERVICEDETAIL = 38;

  private static final int LAYOUT_ACTSERVICEITEMEVALUATE = 39;

  private static final int LAYOUT_ACTSERVICEPACKAGE = 40;

  private static final int LAYOUT_ACTSERVICEPACKAGEBESPEAK = 41;

  private static final int LAYOUT_ACTSERVICEPACKAGEDETAIL = 42;

  private static final int LAYOUT_ACTSERVICERECORD = 43;

  // The numbers never leave this class except as case labels. Renumbering therefore keeps
  // behaviour unchanged as long as the constants, the cases and the block each case lives in move
  // together.
  private static final int LAYOUT_ACTSETTING = 44;

  private static final int LAYOUT_ACTSHAREELEMENTIMG = 45;

  private static final int LAYOUT_ACTSHAREILLNESS = 46;

  private static final int LAYOUT_ACTSIGN = 47;

  private static final int LAYOUT_ACTSIGNSELECTSERVICEPACKAGE = 48;

  private static final int LAYOUT_ACTSIGNSELECTTAG = 49;

  // Number 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
  // Adding a layout that sorts earlier would push this one to 51 and move its case into the next
  // block method.
  private static final int LAYOUT_ACTSOSCONTACTSEDIT = 50;

  // Number 51 opens the second block: (51 - 1) / 50 = 1. Its case must therefore live in
  // internalGetViewDataBinding1. Otherwise getDataBinder would reach a switch with no case for it
  // and return null.
  private static final int LAYOUT_ACTTELEMEDICINERECORDDETAILS = 51;

  private static final int LAYOUT_ACTTELEMEDICINEWAITING = 52;

  private static final int LAYOUT_ACTTEST = 53;

  private static final int LAYOUT_ACTTHINKRACEWATCHADDDEVICE = 54;

  private static final int LAYOUT_ACTTHINKRACEWATCHINPUTDEVICENUM = 55;

  private static final int LAYOUT_ACTTHINKRACEWATCHSTEP = 56;

  private static final int LAYOUT_ACTUSERSIGN = 57;

  private static final int LAYOUT_ACTVIDEO = 58;

  private static final int LAYOUT_ACTWATCHOPTION = 59;

  private static final int LAYOUT_ACTWATCHOTHERSETTING = 60;

  private static final int LAYOUT_ACTWATCHSOS = 61;

  // activity_vaccine_booking_data sorts after every act_ name because "_" comes before "i" at the
  // fourth character. That places it after act_watch_sos at 61.
  private static final int LAYOUT_ACTIVITYVACCINEBOOKINGDATA = 62;

  private static final int LAYOUT_DIADELCAREPERSON = 63;

  private static final int LAYOUT_DIAEDIT = 64;

  private static final int LAYOUT_DIASELECTIMAGE = 65;

  private static final int LAYOUT_DIASERVICEPACK = 66;

  // dialog_db_measure_time comes after all dia_ names because at the fourth character "_" (95)
  // precedes "l" (108). So dia_service_pack holds 66 and this layout holds 67.
  private static final int LAYOUT_DIALOGDBMEASURETIME = 67;

  private static final int LAYOUT_FRADBSELFSHOP = 68;

  private static final int LAYOUT_FRADOCRECORD = 69;

  private static final int LAYOUT_FRASOCIAL = 70;

  // fragment_me follows fra_social at 70 for the same reason: "fra_" sorts before "frag" because
  // "_" precedes "g".
  private static final int LAYOUT_FRAGMENTME = 71;

  private static final int LAYOUT_INCLUDESERVICEITEMHEAD = 72;

  private static final int LAYOUT_INCLUDESERVICEPACKAGE = 73;

  private static final int LAYOUT_INCLUDESERVICEPACKAGECONTACT = 74;

  private static final int LAYOUT_ITEMADDCAREPEOPLE = 75;

  private static final int LAYOUT_ITEMARCHIVEDETAILCONTENT = 76;

  private static final int LAYOUT_ITEMDBADDFAMILYMEMBER = 77;

  private static final int LAYOUT_ITEMDBBTDEVICE = 78;

  private static final int LAYOUT_ITEMDBCITY = 79;

  private static final int LAYOUT_ITEMDBCLEARHISTORY = 80;

  private static final int LAYOUT_ITEMDBCONFIRMSERVICE = 81;

  private static final int LAYOUT_ITEMDBDEFAULTEMPTY = 82;

  private static final int LAYOUT_ITEMDBDEFAULTLOADING = 83;

  private static final int LAYOUT_ITEMDBDEFAULTNETERROR = 84;

  private static final int LAYOUT_ITEMDBEDITFAMILYMEMBER = 85;

  private static final int LAYOUT_ITEMDBFAMILYMEMBER = 86;

  private static final int LAYOUT_ITEMDBFAMILYMEMBERSERVICEPACKAGE = 87;

  private static final int LAYOUT_ITEMDBHOTSOCIALSERVE = 88;

  // item_db_layout_rv_viewholder_loading takes 89 among the other item_db_ names, ordered by its
  // "layout" segment between "hot" and "location". It is not grouped with the layout_ names that
  // start at 141.
  private static final int LAYOUT_ITEMDBLAYOUTRVVIEWHOLDERLOADING = 89;

  private static final int LAYOUT_ITEMDBLOCATIONCITY = 90;

  private static final int LAYOUT_ITEMDBMYDOCTOR = 91;

  private static final int LAYOUT_ITEMDBMYSERVICEPACKAGE = 92;

  private static final int LAYOUT_ITEMDBPICTURE = 93;

  private static final int LAYOUT_ITEMDBSEARCHRECORD = 94;

  private static final int LAYOUT_ITEMDBSELECTFAMILYMEMBER = 95;

  private static final int LAYOUT_ITEMDBSELECTSIGNSOCIAL = 96;

  private static final int LAYOUT_ITEMDBSELECTTAG = 97;

  private static final int LAYOUT_ITEMDBSELFSHOPHEALTHDEV = 98;

  private static final int LAYOUT_ITEMDBSELFSHOPHEALTHDEVMORE = 99;

  // Number 100 is the last one routed to internalGetViewDataBinding1: (100 - 1) / 50 = 1, because
  // integer division drops the remainder 49.
  private static final int LAYOUT_ITEMDBSELFSHOPINSURANCE = 100;

  // Number 101 starts the third block: (101 - 1) / 50 = 2 selects internalGetViewDataBinding2,
  // which covers 101 through 150.
  private static final int LAYOUT_ITEMDBSELFSHOPSERVICE = 101;

  private static final int LAYOUT_ITEMDBSERVICEBRSPEAKSERVICEITEM = 102;

  private static final int LAYOUT_ITEMDBSERVICEDETAIL = 103;

  private static final int LAYOUT_ITEMDBSERVICEEVALUATE = 104;

  private static final int LAYOUT_ITEMDBSERVICEITEM = 105;

  private static final int LAYOUT_ITEMDBSERVICEPACK = 106;

  private static final int LAYOUT_ITEMDBSERVICEPACKAGE = 107;

  private static final int LAYOUT_ITEMDBSERVICEPACKAGEBANNER = 108;

  private static final int LAYOUT_ITEMDBSERVICERECORDDETAILINFO = 109;

  private static final int LAYOUT_ITEMDBSERVICESUBMITEVALUATE = 110;

  private static final int LAYOUT_ITEMDBSHOPBANNER = 111;

  private static final int LAYOUT_ITEMDBSIGNDOCTOR = 112;

  private static final int LAYOUT_ITEMDBSIGNSERVICEPACKAGE = 113;

  private static final int LAYOUT_ITEMDBSIGNSERVICEPACKAGEHEAD = 114;

  private static final int LAYOUT_ITEMDBSIGNSUCCESSOPTION = 115;

  // item_db_slef_shop_more is ordered by the name as written. "sl" follows the "si" of
  // item_db_sign_success_option at 115 and precedes the "so" of item_db_social at 118.
  private static final int LAYOUT_ITEMDBSLEFSHOPMORE = 116;

  private static final int LAYOUT_ITEMDBSLEFSHOPTITLE = 117;

  private static final int LAYOUT_ITEMDBSOCIAL = 118;

  private static final int LAYOUT_ITEMDBSOCIALPHONE = 119;

  private static final int LAYOUT_ITEMDBSTEP = 120;

  private static final int LAYOUT_ITEMDBSTORESHOP = 121;

  private static final int LAYOUT_ITEMDBSUCCESSOPTION = 122;

  private static final int LAYOUT_ITEMDBTAG = 123;

  private static final int LAYOUT_ITEMDBWATCHSOSPEOPLE = 124;

  // item_del_care_device at 125 comes after every item_db_ name because, after the shared
  // "item_d", "e" follows "b".
  private static final int LAYOUT_ITEMDELCAREDEVICE = 125;

  private static final int LAYOUT_ITEMDOCRECORD = 126;

  private static final int LAYOUT_ITEMFOLLOWUPVISIT = 127;

  private static final int LAYOUT_ITEMFOLLOWUPVISITDETAIL = 128;

  private static final int LAYOUT_ITEMFOLLOWVISITMSGDETAIL = 129;

  private static final int LAYOUT_ITEMMENUFAMILYMEMBER = 130;

  private static final int LAYOUT_ITEMNATIVESOCIALNOTICE = 131;

  private static final int LAYOUT_ITEMORDERRECORD = 132;

  private static final int LAYOUT_ITEMSHAREDOCTOR = 133;

  private static final int LAYOUT_ITEMSOCIALAVATAR = 134;

  private static final int LAYOUT_ITEMTELEMEDICINEDOCTOR = 135;

  private static final int LAYOUT_ITEMTELEMEDICINERECORD = 136;

  private static final int LAYOUT_ITEMTELEMEDICINERECORDDETAILSIMG = 137;

  private static final int LAYOUT_ITEMVACCINE = 138;

  private static final int LAYOUT_ITEMVACCINEINPUT = 139;

  private static final int LAYOUT_ITEMWATCHCAREPERSON = 140;

  // Each constant's name is LAYOUT_ plus the file name upper-cased with underscores dropped, which
  // is why layout_op_rv yields a doubled LAYOUT. The layout_ names occupy 141 to 144.
  private static final int LAYOUT_LAYOUTOPRV = 141;

  private static final int LAYOUT_LAYOUTPOPTELEMEDICINEDOCTOR = 142;

  private static final int LAYOUT_LAYOUTSELECTTAGMENU = 143;

  private static final int LAYOUT_LAYOUTSIGNSELECTSERVICEPACKAGE = 144;

  private static final int LAYOUT_POPMENUOPTION = 145;

  private static final int LAYOUT_POPONEOPTION = 146;

  private static final int LAYOUT_POPRELATION = 147;

  private static final int LAYOUT_POPSELECTFAMILYMEMBER = 148;

  private static final int LAYOUT_POPSERVICEPACKAGE = 149;

  // Number 150 is the last case of internalGetViewDataBinding2: (150 - 1) / 50 = 2.
  private static final int LAYOUT_POPSOCIALTELPHONE = 150;

  // Number 151 starts the fourth block: (151 - 1) / 50 = 3. This block holds only 151 to 154, so
  // internalGetViewDataBinding3 has four cases.
  private static final int LAYOUT_POPTWOOPTION = 151;

  private static final int LAYOUT_POPVACCINEOPTION = 152;

  private static final int LAYOUT_POPWATCHTIMER = 153;

  // 154 is the highest number and equals the layout count, which matches the capacity given to
  // both lookup tables. A 155th layout would still land in block 3, since (155 - 1) / 50 = 3. A
  // 201st would give block 4, for which getDataBinder's switch has no case.
  private static final int LAYOUT_VIEWSHAREILLNESSDIALOG = 154;

  // Maps each R.layout resource id to its internal number. The initial capacity 154 equals the
  // number of entries, so the arrays need not grow while the static block fills them.
  // getDataBinder reads this table on every call, and it is public.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(154);

  static {
    // Runs once when the class is initialised, before any of its methods can run, so the lookup is
    // complete whenever getDataBinder reads it. R.layout values are resource ids assigned outside
    // this class. They are large and not contiguous, which is why they are translated here rather
    // than used to index an array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_about, LAYOUT_ACTABOUT);
    // SparseIntArray keeps its keys sorted, so each put inserts in order. Each later get is then a
    // binary search over the 154 keys, which takes at most eight comparisons.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_family_member, LAYOUT_ACTADDFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_health_archive, LAYOUT_ACTADDHEALTHARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_archive_detail, LAYOUT_ACTARCHIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_archive_item_detail, LAYOUT_ACTARCHIVEITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bind_mobile, LAYOUT_ACTBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_book_result, LAYOUT_ACTBOOKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bp_measure, LAYOUT_ACTBPMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bs_measure, LAYOUT_ACTBSMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bt_device, LAYOUT_ACTBTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bt_search, LAYOUT_ACTBTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_care_bp_bs_other_setting, LAYOUT_ACTCAREBPBSOTHERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_care_people, LAYOUT_ACTCAREPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_care_s_other_setting, LAYOUT_ACTCARESOTHERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_check_id_card, LAYOUT_ACTCHECKIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_doc_book_result, LAYOUT_ACTDOCBOOKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_edit_family_member, LAYOUT_ACTEDITFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_evaluate, LAYOUT_ACTEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_family_member_detail, LAYOUT_ACTFAMILYMEMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_family_member_list, LAYOUT_ACTFAMILYMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_follow_up_visit, LAYOUT_ACTFOLLOWUPVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_follow_up_visit_item, LAYOUT_ACTFOLLOWUPVISITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_health_archive, LAYOUT_ACTHEALTHARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_instruction, LAYOUT_ACTINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_landscape_input, LAYOUT_ACTLANDSCAPEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_doctor, LAYOUT_ACTMYDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_record, LAYOUT_ACTMYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_service_package, LAYOUT_ACTMYSERVICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_myinfo, LAYOUT_ACTMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_net_test_main, LAYOUT_ACTNETTESTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_order_record, LAYOUT_ACTORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_query_city, LAYOUT_ACTQUERYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_query_social, LAYOUT_ACTQUERYSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_register, LAYOUT_ACTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search, LAYOUT_ACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_service_cancel_detail, LAYOUT_ACTSERVICECANCELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_service_detail, LAYOUT_ACTSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_service_item_evaluate, LAYOUT_ACTSERVICEITEMEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_service_package, LAYOUT_ACTSERVICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_service_package_bespeak, LAYOUT_ACTSERVICEPACKAGEBESPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_service_package_detail, LAYOUT_ACTSERVICEPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_service_record, LAYOUT_ACTSERVICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting, LAYOUT_ACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_share_element_img, LAYOUT_ACTSHAREELEMENTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_share_illness, LAYOUT_ACTSHAREILLNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_sign, LAYOUT_ACTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_sign_select_service_package, LAYOUT_ACTSIGNSELECTSERVICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_sign_select_tag, LAYOUT_ACTSIGNSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_sos_contacts_edit, LAYOUT_ACTSOSCONTACTSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_telemedicine_record_details, LAYOUT_ACTTELEMEDICINERECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_telemedicine_waiting, LAYOUT_ACTTELEMEDICINEWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_test, LAYOUT_ACTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_think_race_watch_add_device, LAYOUT_ACTTHINKRACEWATCHADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_think_race_watch_input_device_num, LAYOUT_ACTTHINKRACEWATCHINPUTDEVICENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_think_race_watch_step, LAYOUT_ACTTHINKRACEWATCHSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_user_sign, LAYOUT_ACTUSERSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_video, LAYOUT_ACTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_watch_option, LAYOUT_ACTWATCHOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_watch_other_setting, LAYOUT_ACTWATCHOTHERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_watch_sos, LAYOUT_ACTWATCHSOS);
    // A put with a key already present replaces the earlier value, so each R.layout id must appear
    // exactly once. Otherwise one layout would lose its number and fall through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_booking_data, LAYOUT_ACTIVITYVACCINEBOOKINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_del_care_person, LAYOUT_DIADELCAREPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_edit, LAYOUT_DIAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_select_image, LAYOUT_DIASELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_service_pack, LAYOUT_DIASERVICEPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_db_measure_time, LAYOUT_DIALOGDBMEASURETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_db_self_shop, LAYOUT_FRADBSELFSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_doc_record, LAYOUT_FRADOCRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_social, LAYOUT_FRASOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_service_item_head, LAYOUT_INCLUDESERVICEITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_service_package, LAYOUT_INCLUDESERVICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_service_package_contact, LAYOUT_INCLUDESERVICEPACKAGECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_care_people, LAYOUT_ITEMADDCAREPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archive_detail_content, LAYOUT_ITEMARCHIVEDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_add_family_member, LAYOUT_ITEMDBADDFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_bt_device, LAYOUT_ITEMDBBTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_city, LAYOUT_ITEMDBCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_clear_history, LAYOUT_ITEMDBCLEARHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_confirm_service, LAYOUT_ITEMDBCONFIRMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_default_empty, LAYOUT_ITEMDBDEFAULTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_default_loading, LAYOUT_ITEMDBDEFAULTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_default_net_error, LAYOUT_ITEMDBDEFAULTNETERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_edit_family_member, LAYOUT_ITEMDBEDITFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_family_member, LAYOUT_ITEMDBFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_family_member_service_package, LAYOUT_ITEMDBFAMILYMEMBERSERVICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_hot_social_serve, LAYOUT_ITEMDBHOTSOCIALSERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_layout_rv_viewholder_loading, LAYOUT_ITEMDBLAYOUTRVVIEWHOLDERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_location_city, LAYOUT_ITEMDBLOCATIONCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_my_doctor, LAYOUT_ITEMDBMYDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_my_service_package, LAYOUT_ITEMDBMYSERVICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_picture, LAYOUT_ITEMDBPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_search_record, LAYOUT_ITEMDBSEARCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_select_family_member, LAYOUT_ITEMDBSELECTFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_select_sign_social, LAYOUT_ITEMDBSELECTSIGNSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_select_tag, LAYOUT_ITEMDBSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_self_shop_health_dev, LAYOUT_ITEMDBSELFSHOPHEALTHDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_self_shop_health_dev_more, LAYOUT_ITEMDBSELFSHOPHEALTHDEVMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_self_shop_insurance, LAYOUT_ITEMDBSELFSHOPINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_self_shop_service, LAYOUT_ITEMDBSELFSHOPSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_service_brspeak_service_item, LAYOUT_ITEMDBSERVICEBRSPEAKSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_service_detail, LAYOUT_ITEMDBSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_service_evaluate, LAYOUT_ITEMDBSERVICEEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_service_item, LAYOUT_ITEMDBSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_service_pack, LAYOUT_ITEMDBSERVICEPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_service_package, LAYOUT_ITEMDBSERVICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_service_package_banner, LAYOUT_ITEMDBSERVICEPACKAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_service_record_detail_info, LAYOUT_ITEMDBSERVICERECORDDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_service_submit_evaluate, LAYOUT_ITEMDBSERVICESUBMITEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_shop_banner, LAYOUT_ITEMDBSHOPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_sign_doctor, LAYOUT_ITEMDBSIGNDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_sign_service_package, LAYOUT_ITEMDBSIGNSERVICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_sign_service_package_head, LAYOUT_ITEMDBSIGNSERVICEPACKAGEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_sign_success_option, LAYOUT_ITEMDBSIGNSUCCESSOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_slef_shop_more, LAYOUT_ITEMDBSLEFSHOPMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_slef_shop_title, LAYOUT_ITEMDBSLEFSHOPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_social, LAYOUT_ITEMDBSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_social_phone, LAYOUT_ITEMDBSOCIALPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_step, LAYOUT_ITEMDBSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_store_shop, LAYOUT_ITEMDBSTORESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_success_option, LAYOUT_ITEMDBSUCCESSOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_tag, LAYOUT_ITEMDBTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_db_watch_sos_people, LAYOUT_ITEMDBWATCHSOSPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_del_care_device, LAYOUT_ITEMDELCAREDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doc_record, LAYOUT_ITEMDOCRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_up_visit, LAYOUT_ITEMFOLLOWUPVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_up_visit_detail, LAYOUT_ITEMFOLLOWUPVISITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_visit_msg_detail, LAYOUT_ITEMFOLLOWVISITMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_family_member, LAYOUT_ITEMMENUFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_social_notice, LAYOUT_ITEMNATIVESOCIALNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_record, LAYOUT_ITEMORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_doctor, LAYOUT_ITEMSHAREDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_avatar, LAYOUT_ITEMSOCIALAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telemedicine_doctor, LAYOUT_ITEMTELEMEDICINEDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telemedicine_record, LAYOUT_ITEMTELEMEDICINERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telemedicine_record_details_img, LAYOUT_ITEMTELEMEDICINERECORDDETAILSIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vaccine, LAYOUT_ITEMVACCINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vaccine_input, LAYOUT_ITEMVACCINEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watch_care_person, LAYOUT_ITEMWATCHCAREPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_op_rv, LAYOUT_LAYOUTOPRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_telemedicine_doctor, LAYOUT_LAYOUTPOPTELEMEDICINEDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_tag_menu, LAYOUT_LAYOUTSELECTTAGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_select_service_package, LAYOUT_LAYOUTSIGNSELECTSERVICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_menu_option, LAYOUT_POPMENUOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_one_option, LAYOUT_POPONEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_relation, LAYOUT_POPRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_family_member, LAYOUT_POPSELECTFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_service_package, LAYOUT_POPSERVICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_social_telphone, LAYOUT_POPSOCIALTELPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_two_option, LAYOUT_POPTWOOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_vaccine_option, LAYOUT_POPVACCINEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_watch_timer, LAYOUT_POPWATCHTIMER);
    // This is the last of the 154 entries. Its internal number 154 sends getDataBinder to block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_illness_dialog, LAYOUT_VIEWSHAREILLNESSDIALOG);
  }

  // Entry point for a layout inflated into a single root view. It returns a new binding when the
  // layout belongs to this mapper and the root's tag matches. It returns null when the layout id
  // is unknown here, and throws when the layout is known but the tag is missing or wrong.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not in the table, including ids of layouts handled by other mappers, get
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not one of this mapper's layouts. In that case the view is never
    // touched and the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so each block method compares the same object
      // without reading the view again.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class. The tag is the
      // only evidence of which layout the view came from, so this case is reported as an error
      // rather than as null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // (id - 1) / 50 picks the block method. For example, id 1 gives 0, id 50 gives 49 / 50 = 0,
      // id 51 gives 50 / 50 = 1, id 101 gives 2, and id 154 gives 153 / 50 = 3. With 154 layouts
      // no result exceeds 3, so these four cases cover every number the lookup can return.
      switch(methodIndex) {
        // Numbers 1 to 50, whose cases live in internalGetViewDataBinding0. The block method's
        // result, a binding or null, is returned directly.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Numbers 151 to 154; the last block holds only four layouts.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the id is unknown or the block index has no case. Returning null lets a caller
    // that consults several mappers, such as those named in collectDependencies, try the next one.
    return null;
  }

  // Builds bindings for internal numbers 1 to 50. Each case compares the tag with its layout's
  // exact string, constructs the binding from the view on a match, and throws
  // IllegalArgumentException otherwise. A number outside 1 to 50 matches no case and returns null.
  // The method is public, so it can be called without getDataBinder's null-tag check.
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int internalId, Object tag) {
    // The switch is on the internal number, not the resource id. Callers must translate through
    // INTERNAL_LAYOUT_ID_LOOKUP first, because a raw R.layout value would match none of these
    // small numbers.
    switch(internalId) {
      // Number 1, the first case of the block. Every case in this method handles a number n with
      // (n - 1) / 50 = 0.
      case  LAYOUT_ACTABOUT: {
          // equals is called on the string literal, so a null tag or a tag that is not a String
          // fails the comparison instead of throwing NullPointerException or ClassCastException.
          if ("layout/act_about_0".equals(tag)) {
            // The DataBindingComponent is passed to the constructor unchanged; this mapper neither
            // reads nor keeps it.
            return new ActAboutBindingImpl(component, view);
          }
          // String concatenation prints a null tag as "null" and any other object through its
          // toString(), so the message shows exactly what the view carried.
          throw new IllegalArgumentException("The tag for act_about is invalid. Received: " + tag);
      }
      // Number 2. The tag must match including the trailing "_0": a string such as
      // "layout/act_add_family_member" without it fails and throws.
      case  LAYOUT_ACTADDFAMILYMEMBER: {
          if ("layout/act_add_family_member_0".equals(tag)) {
            return new ActAddFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_add_family_member is invalid. Received: " + tag);
      }
      // Number 3. Only a view whose tag is exactly this string reaches the constructor; the layout
      // id alone is not enough.
      case  LAYOUT_ACTADDHEALTHARCHIVE: {
          if ("layout/act_add_health_archive_0".equals(tag)) {
            return new ActAddHealthArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_add_health_archive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTARCHIVEDETAIL: {
          if ("layout/act_archive_detail_0".equals(tag)) {
            return new ActArchiveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_archive_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTARCHIVEITEMDETAIL: {
          if ("layout/act_archive_item_detail_0".equals(tag)) {
            return new ActArchiveItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_archive_item_detail is invalid. Received: " + tag);
      }
      // Number 6. Each case block ends in either return or throw, so control never falls through
      // from one case into the next even though there are no break statements.
      case  LAYOUT_ACTBINDMOBILE: {
          if ("layout/act_bind_mobile_0".equals(tag)) {
            return new ActBindMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bind_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBOOKRESULT: {
          if ("layout/act_book_result_0".equals(tag)) {
            return new ActBookResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_book_result is invalid. Received: " + tag);
      }
      // Number 8. (8 - 1) / 50 = 0 by integer division, since 7 is below 50.
      case  LAYOUT_ACTBPMEASURE: {
          if ("layout/act_bp_measure_0".equals(tag)) {
            return new ActBpMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bp_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBSMEASURE: {
          if ("layout/act_bs_measure_0".equals(tag)) {
            return new ActBsMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bs_measure is invalid. Received: " + tag);
      }
      // Number 10, act_bt_device, comes before act_bt_search at 11 because "d" sorts before "s".
      case  LAYOUT_ACTBTDEVICE: {
          if ("layout/act_bt_device_0".equals(tag)) {
            return new ActBtDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bt_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBTSEARCH: {
          if ("layout/act_bt_search_0".equals(tag)) {
            return new ActBtSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bt_search is invalid. Received: " + tag);
      }
      // Number 12. act_care_bp_bs_other_setting sorts before act_care_people because "b" precedes
      // "p" after "act_care_".
      case  LAYOUT_ACTCAREBPBSOTHERSETTING: {
          if ("layout/act_care_bp_bs_other_setting_0".equals(tag)) {
            return new ActCareBpBsOtherSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_care_bp_bs_other_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCAREPEOPLE: {
          if ("layout/act_care_people_0".equals(tag)) {
            return new ActCarePeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_care_people is invalid. Received: " + tag);
      }
      // Number 14. The tag string and the error message use the file name, while the binding class
      // uses its upper-camel form. Renaming a layout therefore means changing all three together,
      // along with both lookup tables.
      case  LAYOUT_ACTCARESOTHERSETTING: {
          if ("layout/act_care_s_other_setting_0".equals(tag)) {
            return new ActCareSOtherSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_care_s_other_setting is invalid. Received: " + tag);
      }
      // Number 15. The check happens before construction, so no binding object is created for a
      // view that fails it.
      case  LAYOUT_ACTCHECKIDCARD: {
          if ("layout/act_check_id_card_0".equals(tag)) {
            return new ActCheckIdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_check_id_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDOCBOOKRESULT: {
          if ("layout/act_doc_book_result_0".equals(tag)) {
            return new ActDocBookResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_doc_book_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEDITFAMILYMEMBER: {
          if ("layout/act_edit_family_member_0".equals(tag)) {
            return new ActEditFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_edit_family_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEVALUATE: {
          if ("layout/act_evaluate_0".equals(tag)) {
            return new ActEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFAMILYMEMBERDETAIL: {
          if ("layout/act_family_member_detail_0".equals(tag)) {
            return new ActFamilyMemberDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_family_member_detail is invalid. Received: " + tag);
      }
      // Number 20. act_family_member_detail at 19 and act_family_member_list at 20 are ordered by
      // "d" before "l".
      case  LAYOUT_ACTFAMILYMEMBERLIST: {
          if ("layout/act_family_member_list_0".equals(tag)) {
            return new ActFamilyMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_family_member_list is invalid. Received: " + tag);
      }
      // Number 21. act_follow_up_visit and act_follow_up_visit_item at 22 are separate layouts
      // with separate tags, so a view of one cannot be bound through the other's case.
      case  LAYOUT_ACTFOLLOWUPVISIT: {
          if ("layout/act_follow_up_visit_0".equals(tag)) {
            return new ActFollowUpVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_follow_up_visit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFOLLOWUPVISITITEM: {
          if ("layout/act_follow_up_visit_item_0".equals(tag)) {
            return new ActFollowUpVisitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_follow_up_visit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTHEALTHARCHIVE: {
          if ("layout/act_health_archive_0".equals(tag)) {
            return new ActHealthArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_health_archive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINSTRUCTION: {
          if ("layout/act_instruction_0".equals(tag)) {
            return new ActInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_instruction is invalid. Received: " + tag);
      }
      // Number 25. The binding is built from the same view whose tag was checked, so the check and
      // the construction concern the same object.
      case  LAYOUT_ACTLANDSCAPEINPUT: {
          if ("layout/act_landscape_input_0".equals(tag)) {
            return new ActLandscapeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_landscape_input is invalid. Received: " + tag);
      }
      // Number 26. As in every case here, the binding is created anew on each call; nothing is
      // cached between calls.
      case  LAYOUT_ACTLOGIN: {
          if ("layout/act_login_0".equals(tag)) {
            return new ActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYDOCTOR: {
          if ("layout/act_my_doctor_0".equals(tag)) {
            return new ActMyDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYRECORD: {
          if ("layout/act_my_record_0".equals(tag)) {
            return new ActMyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYSERVICEPACKAGE: {
          if ("layout/act_my_service_package_0".equals(tag)) {
            return new ActMyServicePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_service_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYINFO: {
          if ("layout/act_myinfo_0".equals(tag)) {
            return new ActMyinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_myinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTNETTESTMAIN: {
          if ("layout/act_net_test_main_0".equals(tag)) {
            return new ActNetTestMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_net_test_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTORDERRECORD: {
          if ("layout/act_order_record_0".equals(tag)) {
            return new ActOrderRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_order_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTQUERYCITY: {
          if ("layout/act_query_city_0".equals(tag)) {
            return new ActQueryCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_query_city is invalid. Received: " + tag);
      }
      // Number 34. The exception leaves the method at once, so the caller of getDataBinder
      // receives it and no partial binding is returned.
      case  LAYOUT_ACTQUERYSOCIAL: {
          if ("layout/act_query_social_0".equals(tag)) {
            return new ActQuerySocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_query_social is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREGISTER: {
          if ("layout/act_register_0".equals(tag)) {
            return new ActRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_register is invalid. Received: " + tag);
      }
      // Number 36. The message text after "The tag for" is the file name, so the exception
      // identifies which layout expected the tag.
      case  LAYOUT_ACTSEARCH: {
          if ("layout/act_search_0".equals(tag)) {
            return new ActSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSERVICECANCELDETAIL: {
          if ("layout/act_service_cancel_detail_0".equals(tag)) {
            return new ActServiceCancelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_service_cancel_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSERVICEDETAIL: {
          if ("layout/act_service_detail_0".equals(tag)) {
            return new ActServiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_service_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSERVICEITEMEVALUATE: {
          if ("layout/act_service_item_evaluate_0".equals(tag)) {
            return new ActServiceItemEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_service_item_evaluate is invalid. Received: " + tag);
      }
      // Number 40. act_service_package and its longer relatives at 41 and 42 each keep their own
      // exact tag, because equals compares whole strings, not prefixes.
      case  LAYOUT_ACTSERVICEPACKAGE: {
          if ("layout/act_service_package_0".equals(tag)) {
            return new ActServicePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_service_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSERVICEPACKAGEBESPEAK: {
          if ("layout/act_service_package_bespeak_0".equals(tag)) {
            return new ActServicePackageBespeakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_service_package_bespeak is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSERVICEPACKAGEDETAIL: {
          if ("layout/act_service_package_detail_0".equals(tag)) {
            return new ActServicePackageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_service_package_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSERVICERECORD: {
          if ("layout/act_service_record_0".equals(tag)) {
            return new ActServiceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_service_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSETTING: {
          if ("layout/act_setting_0".equals(tag)) {
            return new ActSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHAREELEMENTIMG: {
          if ("layout/act_share_element_img_0".equals(tag)) {
            return new ActShareElementImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_share_element_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHAREILLNESS: {
          if ("layout/act_share_illness_0".equals(tag)) {
            return new ActShareIllnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_share_illness is invalid. Received: " + tag);
      }
      // Number 47. act_sign is followed by act_sign_select_service_package at 48 because a name
      // sorts before any longer name that starts with it.
      case  LAYOUT_ACTSIGN: {
          if ("layout/act_sign_0".equals(tag)) {
            return new ActSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSIGNSELECTSERVICEPACKAGE: {
          if ("layout/act_sign_select_service_package_0".equals(tag)) {
            return new ActSignSelectServicePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sign_select_service_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSIGNSELECTTAG: {
          if ("layout/act_sign_select_tag_0".equals(tag)) {
            return new ActSignSelectTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sign_select_tag is invalid. Received: " + tag);
      }
      // Number 50, the last case of this block: (50 - 1) / 50 = 0. A layout numbered 51 placed
      // here would never be reached, because getDataBinder sends 51 to
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTSOSCONTACTSEDIT: {
          if ("layout/act_sos_contacts_edit_0".equals(tag)) {
            return new ActSosContactsEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sos_contacts_edit is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this block, such as 51 or 0; no exception is
    // thrown in that case.
    return null;
  }

  // Same contract as the first block method, for internal numbers 51 to 100. An exact tag match
  // builds the binding, a mismatch throws, and a number with no case returns null.
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int internalId, Object tag) {
    // For example, internal number 63 arrives here because (63 - 1) / 50 = 1, and the switch then
    // selects the LAYOUT_DIADELCAREPERSON case.
    switch(internalId) {
      // Number 51, the first case of this block: (51 - 1) / 50 = 1.
      case  LAYOUT_ACTTELEMEDICINERECORDDETAILS: {
          if ("layout/act_telemedicine_record_details_0".equals(tag)) {
            return new ActTelemedicineRecordDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_telemedicine_record_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTELEMEDICINEWAITING: {
          if ("layout/act_telemedicine_waiting_0".equals(tag)) {
            return new ActTelemedicineWaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_telemedicine_waiting is invalid. Received: " + tag);
      }
      // Number 53. A tag belonging to another layout, such as "layout/act_about_0", reaches this
      // case only if the layout id points here. It then fails the comparison and throws.
      case  LAYOUT_ACTTEST: {
          if ("layout/act_test_0".equals(tag)) {
            return new ActTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTHINKRACEWATCHADDDEVICE: {
          if ("layout/act_think_race_watch_add_device_0".equals(tag)) {
            return new ActThinkRaceWatchAddDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_think_race_watch_add_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTHINKRACEWATCHINPUTDEVICENUM: {
          if ("layout/act_think_race_watch_input_device_num_0".equals(tag)) {
            return new ActThinkRaceWatchInputDeviceNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_think_race_watch_input_device_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTHINKRACEWATCHSTEP: {
          if ("layout/act_think_race_watch_step_0".equals(tag)) {
            return new ActThinkRaceWatchStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_think_race_watch_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUSERSIGN: {
          if ("layout/act_user_sign_0".equals(tag)) {
            return new ActUserSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_sign is invalid. Received: " + tag);
      }
      // Number 58. The comparison is case-sensitive, so "layout/Act_video_0" would not match.
      case  LAYOUT_ACTVIDEO: {
          if ("layout/act_video_0".equals(tag)) {
            return new ActVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWATCHOPTION: {
          if ("layout/act_watch_option_0".equals(tag)) {
            return new ActWatchOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_watch_option is invalid. Received: " + tag);
      }
      // Number 60. act_watch_option sorts before act_watch_other_setting because "p" precedes "t"
      // after "act_watch_o".
      case  LAYOUT_ACTWATCHOTHERSETTING: {
          if ("layout/act_watch_other_setting_0".equals(tag)) {
            return new ActWatchOtherSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_watch_other_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWATCHSOS: {
          if ("layout/act_watch_sos_0".equals(tag)) {
            return new ActWatchSosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_watch_sos is invalid. Received: " + tag);
      }
      // Number 62. Its binding class is named from the full file name, so the act_ and activity_
      // prefixes give different class-name starts, Act and Activity.
      case  LAYOUT_ACTIVITYVACCINEBOOKINGDATA: {
          if ("layout/activity_vaccine_booking_data_0".equals(tag)) {
            return new ActivityVaccineBookingDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccine_booking_data is invalid. Received: " + tag);
      }
      // Number 63, the first dia_ layout; (63 - 1) / 50 = 1 keeps it in this block.
      case  LAYOUT_DIADELCAREPERSON: {
          if ("layout/dia_del_care_person_0".equals(tag)) {
            return new DiaDelCarePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_del_care_person is invalid. Received: " + tag);
      }
      case  LAYOUT_DIAEDIT: {
          if ("layout/dia_edit_0".equals(tag)) {
            return new DiaEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_edit is invalid. Received: " + tag);
      }
      // Number 65. dia_select_image sorts before dia_service_pack because "l" precedes "r" after
      // "dia_se".
      case  LAYOUT_DIASELECTIMAGE: {
          if ("layout/dia_select_image_0".equals(tag)) {
            return new DiaSelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_select_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIASERVICEPACK: {
          if ("layout/dia_service_pack_0".equals(tag)) {
            return new DiaServicePackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_service_pack is invalid. Received: " + tag);
      }
      // Number 67, dialog_db_measure_time. dia_ and dialog_ are separate prefixes, so this case
      // and the dia_ cases above never share a tag.
      case  LAYOUT_DIALOGDBMEASURETIME: {
          if ("layout/dialog_db_measure_time_0".equals(tag)) {
            return new DialogDbMeasureTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_db_measure_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRADBSELFSHOP: {
          if ("layout/fra_db_self_shop_0".equals(tag)) {
            return new FraDbSelfShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_db_self_shop is invalid. Received: " + tag);
      }
      // Number 69. The fra_ layouts at 68 to 70 come before fragment_me at 71, and all of them sit
      // in this block.
      case  LAYOUT_FRADOCRECORD: {
          if ("layout/fra_doc_record_0".equals(tag)) {
            return new FraDocRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_doc_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRASOCIAL: {
          if ("layout/fra_social_0".equals(tag)) {
            return new FraSocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_social is invalid. Received: " + tag);
      }
      // Number 71, fragment_me; (71 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      // Number 72, the first of the three include_ layouts at 72 to 74.
      case  LAYOUT_INCLUDESERVICEITEMHEAD: {
          if ("layout/include_service_item_head_0".equals(tag)) {
            return new IncludeServiceItemHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_service_item_head is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESERVICEPACKAGE: {
          if ("layout/include_service_package_0".equals(tag)) {
            return new IncludeServicePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_service_package is invalid. Received: " + tag);
      }
      // Number 74. include_service_package_contact follows include_service_package because a name
      // sorts after its own prefix.
      case  LAYOUT_INCLUDESERVICEPACKAGECONTACT: {
          if ("layout/include_service_package_contact_0".equals(tag)) {
            return new IncludeServicePackageContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_service_package_contact is invalid. Received: " + tag);
      }
      // Number 75 starts the item_ layouts. They run to 140, so they span this block and the next.
      case  LAYOUT_ITEMADDCAREPEOPLE: {
          if ("layout/item_add_care_people_0".equals(tag)) {
            return new ItemAddCarePeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_care_people is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARCHIVEDETAILCONTENT: {
          if ("layout/item_archive_detail_content_0".equals(tag)) {
            return new ItemArchiveDetailContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_archive_detail_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBADDFAMILYMEMBER: {
          if ("layout/item_db_add_family_member_0".equals(tag)) {
            return new ItemDbAddFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_add_family_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBBTDEVICE: {
          if ("layout/item_db_bt_device_0".equals(tag)) {
            return new ItemDbBtDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_bt_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBCITY: {
          if ("layout/item_db_city_0".equals(tag)) {
            return new ItemDbCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBCLEARHISTORY: {
          if ("layout/item_db_clear_history_0".equals(tag)) {
            return new ItemDbClearHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_clear_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBCONFIRMSERVICE: {
          if ("layout/item_db_confirm_service_0".equals(tag)) {
            return new ItemDbConfirmServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_confirm_service is invalid. Received: " + tag);
      }
      // Number 82. The three item_db_default_ layouts at 82, 83 and 84 are ordered empty, loading,
      // net_error by their final words.
      case  LAYOUT_ITEMDBDEFAULTEMPTY: {
          if ("layout/item_db_default_empty_0".equals(tag)) {
            return new ItemDbDefaultEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_default_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBDEFAULTLOADING: {
          if ("layout/item_db_default_loading_0".equals(tag)) {
            return new ItemDbDefaultLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_default_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBDEFAULTNETERROR: {
          if ("layout/item_db_default_net_error_0".equals(tag)) {
            return new ItemDbDefaultNetErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_default_net_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBEDITFAMILYMEMBER: {
          if ("layout/item_db_edit_family_member_0".equals(tag)) {
            return new ItemDbEditFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_edit_family_member is invalid. Received: " + tag);
      }
      // Number 86, item_db_family_member. item_db_family_member_service_package starts with this
      // name, so it sorts right after it at 87.
      case  LAYOUT_ITEMDBFAMILYMEMBER: {
          if ("layout/item_db_family_member_0".equals(tag)) {
            return new ItemDbFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_family_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBFAMILYMEMBERSERVICEPACKAGE: {
          if ("layout/item_db_family_member_service_package_0".equals(tag)) {
            return new ItemDbFamilyMemberServicePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_family_member_service_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBHOTSOCIALSERVE: {
          if ("layout/item_db_hot_social_serve_0".equals(tag)) {
            return new ItemDbHotSocialServeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_hot_social_serve is invalid. Received: " + tag);
      }
      // Number 89. Its tag contains the word "layout" twice, once as the folder prefix and once
      // inside the file name; only the whole string has to match.
      case  LAYOUT_ITEMDBLAYOUTRVVIEWHOLDERLOADING: {
          if ("layout/item_db_layout_rv_viewholder_loading_0".equals(tag)) {
            return new ItemDbLayoutRvViewholderLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_layout_rv_viewholder_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBLOCATIONCITY: {
          if ("layout/item_db_location_city_0".equals(tag)) {
            return new ItemDbLocationCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_location_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBMYDOCTOR: {
          if ("layout/item_db_my_doctor_0".equals(tag)) {
            return new ItemDbMyDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_my_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBMYSERVICEPACKAGE: {
          if ("layout/item_db_my_service_package_0".equals(tag)) {
            return new ItemDbMyServicePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_my_service_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBPICTURE: {
          if ("layout/item_db_picture_0".equals(tag)) {
            return new ItemDbPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSEARCHRECORD: {
          if ("layout/item_db_search_record_0".equals(tag)) {
            return new ItemDbSearchRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_search_record is invalid. Received: " + tag);
      }
      // Number 95. item_db_select_family_member, item_db_select_sign_social and item_db_select_tag
      // take 95, 96 and 97 in alphabetical order of their last segment.
      case  LAYOUT_ITEMDBSELECTFAMILYMEMBER: {
          if ("layout/item_db_select_family_member_0".equals(tag)) {
            return new ItemDbSelectFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_select_family_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSELECTSIGNSOCIAL: {
          if ("layout/item_db_select_sign_social_0".equals(tag)) {
            return new ItemDbSelectSignSocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_select_sign_social is invalid. Received: " + tag);
      }
      // Number 97, item_db_select_tag. item_db_tag at 123 is a separate layout with its own case
      // in the next block method.
      case  LAYOUT_ITEMDBSELECTTAG: {
          if ("layout/item_db_select_tag_0".equals(tag)) {
            return new ItemDbSelectTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_select_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSELFSHOPHEALTHDEV: {
          if ("layout/item_db_self_shop_health_dev_0".equals(tag)) {
            return new ItemDbSelfShopHealthDevBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_self_shop_health_dev is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSELFSHOPHEALTHDEVMORE: {
          if ("layout/item_db_self_shop_health_dev_more_0".equals(tag)) {
            return new ItemDbSelfShopHealthDevMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_self_shop_health_dev_more is invalid. Received: " + tag);
      }
      // Number 100, the last case of this block: (100 - 1) / 50 = 1. The next name in order,
      // item_db_self_shop_service, takes 101 and lives in the third block method.
      case  LAYOUT_ITEMDBSELFSHOPINSURANCE: {
          if ("layout/item_db_self_shop_insurance_0".equals(tag)) {
            return new ItemDbSelfShopInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_self_shop_insurance is invalid. Received: " + tag);
      }
    }
    // Only numbers outside 51 to 100 reach here, and they get null rather than an exception.
    return null;
  }

  // Handles internal numbers 101 to 150 with the same check-then-construct pattern. getDataBinder
  // calls it when (number - 1) / 50 equals 2.
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
        int internalId, Object tag) {
    // For example, number 125 arrives here because (125 - 1) / 50 = 2, and the switch then selects
    // the LAYOUT_ITEMDELCAREDEVICE case.
    switch(internalId) {
      // Number 101, the first case of this block. Its neighbour item_db_self_shop_insurance at 100
      // sits in the previous block method, so related layouts can be split across methods.
      case  LAYOUT_ITEMDBSELFSHOPSERVICE: {
          if ("layout/item_db_self_shop_service_0".equals(tag)) {
            return new ItemDbSelfShopServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_self_shop_service is invalid. Received: " + tag);
      }
      // Number 102. The tag string repeats the file name as written, including the "brspeak"
      // segment, and the binding class spelling follows the same file name.
      case  LAYOUT_ITEMDBSERVICEBRSPEAKSERVICEITEM: {
          if ("layout/item_db_service_brspeak_service_item_0".equals(tag)) {
            return new ItemDbServiceBrspeakServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_service_brspeak_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSERVICEDETAIL: {
          if ("layout/item_db_service_detail_0".equals(tag)) {
            return new ItemDbServiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_service_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSERVICEEVALUATE: {
          if ("layout/item_db_service_evaluate_0".equals(tag)) {
            return new ItemDbServiceEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_service_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSERVICEITEM: {
          if ("layout/item_db_service_item_0".equals(tag)) {
            return new ItemDbServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSERVICEPACK: {
          if ("layout/item_db_service_pack_0".equals(tag)) {
            return new ItemDbServicePackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_service_pack is invalid. Received: " + tag);
      }
      // Number 107, item_db_service_package, next to item_db_service_pack at 106. Comparing whole
      // strings with equals keeps the two apart even though one name starts with the other.
      case  LAYOUT_ITEMDBSERVICEPACKAGE: {
          if ("layout/item_db_service_package_0".equals(tag)) {
            return new ItemDbServicePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_service_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSERVICEPACKAGEBANNER: {
          if ("layout/item_db_service_package_banner_0".equals(tag)) {
            return new ItemDbServicePackageBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_service_package_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSERVICERECORDDETAILINFO: {
          if ("layout/item_db_service_record_detail_info_0".equals(tag)) {
            return new ItemDbServiceRecordDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_service_record_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSERVICESUBMITEVALUATE: {
          if ("layout/item_db_service_submit_evaluate_0".equals(tag)) {
            return new ItemDbServiceSubmitEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_service_submit_evaluate is invalid. Received: " + tag);
      }
      // Number 111. A wrong tag throws IllegalArgumentException here, while a missing tag throws
      // RuntimeException in getDataBinder, so callers can tell the two situations apart.
      case  LAYOUT_ITEMDBSHOPBANNER: {
          if ("layout/item_db_shop_banner_0".equals(tag)) {
            return new ItemDbShopBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_shop_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSIGNDOCTOR: {
          if ("layout/item_db_sign_doctor_0".equals(tag)) {
            return new ItemDbSignDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_sign_doctor is invalid. Received: " + tag);
      }
      // Number 113, item_db_sign_service_package, followed by the longer
      // item_db_sign_service_package_head at 114.
      case  LAYOUT_ITEMDBSIGNSERVICEPACKAGE: {
          if ("layout/item_db_sign_service_package_0".equals(tag)) {
            return new ItemDbSignServicePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_sign_service_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSIGNSERVICEPACKAGEHEAD: {
          if ("layout/item_db_sign_service_package_head_0".equals(tag)) {
            return new ItemDbSignServicePackageHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_sign_service_package_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSIGNSUCCESSOPTION: {
          if ("layout/item_db_sign_success_option_0".equals(tag)) {
            return new ItemDbSignSuccessOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_sign_success_option is invalid. Received: " + tag);
      }
      // Number 116. The error message names item_db_slef_shop_more as written, so a log search
      // must use that spelling.
      case  LAYOUT_ITEMDBSLEFSHOPMORE: {
          if ("layout/item_db_slef_shop_more_0".equals(tag)) {
            return new ItemDbSlefShopMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_slef_shop_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSLEFSHOPTITLE: {
          if ("layout/item_db_slef_shop_title_0".equals(tag)) {
            return new ItemDbSlefShopTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_slef_shop_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSOCIAL: {
          if ("layout/item_db_social_0".equals(tag)) {
            return new ItemDbSocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_social is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSOCIALPHONE: {
          if ("layout/item_db_social_phone_0".equals(tag)) {
            return new ItemDbSocialPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_social_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSTEP: {
          if ("layout/item_db_step_0".equals(tag)) {
            return new ItemDbStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBSTORESHOP: {
          if ("layout/item_db_store_shop_0".equals(tag)) {
            return new ItemDbStoreShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_store_shop is invalid. Received: " + tag);
      }
      // Number 122, item_db_success_option. item_db_sign_success_option at 115 is a different
      // layout, and comparing the whole tag keeps them apart.
      case  LAYOUT_ITEMDBSUCCESSOPTION: {
          if ("layout/item_db_success_option_0".equals(tag)) {
            return new ItemDbSuccessOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_success_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBTAG: {
          if ("layout/item_db_tag_0".equals(tag)) {
            return new ItemDbTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDBWATCHSOSPEOPLE: {
          if ("layout/item_db_watch_sos_people_0".equals(tag)) {
            return new ItemDbWatchSosPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_db_watch_sos_people is invalid. Received: " + tag);
      }
      // Number 125, the first item_ name after the item_db_ group.
      case  LAYOUT_ITEMDELCAREDEVICE: {
          if ("layout/item_del_care_device_0".equals(tag)) {
            return new ItemDelCareDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_del_care_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCRECORD: {
          if ("layout/item_doc_record_0".equals(tag)) {
            return new ItemDocRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doc_record is invalid. Received: " + tag);
      }
      // Numbers 127 and 128 are item_follow_up_visit and item_follow_up_visit_detail, and each has
      // its own exact tag.
      case  LAYOUT_ITEMFOLLOWUPVISIT: {
          if ("layout/item_follow_up_visit_0".equals(tag)) {
            return new ItemFollowUpVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_up_visit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWUPVISITDETAIL: {
          if ("layout/item_follow_up_visit_detail_0".equals(tag)) {
            return new ItemFollowUpVisitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_up_visit_detail is invalid. Received: " + tag);
      }
      // Number 129. item_follow_visit_msg_detail sorts after item_follow_up_visit_detail because
      // "v" follows "u".
      case  LAYOUT_ITEMFOLLOWVISITMSGDETAIL: {
          if ("layout/item_follow_visit_msg_detail_0".equals(tag)) {
            return new ItemFollowVisitMsgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_visit_msg_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUFAMILYMEMBER: {
          if ("layout/item_menu_family_member_0".equals(tag)) {
            return new ItemMenuFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_family_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNATIVESOCIALNOTICE: {
          if ("layout/item_native_social_notice_0".equals(tag)) {
            return new ItemNativeSocialNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_social_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERRECORD: {
          if ("layout/item_order_record_0".equals(tag)) {
            return new ItemOrderRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREDOCTOR: {
          if ("layout/item_share_doctor_0".equals(tag)) {
            return new ItemShareDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALAVATAR: {
          if ("layout/item_social_avatar_0".equals(tag)) {
            return new ItemSocialAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_social_avatar is invalid. Received: " + tag);
      }
      // Number 135. The three item_telemedicine_ layouts at 135 to 137 each need their own case
      // and tag; a shared prefix gives no shared handling.
      case  LAYOUT_ITEMTELEMEDICINEDOCTOR: {
          if ("layout/item_telemedicine_doctor_0".equals(tag)) {
            return new ItemTelemedicineDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_telemedicine_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTELEMEDICINERECORD: {
          if ("layout/item_telemedicine_record_0".equals(tag)) {
            return new ItemTelemedicineRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_telemedicine_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTELEMEDICINERECORDDETAILSIMG: {
          if ("layout/item_telemedicine_record_details_img_0".equals(tag)) {
            return new ItemTelemedicineRecordDetailsImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_telemedicine_record_details_img is invalid. Received: " + tag);
      }
      // Number 138, item_vaccine, followed by item_vaccine_input at 139.
      case  LAYOUT_ITEMVACCINE: {
          if ("layout/item_vaccine_0".equals(tag)) {
            return new ItemVaccineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vaccine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVACCINEINPUT: {
          if ("layout/item_vaccine_input_0".equals(tag)) {
            return new ItemVaccineInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vaccine_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWATCHCAREPERSON: {
          if ("layout/item_watch_care_person_0".equals(tag)) {
            return new ItemWatchCarePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watch_care_person is invalid. Received: " + tag);
      }
      // Number 141, the first of the layout_ names, which run to 144.
      case  LAYOUT_LAYOUTOPRV: {
          if ("layout/layout_op_rv_0".equals(tag)) {
            return new LayoutOpRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_op_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOPTELEMEDICINEDOCTOR: {
          if ("layout/layout_pop_telemedicine_doctor_0".equals(tag)) {
            return new LayoutPopTelemedicineDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pop_telemedicine_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTTAGMENU: {
          if ("layout/layout_select_tag_menu_0".equals(tag)) {
            return new LayoutSelectTagMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_tag_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIGNSELECTSERVICEPACKAGE: {
          if ("layout/layout_sign_select_service_package_0".equals(tag)) {
            return new LayoutSignSelectServicePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sign_select_service_package is invalid. Received: " + tag);
      }
      // Number 145 starts the pop_ layouts. They continue past this block to 153, so
      // pop_two_option and the later ones are in internalGetViewDataBinding3.
      case  LAYOUT_POPMENUOPTION: {
          if ("layout/pop_menu_option_0".equals(tag)) {
            return new PopMenuOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_menu_option is invalid. Received: " + tag);
      }
      case  LAYOUT_POPONEOPTION: {
          if ("layout/pop_one_option_0".equals(tag)) {
            return new PopOneOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_one_option is invalid. Received: " + tag);
      }
      case  LAYOUT_POPRELATION: {
          if ("layout/pop_relation_0".equals(tag)) {
            return new PopRelationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_relation is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSELECTFAMILYMEMBER: {
          if ("layout/pop_select_family_member_0".equals(tag)) {
            return new PopSelectFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_select_family_member is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSERVICEPACKAGE: {
          if ("layout/pop_service_package_0".equals(tag)) {
            return new PopServicePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_service_package is invalid. Received: " + tag);
      }
      // Number 150, the last case of this block: (150 - 1) / 50 = 2.
      case  LAYOUT_POPSOCIALTELPHONE: {
          if ("layout/pop_social_telphone_0".equals(tag)) {
            return new PopSocialTelphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_social_telphone is invalid. Received: " + tag);
      }
    }
    // Numbers outside 101 to 150 fall through to null here.
    return null;
  }

  // The shortest block method, covering 151 to 154. getDataBinder calls it when (number - 1) / 50
  // = 3.
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int internalId, Object tag) {
    // For example, number 153 arrives here because (153 - 1) / 50 = 3, and the switch then selects
    // LAYOUT_POPWATCHTIMER.
    switch(internalId) {
      // Number 151, the first pop_ layout in this block; the pop_ layouts before it are handled in
      // the previous method.
      case  LAYOUT_POPTWOOPTION: {
          if ("layout/pop_two_option_0".equals(tag)) {
            return new PopTwoOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_two_option is invalid. Received: " + tag);
      }
      // Number 152, the middle of the three pop_ layouts in this block.
      case  LAYOUT_POPVACCINEOPTION: {
          if ("layout/pop_vaccine_option_0".equals(tag)) {
            return new PopVaccineOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_vaccine_option is invalid. Received: " + tag);
      }
      // Number 153. As in every case, a view whose tag belongs to a different pop_ layout throws
      // here instead of being bound with the wrong class.
      case  LAYOUT_POPWATCHTIMER: {
          if ("layout/pop_watch_timer_0".equals(tag)) {
            return new PopWatchTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_watch_timer is invalid. Received: " + tag);
      }
      // Number 154, the highest internal number and the last layout in alphabetical order.
      case  LAYOUT_VIEWSHAREILLNESSDIALOG: {
          if ("layout/view_share_illness_dialog_0".equals(tag)) {
            return new ViewShareIllnessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_share_illness_dialog is invalid. Received: " + tag);
      }
    }
    // A number above 154 or below 151 ends here with null.
    return null;
  }

  // Handles a layout that inflates into several root views. It returns null for every input that
  // does not throw. For a layout this mapper knows, it first requires the first view to carry a
  // tag and throws otherwise.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] is never read from an array
    // with nothing in it.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an id not in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      // A missing tag on the first view of a known layout throws the same RuntimeException as the
      // single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including known layouts whose first view is
    // tagged.
    return null;
  }

  // Turns a root-view tag string back into its R.layout resource id using InnerLayoutIdLookup. 0
  // means the tag is not one of this mapper's, and a resource id is never 0, so this value cannot
  // clash with a real answer.
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys triggers InnerLayoutIdLookup's class initialisation on first use, so its 154
    // entries are built only when this method first needs them.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an absent key, which becomes 0 here; a present value is unboxed
    // to the resource id. For example, "layout/act_login_0" yields R.layout.act_login, while
    // "layout/act_login" without the suffix yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Turns a binding-variable index into its name through InnerBrLookup. For an index outside 0 to
  // 120, SparseArray.get returns null, and that null is passed straight back.
  @Override
  public String convertBrIdToString(int localId) {
    // First use triggers InnerBrLookup's class initialisation, separately from the layout-name
    // table. For example, index 60 gives "item", while index 121 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  // Names two other mappers so that layouts and variables outside this module's tables can be
  // resolved as well. The list is rebuilt with new instances on each call.
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper that ships with the androidx data-binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second mapper, from the lib.frame package; its tables are separate from the ones in this
    // class.
    result.add(new com.sq580.lib.frame.DataBinderMapperImpl());
    // The caller owns the returned list. Each call creates a new one, so changing it affects
    // nothing here.
    return result;
  }

  // Index-to-name table for binding variables. The class is abstract and has only static members,
  // so it is never instantiated; its table is filled on first access.
  public abstract static class InnerBrLookup {
    /**
     * Capacity 121 matches indices 0 to 120 with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(121);

    static {
      // Index 0 is "_all", the id the data-binding runtime uses for a change to every property at
      // once; the named variables follow from 1.
      sKeys.put(0, "_all");
      // After "_all", names are in character order, where uppercase letters sort before lowercase.
      // So "OnClickListener" and "VersionName" take 1 and 2, ahead of every lowercase name.
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "VersionName");
      sKeys.put(3, "accountMes");
      sKeys.put(4, "act");
      sKeys.put(5, "address");
      sKeys.put(6, "archiveDetail");
      sKeys.put(7, "archiveDetailMsg");
      sKeys.put(8, "archiveItemDetailTmp");
      sKeys.put(9, "base");
      sKeys.put(10, "bdSos");
      sKeys.put(11, "bindBody");
      sKeys.put(12, "body");
      sKeys.put(13, "bookMsg");
      sKeys.put(14, "bsVal");
      sKeys.put(15, "children");
      sKeys.put(16, "cityName");
      sKeys.put(17, "click");
      sKeys.put(18, "clickListener");
      sKeys.put(19, "contractMobile");
      sKeys.put(20, "contractPhone");
      sKeys.put(21, "data");
      sKeys.put(22, "dayNum");
      sKeys.put(23, "detail");
      sKeys.put(24, "devConfig");
      sKeys.put(25, "dia");
      sKeys.put(26, "dialog");
      sKeys.put(27, "docReservation");
      sKeys.put(28, "doctorInfo");
      sKeys.put(29, "evaluateBody");
      sKeys.put(30, "evaluateRemark");
      sKeys.put(31, "familyMember");
      sKeys.put(32, "familyMemberDetail");
      sKeys.put(33, "getTagSuccess");
      sKeys.put(34, "getUserInfoBody");
      sKeys.put(35, "hasDel");
      sKeys.put(36, "haveData");
      sKeys.put(37, "haveFamilyMember");
      sKeys.put(38, "haveLastDay");
      sKeys.put(39, "haveNextDay");
      // Lookups are case-sensitive: "idCard" at 40 and "idcard" at 41 are distinct variables with
      // distinct indices, and "C" sorts before "c".
      sKeys.put(40, "idCard");
      sKeys.put(41, "idcard");
      sKeys.put(42, "isBuyServicePackage");
      sKeys.put(43, "isCheck");
      sKeys.put(44, "isFirstLoading");
      sKeys.put(45, "isGoingExpire");
      sKeys.put(46, "isHaveIdCard");
      sKeys.put(47, "isHaveRealName");
      sKeys.put(48, "isHaveStep");
      sKeys.put(49, "isHouseHolderOrOwn");
      sKeys.put(50, "isLoading");
      sKeys.put(51, "isMyServicePackageEnter");
      sKeys.put(52, "isNormalSign");
      sKeys.put(53, "isOwnSign");
      sKeys.put(54, "isPrimary");
      sKeys.put(55, "isPwd");
      sKeys.put(56, "isSelect");
      sKeys.put(57, "isShowItemLine");
      sKeys.put(58, "isSignThisSocial");
      sKeys.put(59, "isYzSocial");
      // Index 60, "item"; convertBrIdToString(60) returns this string.
      sKeys.put(60, "item");
      sKeys.put(61, "itemClick");
      sKeys.put(62, "itemLongClick");
      sKeys.put(63, "loginInfo");
      sKeys.put(64, "measureResult");
      sKeys.put(65, "measureTime");
      sKeys.put(66, "mobile");
      sKeys.put(67, "mobileBody");
      sKeys.put(68, "mobileStr");
      sKeys.put(69, "netError");
      sKeys.put(70, "noMobileAccount");
      sKeys.put(71, "onLongClickListener");
      sKeys.put(72, "onSliderClick");
      sKeys.put(73, "option");
      sKeys.put(74, "otherVaccine");
      sKeys.put(75, "packageDetail");
      sKeys.put(76, "packageName");
      sKeys.put(77, "position");
      sKeys.put(78, "presenter");
      sKeys.put(79, "realname");
      sKeys.put(80, "recomno");
      sKeys.put(81, "recordContent");
      sKeys.put(82, "remark");
      sKeys.put(83, "selectTab");
      sKeys.put(84, "servicePackageOrder");
      sKeys.put(85, "servicePkgs");
      sKeys.put(86, "showConsultLl");
      sKeys.put(87, "showConsultLoading");
      sKeys.put(88, "showConsultRv");
      sKeys.put(89, "showDoctorRv");
      sKeys.put(90, "showLoginView");
      sKeys.put(91, "showPackageLl");
      sKeys.put(92, "showPackageRv");
      sKeys.put(93, "showServicePackLoading");
      sKeys.put(94, "showStep");
      sKeys.put(95, "showTestBtn");
      sKeys.put(96, "signBody");
      sKeys.put(97, "socialBase");
      sKeys.put(98, "socialImg");
      sKeys.put(99, "socialInfo");
      sKeys.put(100, "socialName");
      sKeys.put(101, "sosName");
      sKeys.put(102, "sosPhone");
      sKeys.put(103, "startTime");
      sKeys.put(104, "step");
      sKeys.put(105, "street");
      sKeys.put(106, "tagStr");
      sKeys.put(107, "telemedicineRecordDetail");
      sKeys.put(108, "tempIdCard");
      sKeys.put(109, "timeHeart");
      sKeys.put(110, "timeLocation");
      sKeys.put(111, "timeStr");
      sKeys.put(112, "title");
      sKeys.put(113, "userInfo");
      sKeys.put(114, "vaccine");
      sKeys.put(115, "vaccineStr");
      sKeys.put(116, "verifyCode");
      sKeys.put(117, "vrCodeBody");
      sKeys.put(118, "waitAct");
      sKeys.put(119, "walletBalance");
      // Index 120 is the last entry, so convertBrIdToString(121) returns null.
      sKeys.put(120, "watchTimerOption");
    }
  }

  // Tag-to-resource-id table used by getLayoutId, the reverse of the tag checks in the block
  // methods. It is also abstract with only static members, and is filled on first access.
  public abstract static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 154 up to a table of 256. At the default load
     * factor of 0.75 the resize threshold is 192, so the 154 entries fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(154);

    static {
      // Each key must be the exact string that the matching case in a block method compares
      // against. If the two differed, getLayoutId and getDataBinder would disagree about the same
      // view.
      sKeys.put("layout/act_about_0", R.layout.act_about);
      sKeys.put("layout/act_add_family_member_0", R.layout.act_add_family_member);
      sKeys.put("layout/act_add_health_archive_0", R.layout.act_add_health_archive);
      sKeys.put("layout/act_archive_detail_0", R.layout.act_archive_detail);
      sKeys.put("layout/act_archive_item_detail_0", R.layout.act_archive_item_detail);
      sKeys.put("layout/act_bind_mobile_0", R.layout.act_bind_mobile);
      sKeys.put("layout/act_book_result_0", R.layout.act_book_result);
      sKeys.put("layout/act_bp_measure_0", R.layout.act_bp_measure);
      sKeys.put("layout/act_bs_measure_0", R.layout.act_bs_measure);
      sKeys.put("layout/act_bt_device_0", R.layout.act_bt_device);
      sKeys.put("layout/act_bt_search_0", R.layout.act_bt_search);
      sKeys.put("layout/act_care_bp_bs_other_setting_0", R.layout.act_care_bp_bs_other_setting);
      sKeys.put("layout/act_care_people_0", R.layout.act_care_people);
      sKeys.put("layout/act_care_s_other_setting_0", R.layout.act_care_s_other_setting);
      sKeys.put("layout/act_check_id_card_0", R.layout.act_check_id_card);
      sKeys.put("layout/act_doc_book_result_0", R.layout.act_doc_book_result);
      sKeys.put("layout/act_edit_family_member_0", R.layout.act_edit_family_member);
      sKeys.put("layout/act_evaluate_0", R.layout.act_evaluate);
      sKeys.put("layout/act_family_member_detail_0", R.layout.act_family_member_detail);
      sKeys.put("layout/act_family_member_list_0", R.layout.act_family_member_list);
      sKeys.put("layout/act_follow_up_visit_0", R.layout.act_follow_up_visit);
      sKeys.put("layout/act_follow_up_visit_item_0", R.layout.act_follow_up_visit_item);
      sKeys.put("layout/act_health_archive_0", R.layout.act_health_archive);
      sKeys.put("layout/act_instruction_0", R.layout.act_instruction);
      sKeys.put("layout/act_landscape_input_0", R.layout.act_landscape_input);
      sKeys.put("layout/act_login_0", R.layout.act_login);
      sKeys.put("layout/act_my_doctor_0", R.layout.act_my_doctor);
      sKeys.put("layout/act_my_record_0", R.layout.act_my_record);
      sKeys.put("layout/act_my_service_package_0", R.layout.act_my_service_package);
      sKeys.put("layout/act_myinfo_0", R.layout.act_myinfo);
      sKeys.put("layout/act_net_test_main_0", R.layout.act_net_test_main);
      sKeys.put("layout/act_order_record_0", R.layout.act_order_record);
      sKeys.put("layout/act_query_city_0", R.layout.act_query_city);
      sKeys.put("layout/act_query_social_0", R.layout.act_query_social);
      sKeys.put("layout/act_register_0", R.layout.act_register);
      sKeys.put("layout/act_search_0", R.layout.act_search);
      sKeys.put("layout/act_service_cancel_detail_0", R.layout.act_service_cancel_detail);
      sKeys.put("layout/act_service_detail_0", R.layout.act_service_detail);
      sKeys.put("layout/act_service_item_evaluate_0", R.layout.act_service_item_evaluate);
      sKeys.put("layout/act_service_package_0", R.layout.act_service_package);
      sKeys.put("layout/act_service_package_bespeak_0", R.layout.act_service_package_bespeak);
      sKeys.put("layout/act_service_package_detail_0", R.layout.act_service_package_detail);
      sKeys.put("layout/act_service_record_0", R.layout.act_service_record);
      sKeys.put("layout/act_setting_0", R.layout.act_setting);
      sKeys.put("layout/act_share_element_img_0", R.layout.act_share_element_img);
      sKeys.put("layout/act_share_illness_0", R.layout.act_share_illness);
      sKeys.put("layout/act_sign_0", R.layout.act_sign);
      sKeys.put("layout/act_sign_select_service_package_0", R.layout.act_sign_select_service_package);
      sKeys.put("layout/act_sign_select_tag_0", R.layout.act_sign_select_tag);
      sKeys.put("layout/act_sos_contacts_edit_0", R.layout.act_sos_contacts_edit);
      sKeys.put("layout/act_telemedicine_record_details_0", R.layout.act_telemedicine_record_details);
      sKeys.put("layout/act_telemedicine_waiting_0", R.layout.act_telemedicine_waiting);
      sKeys.put("layout/act_test_0", R.layout.act_test);
      sKeys.put("layout/act_think_race_watch_add_device_0", R.layout.act_think_race_watch_add_device);
      sKeys.put("layout/act_think_race_watch_input_device_num_0", R.layout.act_think_race_watch_input_device_num);
      sKeys.put("layout/act_think_race_watch_step_0", R.layout.act_think_race_watch_step);
      sKeys.put("layout/act_user_sign_0", R.layout.act_user_sign);
      sKeys.put("layout/act_video_0", R.layout.act_video);
      sKeys.put("layout/act_watch_option_0", R.layout.act_watch_option);
      sKeys.put("layout/act_watch_other_setting_0", R.layout.act_watch_other_setting);
      sKeys.put("layout/act_watch_sos_0", R.layout.act_watch_sos);
      // Keys are full strings including "layout/" and "_0". A put with an existing key would
      // replace its value without warning, so each tag must appear once.
      sKeys.put("layout/activity_vaccine_booking_data_0", R.layout.activity_vaccine_booking_data);
      sKeys.put("layout/dia_del_care_person_0", R.layout.dia_del_care_person);
      sKeys.put("layout/dia_edit_0", R.layout.dia_edit);
      sKeys.put("layout/dia_select_image_0", R.layout.dia_select_image);
      sKeys.put("layout/dia_service_pack_0", R.layout.dia_service_pack);
      sKeys.put("layout/dialog_db_measure_time_0", R.layout.dialog_db_measure_time);
      sKeys.put("layout/fra_db_self_shop_0", R.layout.fra_db_self_shop);
      sKeys.put("layout/fra_doc_record_0", R.layout.fra_doc_record);
      sKeys.put("layout/fra_social_0", R.layout.fra_social);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/include_service_item_head_0", R.layout.include_service_item_head);
      sKeys.put("layout/include_service_package_0", R.layout.include_service_package);
      sKeys.put("layout/include_service_package_contact_0", R.layout.include_service_package_contact);
      sKeys.put("layout/item_add_care_people_0", R.layout.item_add_care_people);
      sKeys.put("layout/item_archive_detail_content_0", R.layout.item_archive_detail_content);
      sKeys.put("layout/item_db_add_family_member_0", R.layout.item_db_add_family_member);
      sKeys.put("layout/item_db_bt_device_0", R.layout.item_db_bt_device);
      sKeys.put("layout/item_db_city_0", R.layout.item_db_city);
      sKeys.put("layout/item_db_clear_history_0", R.layout.item_db_clear_history);
      sKeys.put("layout/item_db_confirm_service_0", R.layout.item_db_confirm_service);
      sKeys.put("layout/item_db_default_empty_0", R.layout.item_db_default_empty);
      sKeys.put("layout/item_db_default_loading_0", R.layout.item_db_default_loading);
      sKeys.put("layout/item_db_default_net_error_0", R.layout.item_db_default_net_error);
      sKeys.put("layout/item_db_edit_family_member_0", R.layout.item_db_edit_family_member);
      sKeys.put("layout/item_db_family_member_0", R.layout.item_db_family_member);
      sKeys.put("layout/item_db_family_member_service_package_0", R.layout.item_db_family_member_service_package);
      sKeys.put("layout/item_db_hot_social_serve_0", R.layout.item_db_hot_social_serve);
      sKeys.put("layout/item_db_layout_rv_viewholder_loading_0", R.layout.item_db_layout_rv_viewholder_loading);
      sKeys.put("layout/item_db_location_city_0", R.layout.item_db_location_city);
      sKeys.put("layout/item_db_my_doctor_0", R.layout.item_db_my_doctor);
      sKeys.put("layout/item_db_my_service_package_0", R.layout.item_db_my_service_package);
      sKeys.put("layout/item_db_picture_0", R.layout.item_db_picture);
      sKeys.put("layout/item_db_search_record_0", R.layout.item_db_search_record);
      sKeys.put("layout/item_db_select_family_member_0", R.layout.item_db_select_family_member);
      sKeys.put("layout/item_db_select_sign_social_0", R.layout.item_db_select_sign_social);
      sKeys.put("layout/item_db_select_tag_0", R.layout.item_db_select_tag);
      sKeys.put("layout/item_db_self_shop_health_dev_0", R.layout.item_db_self_shop_health_dev);
      sKeys.put("layout/item_db_self_shop_health_dev_more_0", R.layout.item_db_self_shop_health_dev_more);
      sKeys.put("layout/item_db_self_shop_insurance_0", R.layout.item_db_self_shop_insurance);
      // This entry and the next belong to the layouts numbered 101 and 102, whose cases are in
      // internalGetViewDataBinding2. The order of puts here is independent of those block
      // boundaries.
      sKeys.put("layout/item_db_self_shop_service_0", R.layout.item_db_self_shop_service);
      sKeys.put("layout/item_db_service_brspeak_service_item_0", R.layout.item_db_service_brspeak_service_item);
      sKeys.put("layout/item_db_service_detail_0", R.layout.item_db_service_detail);
      sKeys.put("layout/item_db_service_evaluate_0", R.layout.item_db_service_evaluate);
      sKeys.put("layout/item_db_service_item_0", R.layout.item_db_service_item);
      sKeys.put("layout/item_db_service_pack_0", R.layout.item_db_service_pack);
      sKeys.put("layout/item_db_service_package_0", R.layout.item_db_service_package);
      sKeys.put("layout/item_db_service_package_banner_0", R.layout.item_db_service_package_banner);
      sKeys.put("layout/item_db_service_record_detail_info_0", R.layout.item_db_service_record_detail_info);
      sKeys.put("layout/item_db_service_submit_evaluate_0", R.layout.item_db_service_submit_evaluate);
      sKeys.put("layout/item_db_shop_banner_0", R.layout.item_db_shop_banner);
      sKeys.put("layout/item_db_sign_doctor_0", R.layout.item_db_sign_doctor);
      sKeys.put("layout/item_db_sign_service_package_0", R.layout.item_db_sign_service_package);
      sKeys.put("layout/item_db_sign_service_package_head_0", R.layout.item_db_sign_service_package_head);
      sKeys.put("layout/item_db_sign_success_option_0", R.layout.item_db_sign_success_option);
      sKeys.put("layout/item_db_slef_shop_more_0", R.layout.item_db_slef_shop_more);
      sKeys.put("layout/item_db_slef_shop_title_0", R.layout.item_db_slef_shop_title);
      sKeys.put("layout/item_db_social_0", R.layout.item_db_social);
      sKeys.put("layout/item_db_social_phone_0", R.layout.item_db_social_phone);
      sKeys.put("layout/item_db_step_0", R.layout.item_db_step);
      sKeys.put("layout/item_db_store_shop_0", R.layout.item_db_store_shop);
      sKeys.put("layout/item_db_success_option_0", R.layout.item_db_success_option);
      sKeys.put("layout/item_db_tag_0", R.layout.item_db_tag);
      sKeys.put("layout/item_db_watch_sos_people_0", R.layout.item_db_watch_sos_people);
      sKeys.put("layout/item_del_care_device_0", R.layout.item_del_care_device);
      sKeys.put("layout/item_doc_record_0", R.layout.item_doc_record);
      sKeys.put("layout/item_follow_up_visit_0", R.layout.item_follow_up_visit);
      sKeys.put("layout/item_follow_up_visit_detail_0", R.layout.item_follow_up_visit_detail);
      sKeys.put("layout/item_follow_visit_msg_detail_0", R.layout.item_follow_visit_msg_detail);
      sKeys.put("layout/item_menu_family_member_0", R.layout.item_menu_family_member);
      sKeys.put("layout/item_native_social_notice_0", R.layout.item_native_social_notice);
      sKeys.put("layout/item_order_record_0", R.layout.item_order_record);
      sKeys.put("layout/item_share_doctor_0", R.layout.item_share_doctor);
      sKeys.put("layout/item_social_avatar_0", R.layout.item_social_avatar);
      sKeys.put("layout/item_telemedicine_doctor_0", R.layout.item_telemedicine_doctor);
      sKeys.put("layout/item_telemedicine_record_0", R.layout.item_telemedicine_record);
      sKeys.put("layout/item_telemedicine_record_details_img_0", R.layout.item_telemedicine_record_details_img);
      sKeys.put("layout/item_vaccine_0", R.layout.item_vaccine);
      sKeys.put("layout/item_vaccine_input_0", R.layout.item_vaccine_input);
      sKeys.put("layout/item_watch_care_person_0", R.layout.item_watch_care_person);
      sKeys.put("layout/layout_op_rv_0", R.layout.layout_op_rv);
      sKeys.put("layout/layout_pop_telemedicine_doctor_0", R.layout.layout_pop_telemedicine_doctor);
      sKeys.put("layout/layout_select_tag_menu_0", R.layout.layout_select_tag_menu);
      sKeys.put("layout/layout_sign_select_service_package_0", R.layout.layout_sign_select_service_package);
      sKeys.put("layout/pop_menu_option_0", R.layout.pop_menu_option);
      sKeys.put("layout/pop_one_option_0", R.layout.pop_one_option);
      sKeys.put("layout/pop_relation_0", R.layout.pop_relation);
      sKeys.put("layout/pop_select_family_member_0", R.layout.pop_select_family_member);
      sKeys.put("layout/pop_service_package_0", R.layout.pop_service_package);
      sKeys.put("layout/pop_social_telphone_0", R.layout.pop_social_telphone);
      sKeys.put("layout/pop_two_option_0", R.layout.pop_two_option);
      sKeys.put("layout/pop_vaccine_option_0", R.layout.pop_vaccine_option);
      sKeys.put("layout/pop_watch_timer_0", R.layout.pop_watch_timer);
      // The 154th entry; the table now holds one tag for each internal number defined above.
      sKeys.put("layout/view_share_illness_dialog_0", R.layout.view_share_illness_dialog);
    }
  }
}
