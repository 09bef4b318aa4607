// Stand-in for the workshop runtime's DispMorph (com.bea.wlw.runtime.core.dispatcher.DispMorph), written from its callers in 016_com.
package com.bea.wlw.runtime.core.dispatcher;

public class DispMorph {
}
