package com.bea.control;

/**
 * The public interface of every control: the interface a service declares a control field with. A
 * control that talks back to its service nests a Callback sub-interface, whose methods the service
 * implements as event handlers. It is the host's weblogic.jws.control.Control under the controls' own
 * package name, so code typed with either accepts the controls.
 */
public interface Control extends weblogic.jws.control.Control {

    /** Base of the callback interfaces the controls nest. */
    public interface Callback {
    }
}
