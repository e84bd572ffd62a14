package com.callavio.card.tcg.order;

/**
 * EventBus event with no fields: posting it makes the TCG order lists reload.
 */
public class TcgOrderListEvent {
}
