/*
 * Declares the class img in this package, with no members.
 */
package com.evdalio.dtc;

public class img {
}
