/*
 * An empty type whose instances carry no data; only the type itself tells them apart.
 */
package com.callavio.card.user.center;

public class SwitchVersionDirectlyEvent {
}
