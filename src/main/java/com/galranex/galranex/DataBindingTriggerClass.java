/*
 * Declares an empty public class with no fields or methods.
 */
package com.galranex.galranex;

public class DataBindingTriggerClass {
}
