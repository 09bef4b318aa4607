/*
 * A cached response; it is Serializable because ResultCache stores it as bytes.
 */
package com.bea.wli.sb.service.resultcache;

import com.bea.wli.sb.transports.ResponseMetaData;

import java.io.Serializable;

public interface Result extends Serializable {
  ResponseMetaData getResponseMetaData();
}
