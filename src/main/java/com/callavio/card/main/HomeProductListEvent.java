/*
 * Declares an event type with no fields or methods.
 */
package com.callavio.card.main;

public class HomeProductListEvent {
}
