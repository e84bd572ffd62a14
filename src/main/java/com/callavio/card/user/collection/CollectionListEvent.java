/*
 * Declares an empty class with no fields or methods.
 */
package com.callavio.card.user.collection;

public class CollectionListEvent {
}
