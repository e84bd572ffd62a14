/*
 * Empty event class that DeBankCardActivity posts on the EventBus after a card is unbound
 * successfully.
 */
package com.callavio.card.user.bank;

public class BankEvents {
}
