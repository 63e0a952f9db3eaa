/*
 * Holds one page description parsed from JSON. Gson fills each private field from the key named in
 * its @SerializedName annotation, and callers read or replace values through the getters and
 * setters. Nothing is checked or derived, so every value is exactly what was deserialized or last
 * set.
 */
package cn.lorvira.common.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import page.PageItem;

public class CustomPageData implements Serializable {

    @SerializedName("config")
    private PageConfig config;
    @SerializedName("content")
    private List<PageItem> content;
    @SerializedName("id")
    private String id;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    /**
     * Because this is a primitive, serverTime stays 0 when the JSON lacks its key, and isIndex
     * below stays false in the same way, so a missing key cannot be told apart from those values.
     */
    @SerializedName("serverTime")
    private long serverTime;
    @SerializedName("isIndex")
    private boolean isIndex;

    public List<PageItem> getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getServerTime() {
        return serverTime;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isIndex() {
        return isIndex;
    }

    public void setContent(List<PageItem> content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The parameter drops the "is" prefix, but the setter still writes the isIndex field that
     * isIndex() returns.
     */
    public void setIndex(boolean index) {
        isIndex = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public PageConfig getConfig() {
        return config;
    }

    public void setConfig(PageConfig config) {
        this.config = config;
    }

    @Override
    public String toString() {
        // The content list is printed through its own toString, so the output shows whatever each
        // PageItem element prints for itself.
        return "CustomPageData{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", content=" + content +
                ", config=" + config +
                ", updateTime='" + updateTime + '\'' +
                ", name='" + name + '\'' +
                ", serverTime=" + serverTime +
                ", isIndex=" + isIndex +
                '}';
    }

    public static final class PageConfig implements Serializable {

    }

}
