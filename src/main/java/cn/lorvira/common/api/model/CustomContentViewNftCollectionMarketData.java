package cn.lorvira.common.api.model;

import java.io.Serializable;

/**
 * NFT寄售市场
 */
public class CustomContentViewNftCollectionMarketData implements Serializable {
}
