/*
 * Maps each page-decoration component key to a display title and the class that holds its data.
 * Callers resolve a key string with the static getDataType(String), which scans the constants in
 * declaration order and returns the first class whose name matches. The three fields can be
 * changed through public setters. Enum constants are shared singletons, so any change is seen by
 * every user of that constant, including later lookups.
 */
package cn.lorvira.common.enums;

import cn.lorvira.common.api.model.CustomContentViewAllPointProductsData;
import cn.lorvira.common.api.model.CustomContentViewMaterialData;
import cn.lorvira.common.api.model.CustomContentViewNewExclusiveData;
import cn.lorvira.common.api.model.CustomContentViewNftBlindBoxData;
import cn.lorvira.common.api.model.CustomContentViewNftCollectionAlbumData;
import cn.lorvira.common.api.model.CustomContentViewNftCollectionData;
import cn.lorvira.common.api.model.CustomContentViewNftCollectionMarketData;
import cn.lorvira.common.api.model.CustomViewBannerData;
import cn.lorvira.common.api.model.CustomViewNoticeData;
import cn.lorvira.common.api.model.CustomViewRubikData;
import cn.lorvira.common.api.model.CustomViewSearchData;
import cn.lorvira.common.api.model.CustomViewTextViewData;
import cn.lorvira.common.api.model.CustomViewVideoData;

import java.util.Objects;

import model.CustomContentViewWordData;
import viewdata.CustomViewBlankData;
import viewdata.CustomViewNavData;
import viewdata.CustomViewTagData;
import viewdata.CustomViewTitleData;

public enum CustomViewTypeEnum {
    NAV("nav", "图文导航", CustomViewNavData.class),
    TAG("tag", "选项卡", CustomViewTagData.class),
    TITLE("title", "标题栏", CustomViewTitleData.class),
    BLANK("blank", "分割线", CustomViewBlankData.class),
    BANNER("banner", "轮播图", CustomViewBannerData.class),
    SEARCH("search", "搜索框", CustomViewSearchData.class),
    TEXTVIEW("textView", "文字", CustomViewTextViewData.class),
    NOTICE("notice", "公告", CustomViewNoticeData.class),
    RUBIK("rubik", "图片", CustomViewRubikData.class),
    VIDEO("video", "视频", CustomViewVideoData.class),
    WORD("word", "文章", CustomContentViewWordData.class),
    NFT_COLLECTION("nftCollection", "NFT藏品", CustomContentViewNftCollectionData.class),
    MATERIAL("material", "实物商品", CustomContentViewMaterialData.class),
    NFT_COLLECTION_MARKET("nftCollectionMarket", "NFT寄售市场", CustomContentViewNftCollectionMarketData.class),
    NFT_COLLECTION_ALBUM("nftCollectionAlbum", "NFT藏品系列", CustomContentViewNftCollectionAlbumData.class),
    NFT_BLIND_BOX("nftBlindBox", "NFT数字盲盒", CustomContentViewNftBlindBoxData.class),
    NEW_EXCLUSIVE("newExclusive", "新人专享", CustomContentViewNewExclusiveData.class),
    ALL_POINT_PRODUCTS("allPointProducts", "积分兑换", CustomContentViewAllPointProductsData.class);

    /**
     * Key compared by getDataType(String); setName changes which string resolves to this constant.
     */
    private String name;
    private String title;
    /**
     * Raw Class of the data model for this component, for example CustomViewNavData for NAV.
     */
    private Class dataType;

    CustomViewTypeEnum(String name, String title, Class dataType) {
        this.name = name;
        this.title = title;
        this.dataType = dataType;
    }

    public Class getDataType() {
        return dataType;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setDataType(Class dataType) {
        this.dataType = dataType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Linear search over values(). Objects.equals lets a null key match only a constant whose name
     * has been set to null. Unknown keys return null, including case variants such as "textview"
     * against "textView", so callers must handle null. If setName makes two constants share a key,
     * the one declared first wins.
     */
    public static Class getDataType(String name) {
        for (CustomViewTypeEnum customViewTypeEnum : values()) {
            if (Objects.equals(customViewTypeEnum.name, name)) {
                return customViewTypeEnum.dataType;
            }
        }

        return null;
    }
}
