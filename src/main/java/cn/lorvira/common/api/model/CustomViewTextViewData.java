package cn.lorvira.common.api.model;

import java.io.Serializable;

/**
 * 文字
 */
public class CustomViewTextViewData implements Serializable {
}
