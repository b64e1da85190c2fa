/*
 * Describes an H5 package update: project, type, version, an md5 text and a file name, plus a
 * nested H5PackageListEntity holding one h5app string, each read by Gson from the key of the same
 * name. No field has a default, so each stays null until set. Neither class defines toString.
 */
package com.sq580.user.entity;

import com.google.gson.annotations.SerializedName;

public class WebUpdata {


    @SerializedName("project")
    private String project;

    @SerializedName("type")
    private String type;

    @SerializedName("version")
    private String version;

    /**
     * Only stored and returned here; no file is hashed or compared in this class.
     */
    @SerializedName("md5")
    private String md5;

    @SerializedName("fileName")
    private String fileName;

    /**
     * The Java field keeps the capitalised JSON key as its name, and the getter and setter follow
     * it as getH5PackageList and setH5PackageList.
     */
    @SerializedName("H5PackageList")
    private H5PackageListEntity H5PackageList;

    public String getFileName() {
        return fileName;
    }

    public H5PackageListEntity getH5PackageList() {
        return H5PackageList;
    }

    public String getMd5() {
        return md5;
    }

    public String getProject() {
        return project;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setH5PackageList(H5PackageListEntity H5PackageList) {
        this.H5PackageList = H5PackageList;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Holds a single h5app string under the key h5app, null until set.
     */
    public static class H5PackageListEntity {

        @SerializedName("h5app")
        private String h5app;

        public String getH5app() {
            return h5app;
        }

        public void setH5app(String h5app) {
            this.h5app = h5app;
        }
    }
}
