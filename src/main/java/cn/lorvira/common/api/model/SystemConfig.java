/*
 * Holds nine display and style strings that Gson fills from the JSON keys named in the
 * annotations, and that Android's Parcel mechanism copies between components. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor reads them back in that same order.
 * CREATOR is the entry point the framework uses to rebuild single instances or arrays.
 */
package cn.lorvira.common.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SystemConfig implements Parcelable {

    @SerializedName("tag_style")
    public String tagStyle;

    @SerializedName("button_style")
    public String buttonStyle;

    @SerializedName("title_style")
    public String titleStyle;

    @SerializedName("other_data")
    public String otherData;

    @SerializedName("coupon_data")
    public String couponData;

    @SerializedName("img_raduis_style")
    public String imgRaduisStyle;

    @SerializedName("footer_data")
    public String footerData;

    @SerializedName("banner_style")
    public String bannerStyle;

    @SerializedName("scoreName")
    public String scoreName;

    /**
     * Android finds this field by its name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<SystemConfig> CREATOR = new Creator<SystemConfig>() {
        @Override
        public SystemConfig createFromParcel(Parcel in) {
            return new SystemConfig(in);
        }

        @Override
        public SystemConfig[] newArray(int size) {
            return new SystemConfig[size];
        }
    };

    /**
     * Reads must follow the exact order of writeToParcel, because swapping or dropping one shifts
     * every later field. For example, reading buttonStyle first would store the written tag style
     * in buttonStyle.
     */
    public SystemConfig(Parcel in) {
        tagStyle = in.readString();
        buttonStyle = in.readString();
        titleStyle = in.readString();
        otherData = in.readString();
        couponData = in.readString();
        imgRaduisStyle = in.readString();
        footerData = in.readString();
        bannerStyle = in.readString();
        scoreName = in.readString();
    }

    @Override
    public final String toString() {
        return "SystemConfig{" +
                "tagStyle='" + tagStyle + '\'' +
                ", buttonStyle='" + buttonStyle + '\'' +
                ", titleStyle='" + titleStyle + '\'' +
                ", otherData='" + otherData + '\'' +
                ", couponData='" + couponData + '\'' +
                ", imgRaduisStyle='" + imgRaduisStyle + '\'' +
                ", footerData='" + footerData + '\'' +
                ", bannerStyle='" + bannerStyle + '\'' +
                ", scoreName='" + scoreName + '\'' +
                '}';
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the flattened parcel contains no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagStyle);
        dest.writeString(buttonStyle);
        dest.writeString(titleStyle);
        dest.writeString(otherData);
        dest.writeString(couponData);
        dest.writeString(imgRaduisStyle);
        dest.writeString(footerData);
        dest.writeString(bannerStyle);
        dest.writeString(scoreName);
    }

}
