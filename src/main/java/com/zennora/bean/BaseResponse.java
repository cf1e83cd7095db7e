/*
 * Generic serializable envelope of an integer code, a message and a typed payload.
 */
package com.zennora.bean;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    public int code;
    public String message;
    public T data;
}
