/*
 * Carries no data; receiving it makes StoreListActivity reload its store list from page 1.
 */
package com.callavio.card.KaTaoStore;

public class StoreListEvent {
}
