/*
 * Empty marker object posted after cart items are deleted.
 */
package com.callavio.card.tcg;

public class TcgShopEvent {
}
