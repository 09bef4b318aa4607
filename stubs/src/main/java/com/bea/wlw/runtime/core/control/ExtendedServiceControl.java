// Stand-in for the maker's web-service runtime's ExtendedServiceControl (com.bea.wlw.runtime.core.control.ExtendedServiceControl): a type the dispatcher passes through (its callers use no members).
package com.bea.wlw.runtime.core.control;

public interface ExtendedServiceControl {
}
