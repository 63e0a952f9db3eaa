package cn.lorvira.common.api.model;

import java.io.Serializable;

/**
 * NFT数字盲盒
 */
public class CustomContentViewNftBlindBoxData implements Serializable {
}
