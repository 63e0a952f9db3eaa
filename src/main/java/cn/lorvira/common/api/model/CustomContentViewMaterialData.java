package cn.lorvira.common.api.model;

import java.io.Serializable;

/**
 * 实物商品
 */
public class CustomContentViewMaterialData implements Serializable {
}
