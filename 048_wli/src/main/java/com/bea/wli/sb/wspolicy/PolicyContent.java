/*
 * Exposes serializable policy content as raw string and display text.
 */
package com.bea.wli.sb.wspolicy;

import java.io.Serializable;

public interface PolicyContent extends Serializable {
    public String getContentAsString();
    public String getContentForDislay();
}
