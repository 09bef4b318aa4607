package com.bea.wli.sb.transports.ui;

/**
 *
 * An error that occurred in a transport user interface.
 *
 * @see com.bea.wli.sb.transports.ui.TransportUIBinding#validateProviderSpecificForm(com.bea.wli.sb.transports.ui.TransportEditField[]) 
 * @see com.bea.wli.sb.transports.ui.TransportUIBinding#validateMainForm(com.bea.wli.sb.transports.ui.TransportEditField[])
 */
public class TransportUIError {

    /**
     * Create an error. It is associated with a particular field of the
     * {@link com.bea.wli.sb.transports.ui.TransportEditPage edit page}.
     * @param name the name of the field that is in error
     * @param msg the error message
     */
    public TransportUIError(String name, String msg) {
        _name = name;
        _message = msg;
        // An error built with this constructor is never a confirmation.
        _confirm = false;
    }

    /**
     * Create an error or a confirmation. It is associated with a particular field of the
     * edit page.
     * @param name the name of the field that is in error. must not be null.
     * @param msg the error message. must not be null.
     * @param confirm if <code>true</code> then this is a
     * message that needs confirmation rather than a error 
     */
    public TransportUIError(String name, String msg, boolean confirm) {
        // The constructor does not check name or msg for null. Both are stored as given.
        _name = name;
        _message = msg;
        _confirm = confirm;
    }

    /**
     * Get the name of the field that caused the error.
     * @return the name of the field that caused the error.
     */
    public String getName() {
        return _name;
    }

    /**
     * Get the message. This is to be visible to the user along with
     * the error. Messages should be internationalized.
     * @return the message for the user
     */
    public String getMessage() {
        return _message;
    }

    /**
     * Get the flag to indicate if this is a confirmation message or an error
     * message.
     * @return <code>true</code> if this is a confirmation. 
     */
    public boolean isConfirmation() {
        return _confirm;
    }

    private String _name;
    private String _message;
    private boolean _confirm;

}
