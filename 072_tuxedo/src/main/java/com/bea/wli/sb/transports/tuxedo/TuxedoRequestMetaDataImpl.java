/*
 * Carries Tuxedo request metadata as Java fields and converts it to and from the
 * TuxedoRequestMetaData XML bean. Every constructor binds the instance to the shared
 * TuxedoTransportProvider._theProvider. toXML builds the bean from the inherited state and then
 * adds the encoding and QCorrID. The static helper turns any XmlObject into a
 * TuxedoRequestMetaData, reparsing it when needed.
 */
package com.bea.wli.sb.transports.tuxedo;

import com.bea.wli.sb.transports.DefaultRequestMetaData;
import com.bea.wli.sb.transports.RequestMetaDataXML;
import com.bea.wli.sb.transports.TransportException;

import java.io.IOException;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * Extension/subcls of DefaultRequestMetaData class.
 */
public class TuxedoRequestMetaDataImpl
    extends DefaultRequestMetaData<TuxedoRequestMetaData> {
    
    // Correlation Id for /Q destinations
    private String qCorrId;

    public TuxedoRequestMetaDataImpl(String encoding) 
        throws TransportException 
    {
        super(TuxedoTransportProvider._theProvider);
        setCharacterEncoding(encoding);
    }

    /**
     * Java picks this overload whenever the argument's static type is RequestMetaDataXML, even if
     * the object is really a TuxedoRequestMetaData; on this path qCorrId stays null.
     */
    public TuxedoRequestMetaDataImpl(RequestMetaDataXML rmdXML) 
        throws TransportException 
   {
        super(TuxedoTransportProvider._theProvider, 
              rmdXML);
    }

    public TuxedoRequestMetaDataImpl(TuxedoRequestMetaData rmdXML)
        throws TransportException 
    {
        super(TuxedoTransportProvider._theProvider, 
              rmdXML);
        // Copies QCorrID only when the element is present; a null argument is skipped here and
        // also leaves qCorrId null.
        if ((rmdXML != null) && rmdXML.isSetQCorrID()) {
            qCorrId = rmdXML.getQCorrID();
        }
    }

    @Override
    public TuxedoRequestMetaData toXML()
        throws TransportException 
    {
        TuxedoRequestMetaData tuxedoRequestMetaData =
            (TuxedoRequestMetaData)super.toXML();
        
        // Writes the encoding explicitly from getCharacterEncoding, replacing whatever value the
        // inherited toXML left in the bean.
        tuxedoRequestMetaData.setEncoding(getCharacterEncoding());

        // A null qCorrId leaves the element absent, so isSetQCorrID is false on the result.
        if (qCorrId != null) {
            tuxedoRequestMetaData.setQCorrID(qCorrId);
        }

        return tuxedoRequestMetaData;
    }

    public String getQCorrID() {

        return qCorrId;
    }

    public void setQCorrID(String c) {

        qCorrId = c;
    }

    public static TuxedoRequestMetaData getTuxedoRequestMetaData(
                XmlObject xbean)
         throws TransportException {

        if ( xbean==null )
            return null;

        // An object that already implements the interface is returned as is, without copying.
        if ( xbean instanceof TuxedoRequestMetaData ) {
           return (TuxedoRequestMetaData)xbean;
        }

        // Otherwise the bean is serialized through newInputStream and reparsed as
        // TuxedoRequestMetaData. XML and IO failures are rethrown as TransportException carrying
        // the same message and cause.
        try {
            return TuxedoRequestMetaData.Factory.parse(
                             xbean.newInputStream());
        }
        catch(XmlException xe) {
            throw new TransportException(xe.getMessage(), xe);
        }
        catch(IOException ie) {
            throw new TransportException(ie.getMessage(), ie);
        }
    }

}
