package cn.lorvira.common.api.model;

import java.io.Serializable;

/**
 * 新人专享
 */
public class CustomContentViewNewExclusiveData implements Serializable {
}
