/*
 * Error type that passes its code, message and optional cause straight to LoadMaterialError and
 * adds no state of its own.
 */
package com.calteria.ccc.e.source.juhe;

import com.calteria.ccc.e.mediation.source.LoadMaterialError;

public class JuheLoadException extends LoadMaterialError {
    public JuheLoadException(int code, String msg, Throwable cause) {
        super(code, msg, cause);
    }

    public JuheLoadException(int code, String msg) {
        super(code, msg);
    }
}
