// Stand-in for the workshop runtime's XmlMapAttributes (com.bea.wlw.runtime.core.metadata.XmlMapAttributes), written from its callers in 016_com.
package com.bea.wlw.runtime.core.metadata;

public class XmlMapAttributes {
}
