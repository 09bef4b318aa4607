package com.bea.wlai.client;

import com.bea.util.AbstractExceptionContainer;

/**
 * <p>
 * The client view of this exception is that is an <code>Exception</code>
 * thrown by an application view, in response to an invocation.
 * A causing exception, if given, is added to the exceptions held by
 * this container.
 * </p>
 *
 * @preview
 */
public class ApplicationViewException extends AbstractExceptionContainer {

    /**
     * A fixed value keeps serialized instances of this class readable when the class changes.
     */
    static final long serialVersionUID = 1L;


    /**
     * Construct a new exception with the given detail message and no linked exception.
     */
    public ApplicationViewException(String msg) {
        this(msg, null);
    }


    /**
     * Construct a new exception with the given detail message, and exception/cause.
     */
    public ApplicationViewException(String msg, Exception e) {
        super(msg);
        // A null cause adds nothing, so the container then holds only the message.
        if (null != e) {
            addException(e);
        }
    }

}
