/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.bratetra.horseman;

public class DataBindingTriggerClass {
}
