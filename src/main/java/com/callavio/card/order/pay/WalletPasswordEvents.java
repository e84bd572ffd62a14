/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.callavio.card.order.pay;

public class WalletPasswordEvents {
}
