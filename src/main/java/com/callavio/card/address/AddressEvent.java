/*
 * Declares an empty type that carries no data or behavior.
 */
package com.callavio.card.address;

public class AddressEvent {
}
