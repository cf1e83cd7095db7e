/*
 * An exception type that carries an int code beside the message; the two-argument form leaves the
 * cause null.
 */
package com.calteria.ccc.e.mediation.source;

/** A native-ad source's load failure, with the source's error code. */
public class LoadMaterialError extends Exception {
    public final int code;

    public LoadMaterialError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public LoadMaterialError(int code, String message) {
        this(code, message, null);
    }
}
