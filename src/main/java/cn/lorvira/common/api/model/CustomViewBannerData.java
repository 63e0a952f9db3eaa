package cn.lorvira.common.api.model;

import java.io.Serializable;

/**
 * 轮播图
 */
public class CustomViewBannerData implements Serializable {
}
