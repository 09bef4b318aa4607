/*
 * Holds Tuxedo response metadata in Java form and converts it to and from the
 * TuxedoResponseMetaData XML bean. The error number, user return code and QCorrID are nullable,
 * and null means the element is absent. The XML constructor fills these fields only from elements
 * that are set, and toXML writes back only the non-null ones, so absence survives a round trip.
 * Both constructors bind to TuxedoTransportProvider._theProvider, and debug output goes through
 * that provider's debug method.
 */
package com.bea.wli.sb.transports.tuxedo;

import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.TransportException;

import java.io.IOException;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * Extension/subcls of DefaultResponseMetaData class.
 */
public class TuxedoResponseMetaDataImpl
    extends DefaultResponseMetaData<TuxedoResponseMetaData> {

    // Tuxedo Error Code (Numeric)
    private Integer tpErrno;
    // Tuxedo User Return Code (Numeric)
    private Integer tpURCode;
    // Correlation Id for /Q destinations
    private String qCorrId;

    /**
     * Builds empty metadata with only the character encoding set; all three Tuxedo fields start as
     * null.
     */
    public TuxedoResponseMetaDataImpl(String encoding) 
        throws TransportException 
    {
        super(TuxedoTransportProvider._theProvider);
debug("TuxedoResponseMetaDataImpl.ctor1");
        setCharacterEncoding(encoding);
    }

    public TuxedoResponseMetaDataImpl(TuxedoResponseMetaData rmdXML)
        throws TransportException 
    {
       super(TuxedoTransportProvider._theProvider, 
             rmdXML);
debug("TuxedoResponseMetaDataImpl.ctor2");
       // A null bean skips the copy, leaving all three fields null.
       if (rmdXML != null) {
	   // Checking isSet first matters because the primitive getters return an int even when the
	   // element is missing. Without this check, an absent code would be stored as a non-null
	   // Integer.
	   if (rmdXML.isSetTPErrno()) {
	       tpErrno = rmdXML.getTPErrno();
	   } 
	   if (rmdXML.isSetTPURCode()) {
	       tpURCode = rmdXML.getTPURCode();
	   } 
	   if (rmdXML.isSetQCorrID()) {
	       qCorrId = rmdXML.getQCorrID();
	   } 
       }
    }

    public Integer getTPErrno() {

        return tpErrno;
    }

    /**
     * Passing null clears the value, so toXML omits the TPErrno element.
     */
    public void setTPErrno(Integer e) {

        tpErrno = e;
    }

    public Integer getTPURCode() {

        return tpURCode;
    }

    public void setTPURCode(Integer c) {

        tpURCode = c;
    }

    public String getQCorrID() {

        return qCorrId;
    }

    public void setQCorrID(String c) {

        qCorrId = c;
    }

    @Override
    public TuxedoResponseMetaData toXML()
      throws TransportException 
    {

debug("TuxedoResponseMetaDataImpl.toXML");
       TuxedoResponseMetaData xml = null;

       // Create the XML Object
       xml = (TuxedoResponseMetaData)super.toXML();
                                               
       // Each field is written only if it is non-null, and is unboxed to int. For example, tpErrno
       // 6 with tpURCode null yields TPErrno 6 and no TPURCode element.
       if (tpErrno != null) {

           // Add the error code
           xml.setTPErrno(tpErrno);
       }
 
       if (tpURCode != null) {

           // Add the user return code if available
           xml.setTPURCode(tpURCode);
       }

       if (qCorrId != null) {

           // Add the QCorrId if available
           xml.setQCorrID(qCorrId);
       }
    
       return xml;
    
    }

    /**
     * Returns null for null, and the same object if it already implements TuxedoResponseMetaData.
     * Otherwise it reparses the object's serialized form, and parse and read failures become
     * TransportException with the same message and cause.
     */
    public static TuxedoResponseMetaData getTuxedoResponseMetaData(
                XmlObject xbean)
         throws TransportException {

        if ( xbean==null )
            return null;

        if ( xbean instanceof TuxedoResponseMetaData ) {
           return (TuxedoResponseMetaData)xbean;
        }

        try {
            return TuxedoResponseMetaData.Factory.parse(
                             xbean.newInputStream());
        }
        catch(XmlException xe) {
            throw new TransportException(xe.getMessage(), xe);
        }
        catch(IOException ie) {
            throw new TransportException(ie.getMessage(), ie);
        }
    }

    /**
     * Routes trace messages to TuxedoTransportProvider.debug.
     */
    private static void debug(String str) {
        TuxedoTransportProvider.debug(str);
    }
}
