/*
 * Holds one user's profile as read from JSON keys named by @SerializedName, with a getter for
 * every field and setters for most, and derives two display texts from the birthday string. The
 * instance getAge() parses birthday with TimeUtil.stringToDate and passes the Date to the static
 * getAge(Date), which counts completed years. getBirthdayString() either passes a short birthday
 * through or parses and reformats a longer one. Both fall back instead of throwing: "0岁" for the
 * age and "" for the date when the value is empty or cannot be parsed.
 */
package com.sq580.user.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.orhanobut.logger.Logger;
import com.sq580.lib.frame.utils.TimeUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements Serializable, so whole instances can go through Java serialization; that succeeds
 * only if a non-null socialInfo is itself Serializable, as BreedSet is.
 */
public class UserInfo implements Serializable {

    @SerializedName("__v")
    private int v;

    /**
     * Most String fields start as the empty string, so their getters return "" rather than null
     * until something assigns them; the fields declared after toString have no such default.
     */
    @SerializedName("_id")
    private String id = "";

    @SerializedName("active")
    private boolean active;

    @SerializedName("address")
    private String address = "";

    @SerializedName("area")
    private String area = "";

    @SerializedName("birthday")
    private String birthday = "";

    @SerializedName("city")
    private String city = "";

    @SerializedName("crtime")
    private String crtime = "";

    @SerializedName("faillogin")
    private int faillogin;

    @SerializedName("gender")
    private String gender = "";

    @SerializedName("headdir")
    private String headdir = "";

    @SerializedName("idcard")
    private String idcard = "";

    @SerializedName("lastip")
    private String lastip = "";

    @SerializedName("lastlogin")
    private String lastlogin = "";

    @SerializedName("mobile")
    private String mobile = "";

    @SerializedName("nick")
    private String nick = "";

    @SerializedName("online")
    private int online;

    @SerializedName("pinyinname")
    private String pinyinname = "";

    @SerializedName("province")
    private String province = "";

    @SerializedName("realname")
    private String realname = "";

    @SerializedName("status")
    private int status;

    @SerializedName("street")
    private String street = "";

    @SerializedName("uid")
    private int uid;

    @SerializedName("updatetime")
    private String updatetime = "";

    @SerializedName("visitcount")
    private int visitcount;

    @SerializedName("socialInfo")
    private SocialInfo socialInfo;

    @SerializedName("breedSet")
    private BreedSet breedSet;

    @SerializedName("signed")
    private boolean signed;

    @SerializedName("int32uid")
    private int int32uid;

    private long tagsLastTime;

    /**
     * Declares no fields, so any JSON object under breedSet maps to an empty instance whose
     * content is dropped, and its toString shows only the default object identity.
     */
    public static class BreedSet implements Serializable {

    }

    /**
     * Counts completed years between birth and now: the year difference, less one if this year's
     * birthday is still ahead. Example: year difference 20, current month 3 day 10, birth month 3
     * day 15; the months are equal and 10 < 15, so the result is 19. With birth month 4 the result
     * is also 19, and with birth month 2 it stays 20.
     */
    public static int getAge(Date birth) {

        Calendar cal = Calendar.getInstance();

        if (cal.before(birth)) {
            throw new IllegalArgumentException("出生时间大于当前时间!");
        }

        // The current year, month and day must be read before cal is reset to the birth date
        // below. Calendar.MONTH counts from 0, so both months get +1, which leaves their
        // comparison unchanged.
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(birth);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth;

        // A birthday that falls on today's month and day keeps the full year count, because only a
        // strictly later birth day subtracts one.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }

        return age;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns the age as a number followed by 岁, for example "19岁". An empty or null birthday
     * gives "0岁" without parsing. If TimeUtil.stringToDate or the age step throws, the stack trace
     * is printed and "0岁" is still returned, so callers see no exception from parsing.
     */
    public String getAge() {
        String mAgeString = "0岁";
        String str = getBirthday();
        if (!TextUtils.isEmpty(str)) {
            try {
                Date date = TimeUtil.stringToDate(str);
                mAgeString = getAge(date) + "岁";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return mAgeString;
    }

    public String getArea() {
        return area;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Logs the raw value through Logger, then returns unchanged any text of at most ten
     * characters, the length of a yyyy-MM-dd date; this also passes the empty string through. A
     * null value goes to the else branch and yields "". A longer value is parsed by
     * TimeUtil.stringToDate and reformatted to yyyy-MM-dd, so if that parse accepts a 19-character
     * "yyyy-MM-dd HH:mm:ss" text, only the date part remains. A parse failure prints the stack
     * trace and returns "".
     */
    public String getBirthdayString() {
        Logger.i("birthday=" + birthday);
        String str = "";
        if (birthday != null && birthday.length() <= 10) {
            str = birthday;
        } else {
            if (!TextUtils.isEmpty(birthday)) {
                try {
                    Date date = TimeUtil.stringToDate(birthday);
                    str = TimeUtil.dateToString(date, "yyyy-MM-dd");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return str;
    }

    public BreedSet getBreedSet() {
        return breedSet;
    }

    public String getCity() {
        return city;
    }

    public String getCrtime() {
        return crtime;
    }

    public int getFaillogin() {
        return faillogin;
    }

    public String getGender() {
        return gender;
    }

    public String getHeaddir() {
        return headdir;
    }

    public String getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    public int getInt32uid() {
        return int32uid;
    }

    public String getLastip() {
        return lastip;
    }

    public String getLastlogin() {
        return lastlogin;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNick() {
        return nick;
    }

    public int getOnline() {
        return online;
    }

    public String getPinyinname() {
        return pinyinname;
    }

    public String getProvince() {
        return province;
    }

    public String getRealname() {
        return realname;
    }

    public SocialInfo getSocialInfo() {
        return socialInfo;
    }

    public int getStatus() {
        return status;
    }

    public String getStreet() {
        return street;
    }

    public long getTagsLastTime() {
        return tagsLastTime;
    }

    public int getUid() {
        return uid;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public int getV() {
        return v;
    }

    public int getVisitcount() {
        return visitcount;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isSigned() {
        return signed;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBreedSet(BreedSet breedSet) {
        this.breedSet = breedSet;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCrtime(String crtime) {
        this.crtime = crtime;
    }

    public void setFaillogin(int faillogin) {
        this.faillogin = faillogin;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeaddir(String headdir) {
        this.headdir = headdir;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setInt32uid(int int32uid) {
        this.int32uid = int32uid;
    }

    public void setLastip(String lastip) {
        this.lastip = lastip;
    }

    public void setLastlogin(String lastlogin) {
        this.lastlogin = lastlogin;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setPinyinname(String pinyinname) {
        this.pinyinname = pinyinname;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public void setSocialInfo(SocialInfo socialInfo) {
        this.socialInfo = socialInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTagsLastTime(long tagsLastTime) {
        this.tagsLastTime = tagsLastTime;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setV(int v) {
        this.v = v;
    }

    public void setVisitcount(int visitcount) {
        this.visitcount = visitcount;
    }

    @Override
    public String toString() {
        // Covers the fields declared before this method only; contractMobile, contractPhone,
        // newHeadDir, personId and role do not appear in the text.
        return "UserInfo{" +
                "v=" + v +
                ", id='" + id + '\'' +
                ", active=" + active +
                ", address='" + address + '\'' +
                ", area='" + area + '\'' +
                ", birthday='" + birthday + '\'' +
                ", city='" + city + '\'' +
                ", crtime='" + crtime + '\'' +
                ", faillogin=" + faillogin +
                ", gender='" + gender + '\'' +
                ", headdir='" + headdir + '\'' +
                ", idcard='" + idcard + '\'' +
                ", lastip='" + lastip + '\'' +
                ", lastlogin='" + lastlogin + '\'' +
                ", mobile='" + mobile + '\'' +
                ", nick='" + nick + '\'' +
                ", online=" + online +
                ", pinyinname='" + pinyinname + '\'' +
                ", province='" + province + '\'' +
                ", realname='" + realname + '\'' +
                ", status=" + status +
                ", street='" + street + '\'' +
                ", uid=" + uid +
                ", updatetime='" + updatetime + '\'' +
                ", visitcount=" + visitcount +
                ", socialInfo=" + socialInfo +
                ", breedSet=" + breedSet +
                ", signed=" + signed +
                ", int32uid=" + int32uid +
                ", tagsLastTime=" + tagsLastTime +
                '}';
    }

    /**
     * These five fields have no initializer, so their strings stay null and their numbers stay 0
     * until they are set.
     */
    @SerializedName("contractMobile")
    private String contractMobile;

    @SerializedName("contractPhone")
    private String contractPhone;

    @SerializedName("newHeadDir")
    private String newHeadDir;

    @SerializedName("personId")
    private long personId;

    @SerializedName("role")
    private int role;

    /**
     * contractMobile, contractPhone, personId and role have getters but no setters, so outside
     * this class only Gson's reflective mapping fills them.
     */
    public String getContractMobile() {
        return contractMobile;
    }

    public String getContractPhone() {
        return contractPhone;
    }

    public String getNewHeadDir() {
        return newHeadDir;
    }

    public void setNewHeadDir(String newHeadDir) {
        this.newHeadDir = newHeadDir;
    }

    public long getPersonId() {
        return personId;
    }

    public int getRole() {
        return role;
    }
}
