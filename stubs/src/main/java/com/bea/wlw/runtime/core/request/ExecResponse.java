// Stand-in for the maker's web-service runtime's ExecResponse (com.bea.wlw.runtime.core.request.ExecResponse):
// the Response of an ExecRequest.
package com.bea.wlw.runtime.core.request;

public class ExecResponse extends Response {
}
