package cn.lorvira.common.api.model;

import java.io.Serializable;

/**
 * NFT藏品
 */
public class CustomContentViewNftCollectionData implements Serializable {
}
