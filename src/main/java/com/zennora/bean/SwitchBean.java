/*
 * Serializable holder for a list of entries, each pairing a string code with an integer
 * showStatus.
 */
package com.zennora.bean;

import java.io.Serializable;
import java.util.List;

public class SwitchBean implements Serializable {

    public List<InnerSwitchBean> list;

    public static class InnerSwitchBean implements Serializable {
        public String code;
        public int showStatus;
    }
}
