/*
 * Holds, as a plain mutable bean, the qualified name and part name of an input message, an output
 * message and a header message. Each getter returns whatever its setter last stored, or null if
 * that setter was never called; setters accept null and do no checking, and the three name and
 * part pairs are independent of one another.
 */
package com.bea.wli.sb.transports.jca.codec;

import javax.xml.namespace.QName;

class MessageInfo {

    private QName _inputMessageName;
    private String _inputMessagePart;
    private QName _outputMessageName;
    private String _outputMessagePart;
    /**
     * The header is kept as a type QName, while input and output are kept as message names.
     */
    private QName _headerMessageType;
    private String _headerMessagePart;

    public void setInputMessageName(QName value) {
        this._inputMessageName = value;
    }

    public QName getInputMessageName() {
        return this._inputMessageName;
    }

    public void setInputMessagePart(String value) {
        this._inputMessagePart = value;
    }

    public String getInputMessagePart() {
        return this._inputMessagePart;
    }

    public void setOutputMessageName(QName value) {
        this._outputMessageName = value;
    }

    public QName getOutputMessageName() {
        return this._outputMessageName;
    }

    public void setOutputMessagePart(String value) {
        this._outputMessagePart = value;
    }

    public String getOutputMessagePart() {
        return this._outputMessagePart;
    }

    public void setHeaderMessageType(QName value) {
        this._headerMessageType = value;
    }

    public QName getHeaderMessageType() {
        return this._headerMessageType;
    }

    public void setHeaderMessagePart(String value) {
        this._headerMessagePart = value;
    }

    public String getHeaderMessagePart() {
        return this._headerMessagePart;
    }
}
