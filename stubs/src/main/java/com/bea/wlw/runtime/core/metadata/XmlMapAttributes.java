// Stand-in for the maker's web-service runtime's XmlMapAttributes (com.bea.wlw.runtime.core.metadata.XmlMapAttributes): a type the dispatcher passes through (its callers use no members).
package com.bea.wlw.runtime.core.metadata;

public class XmlMapAttributes {
}
