package cn.lorvira.common.api.model;

import java.io.Serializable;

/**
 * 搜索框
 */
public class CustomViewSearchData implements Serializable {
}
