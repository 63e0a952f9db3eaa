/*
 * Carries a named, titled entry with an icon, plus nested content and facade objects, as
 * deserialized by Gson. Each field is filled from the JSON key given in its annotation. Access
 * goes only through plain getters and setters with no checks, so null comes back for any key
 * missing from the input.
 */
package cn.lorvira.common.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomViewRubikData implements Serializable {
    @SerializedName("icon")
    private String icon;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private RubikContent content;
    @SerializedName("facade")
    private RubikFacade facade;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RubikContent getContent() {
        return content;
    }

    public RubikFacade getFacade() {
        return facade;
    }

    public void setContent(RubikContent content) {
        this.content = content;
    }

    public void setFacade(RubikFacade facade) {
        this.facade = facade;
    }

    /**
     * RubikContent and RubikFacade implement Serializable so the outer object can be
     * Java-serialized with its content and facade fields set; a non-null field whose type is not
     * Serializable would make that fail.
     */
    public static final class RubikContent implements Serializable {

        public static final class RubikLinkData {
            @Override
            public final String toString() {
                return "Data{" +
                                      "link=" + null +
                                      ", url='" + null + '\'' +
                                      ", title='" + null + '\'' +
                                      ", rowStart=" + 0 +
                                      ", rowEnd=" + 0 +
                                      ", columnStart=" + 0 +
                                      ", columnEnd=" + 0 +
                               '}';
            }
        }
    }

    public static final class RubikFacade implements Serializable {
    }

}
