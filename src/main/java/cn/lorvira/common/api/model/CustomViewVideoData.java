package cn.lorvira.common.api.model;

import java.io.Serializable;

/**
 * 视频
 */
public class CustomViewVideoData implements Serializable {
}
