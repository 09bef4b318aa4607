/*
 * Caches WSDL definitions per service reference; lookups also receive the HTTP request, and the
 * flush method takes no key.
 */
package com.bea.wli.sb.pipeline;

import com.bea.wli.config.Ref;

import javax.servlet.http.HttpServletRequest;

import weblogic.wsee.wsdl.WsdlDefinitions;

public interface PipelineWsdlCache {
   void setWsdlDefs(Ref svcRef, WsdlDefinitions wsdlDefs);
   WsdlDefinitions getWsdlDefs(Ref svcRef, HttpServletRequest request);
   void flushWsdlDefs();
}
