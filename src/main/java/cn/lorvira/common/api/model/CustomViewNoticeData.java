package cn.lorvira.common.api.model;

import java.io.Serializable;

/**
 * 公告
 */
public class CustomViewNoticeData implements Serializable {
}
