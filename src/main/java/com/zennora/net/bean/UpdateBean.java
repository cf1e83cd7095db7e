/*
 * Serializable record of four public fields: ret, url, ver and log.
 */
package com.zennora.net.bean;

import java.io.Serializable;

public class UpdateBean implements Serializable {

    public int ret;
    public String url;
    public String ver;
    public String log;
}
