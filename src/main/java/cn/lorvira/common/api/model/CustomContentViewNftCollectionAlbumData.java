package cn.lorvira.common.api.model;

import java.io.Serializable;

/**
 * NFT藏品系列
 */
public class CustomContentViewNftCollectionAlbumData implements Serializable {
}
