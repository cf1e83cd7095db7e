/*
 * Error type that passes its code, message and optional cause straight to LoadMaterialError and
 * adds no state of its own.
 */
package com.calteria.ccc.e.source.gdt;

import com.calteria.ccc.e.mediation.source.LoadMaterialError;

public class GdtLoadError extends LoadMaterialError {
    public GdtLoadError(int code, String msg, Throwable cause) {
        super(code, msg, cause);
    }

    public GdtLoadError(int code, String msg) {
        super(code, msg);
    }
}
