/*
 * Holds an immutable pair of a client ID and a variable set, passed together as IClientData.
 */
package com.bea.wlai.common;

import com.bea.connector.IClientData;
import com.bea.connector.IVariableSet;

/**
 * The client data an application view hands with its connection requests and event definitions:
 * the application view's ID and the variable set of the deployed view.
 */
public class ClientData implements IClientData {

    /**
     * A fixed value keeps serialized forms compatible as long as the two fields stay the same.
     */
    static final long serialVersionUID = 1L;

    private final String m_clientID;
    private final IVariableSet m_variableSet;

    public ClientData(String clientID, IVariableSet variableSet) {
        m_clientID = clientID;
        m_variableSet = variableSet;
    }

    public String getClientID() {
        return m_clientID;
    }

    public IVariableSet getVariableSet() {
        return m_variableSet;
    }

    public String toString() {
        // The variable set is left out of the text, and a null ID prints as ClientData[null].
        return "ClientData[" + m_clientID + "]";
    }
}
