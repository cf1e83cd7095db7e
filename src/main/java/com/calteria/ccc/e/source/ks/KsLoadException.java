/*
 * Checked exception that stores an integer error code beside its message.
 */
package com.calteria.ccc.e.source.ks;

public class KsLoadException extends Exception {
    private final int code;

    public KsLoadException(int error,String message) {
        super(message);
        this.code = error;
    }
}
