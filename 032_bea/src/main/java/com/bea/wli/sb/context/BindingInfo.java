/*
 * Describes how a service binds its messages: the binding type, whether multipart is allowed, an
 * MFL reference, SOAP 1.2, XOP/MTOM settings and a local Java WSDL flag. Instances come only from
 * the static factory methods, and each one fixes the type along with the fields that apply to it.
 */
package com.bea.wli.sb.context;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.spi.SecurableServiceBindingInfo;
import com.bea.wli.sb.services.XopMtomType;

public class BindingInfo implements SecurableServiceBindingInfo{
    public enum Type {
        SOAP, XML, MFL, TEXT, BINARY, JAVA
    }

    protected final Type                 _type;
    protected final boolean              _isMultipartAllowed;
    protected final Ref                  _mflRef;

    /**
     * These fields are not final because the SOAP and XML factories set them after construction.
     * There are no setters, so they are fixed once a factory returns.
     */
    protected boolean                    _isSoap12;
    protected XopMtomType         _xopType;

    private boolean _isLocalWsdlJava;

    private BindingInfo(Type type, boolean isMultipartAllowed, Ref mflRef) {
        _type = type;
        _isMultipartAllowed = isMultipartAllowed;
        _mflRef = mflRef;

        _isSoap12 = false;
        _isLocalWsdlJava = false;
    }

    public Type getType() {
        return _type;
    }

    public boolean isMultipartAllowed() {
        return _isMultipartAllowed;
    }

    public Ref getMFLRef() {
        return _mflRef;
    }

    public boolean isSoap12() {
        return _isSoap12;
    }

    /**
     * True only when a XOP type is present and reports itself enabled. Only the SOAP and XML
     * factories ever set one.
     */
    public boolean isXopAllowed() {
        return (_xopType != null && _xopType.getIsEnabled());
    }

    public XopMtomType getXopType() {
        return _xopType;
    }

    public boolean isLocalWsdlJava() {
        return _isLocalWsdlJava;
    }

    public static BindingInfo getSOAPBindingInfo(boolean isMultipartAllowed,
                                                 boolean isSoap12,
                                                 XopMtomType xop) {
        // Defaults the local Java WSDL flag to false.
        return getSOAPBindingInfo(isMultipartAllowed, isSoap12, xop, false);
    }

    public static BindingInfo getSOAPBindingInfo(boolean isMultipartAllowed,
                                                 boolean isSoap12,
                                                 XopMtomType xop,
                                                 boolean isLocalWsdlJava) {
        BindingInfo bi = new BindingInfo(Type.SOAP, isMultipartAllowed, null);
        bi._isSoap12 = isSoap12;
        bi._xopType = xop;
        bi._isLocalWsdlJava = isLocalWsdlJava;

        return bi;
    }

    public static BindingInfo getXMLBindingInfo(boolean isMultipartAllowed, XopMtomType xop) {
        BindingInfo bi = new BindingInfo(Type.XML, isMultipartAllowed, null);
        bi._xopType = xop;
        return bi;
    }

    public static BindingInfo getTextBindingInfo(boolean isMultipartAllowed) {
        // The text, MFL and binary factories leave SOAP 1.2 off and XOP null, and only the MFL
        // factory carries a reference.
        return new BindingInfo(Type.TEXT, isMultipartAllowed, null);
    }

    public static BindingInfo getMFLBindingInfo(Ref mflRef, boolean isMultipartAllowed) {
        return new BindingInfo(Type.MFL, isMultipartAllowed, mflRef);
    }
    
    public static BindingInfo getBinaryBindingInfo(boolean isMultipartAllowed) {
    	return new BindingInfo(Type.BINARY, isMultipartAllowed, null);
    }
    
    public static BindingInfo getJavaBindingInfo() {
        // A Java binding never allows multipart.
        return new BindingInfo(Type.JAVA, false, null);
    }
}
