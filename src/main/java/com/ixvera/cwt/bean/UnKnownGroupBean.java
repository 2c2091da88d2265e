/*
 * Declares an empty class with no fields or methods.
 */
package com.ixvera.cwt.bean;

public class UnKnownGroupBean {
}
