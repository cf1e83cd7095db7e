/*
 * Checked exception that keeps an integer error code alongside the message it passes to Exception.
 */
package com.calteria.ccc.e.source.csj;

public class CsjLoadException extends Exception {
    private final int code;

    public CsjLoadException( int error,String message) {
        super(message);
        this.code = error;
    }
}
