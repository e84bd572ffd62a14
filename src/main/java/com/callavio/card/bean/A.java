/*
 * Empty class with no fields or methods.
 */
package com.callavio.card.bean;

public class A {
}
