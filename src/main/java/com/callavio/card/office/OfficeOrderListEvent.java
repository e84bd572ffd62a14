/*
 * An empty type with no fields; only its class carries meaning.
 */
package com.callavio.card.office;

public class OfficeOrderListEvent {
}
