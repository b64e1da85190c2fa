/*
 * Groups one archive view into three JSON parts: a header object under base, a list of item
 * details under basicInfo and a list of detail messages under project. The constructor and the
 * setters store the given references as they are, so callers and this object share the same list
 * instances.
 */
package com.sq580.user.entity.healtharchive;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaseArchiveDetailMsg implements Serializable {
    @SerializedName("base")
    private BaseArchiveName base;
    @SerializedName("basicInfo")
    private List<ArchiveItemDetailMsg> basicInfo;
    @SerializedName("project")
    private List<ArchiveDetailMsg> project;

    /**
     * Nothing is checked, so a null list stays null and every reader has to handle that case.
     */
    public BaseArchiveDetailMsg(BaseArchiveName base, List<ArchiveItemDetailMsg> basicInfo, List<ArchiveDetailMsg> project) {
        this.base = base;
        this.basicInfo = basicInfo;
        this.project = project;
    }

    public BaseArchiveName getBase() {
        return base;
    }

    public void setBase(BaseArchiveName base) {
        this.base = base;
    }

    public List<ArchiveItemDetailMsg> getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(List<ArchiveItemDetailMsg> basicInfo) {
        this.basicInfo = basicInfo;
    }

    public List<ArchiveDetailMsg> getProject() {
        return project;
    }

    public void setProject(List<ArchiveDetailMsg> project) {
        this.project = project;
    }

    @Override
    public String toString() {
        return "BaseArchiveDetailMsg{" + "base=" + base + ", basicInfo=" + basicInfo + ", project=" + project + '}';
    }
}
