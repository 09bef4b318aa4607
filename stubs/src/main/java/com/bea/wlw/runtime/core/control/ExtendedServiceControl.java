// Stand-in for the workshop runtime's ExtendedServiceControl (com.bea.wlw.runtime.core.control.ExtendedServiceControl), written from its callers in 016_com.
package com.bea.wlw.runtime.core.control;

public interface ExtendedServiceControl {
}
