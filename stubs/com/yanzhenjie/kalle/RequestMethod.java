// Replacement for the Kalle HTTP library (not served): the request methods its download uses.
package com.yanzhenjie.kalle;

public enum RequestMethod {
    GET, POST
}
