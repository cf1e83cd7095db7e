// Replacement for Kalle's Url (not served): the address of a request.
package com.yanzhenjie.kalle;

public class Url {
    public final String url;

    public Url(Builder builder) {
        this.url = builder.url;
    }

    /** Url builder. */
    public static class Builder {
        final String url;

        public Builder(String url) {
            this.url = url;
        }
    }
}
