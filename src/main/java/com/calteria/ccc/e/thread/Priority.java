/*
 * Four priority levels, with ordinals from 0 for IMMEDIATE through 3 for LOW.
 */
package com.calteria.ccc.e.thread;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW,
}
