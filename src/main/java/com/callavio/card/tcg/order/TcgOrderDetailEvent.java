package com.callavio.card.tcg.order;

/**
 * EventBus event with no fields: posting it makes an open TCG order detail reload its order.
 */
public class TcgOrderDetailEvent {
}
