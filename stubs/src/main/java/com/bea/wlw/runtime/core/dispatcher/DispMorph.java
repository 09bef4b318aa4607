// Stand-in for the maker's web-service runtime's DispMorph (com.bea.wlw.runtime.core.dispatcher.DispMorph): a type the dispatcher passes through (its callers use no members).
package com.bea.wlw.runtime.core.dispatcher;

public class DispMorph {
}
