/*
 * Empty class with no fields or methods; instances carry only their type.
 */
package com.callavio.card.message;

public class MessageEvent {
}
