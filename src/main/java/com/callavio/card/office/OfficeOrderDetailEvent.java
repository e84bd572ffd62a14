package com.callavio.card.office;

/**
 * EventBus event with no fields: posting it makes an open office order detail reload its order.
 */
public class OfficeOrderDetailEvent {
}
