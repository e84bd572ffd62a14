package com.callavio.card.bean;

/**
 * An entry of the search configuration (GetSearchConfig); no screen reads its fields.
 */
public class SearchConfigBean {
}
