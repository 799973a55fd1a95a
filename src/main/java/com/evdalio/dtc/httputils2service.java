/*
 * Declares the class httputils2service in this package, with no members.
 */
package com.evdalio.dtc;

public class httputils2service {
}
