package cn.lorvira.common.api.model;

import java.io.Serializable;

/**
 * 积分兑换
 */
public class CustomContentViewAllPointProductsData implements Serializable {
}
