/*
 * Converts a message payload between a byte stream and a Tuxedo typed buffer, in both directions,
 * according to the service's binding type and the configured buffer type name. The private
 * constructor resolves the service binding once and uses the request flag to choose the request or
 * response message type. One public constructor stores a TypedBuffer for convertFromTuxedo and the
 * other stores an InputStream, subtype and encoding for convertToTuxedo; each conversion throws if
 * its own source was not set. Both conversions branch first on MIXED versus ABSTRACT_XML (or an
 * XML message type), then on message type and buffer type. FML work pulls field tables through
 * getFieldTables from the configured classes jar, and the view families look up a view class
 * through TuxedoUtil.getViewTable.
 */
package com.bea.wli.sb.transports.tuxedo;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.BindingTypeInfo.MessageTypeEnum;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import weblogic.wtc.gwt.XmlFmlCnv;
import weblogic.wtc.gwt.XmlViewCnv;
import weblogic.wtc.jatmi.FldTbl;
import weblogic.wtc.jatmi.TypedBuffer;
import weblogic.wtc.jatmi.TypedCArray;
import weblogic.wtc.jatmi.TypedFML;
import weblogic.wtc.jatmi.TypedFML32;
import weblogic.wtc.jatmi.TypedMBString;
import weblogic.wtc.jatmi.TypedString;
import weblogic.wtc.jatmi.TypedView;
import weblogic.wtc.jatmi.TypedView32;
import weblogic.wtc.jatmi.TypedXCType;
import weblogic.wtc.jatmi.TypedXCommon;
import weblogic.wtc.jatmi.TypedXML;
import weblogic.wtc.jatmi.TypedXOctet;

/**
 * Performs the conversion of the message payload between an InputStream
 * and a Tuxedo buffer.
 */
public class TuxedoConverter {
    
    /**
     * Source for convertFromTuxedo, set only by the TypedBuffer constructor; when it is null,
     * convertFromTuxedo throws and getEncoding returns an empty string.
     */
    private TypedBuffer _buffer;
    /**
     * Source for convertToTuxedo, set only by the stream constructor; convertToTuxedo checks it
     * before anything else, even for the NONE buffer type.
     */
    private InputStream _is;
    /**
     * Binding info of the referenced service; its getType() decides whether the MIXED block, the
     * XML block, or neither runs.
     */
    private BindingTypeInfo _serviceType;
    private MessageTypeEnum _requestType;
    private MessageTypeEnum _responseType;
    /**
     * Holds either _requestType or _responseType, chosen by the constructor's request flag; only
     * this value drives the conversion branches.
     */
    private MessageTypeEnum _messageType;
    /**
     * Compared with exact, case-sensitive equals against literals such as "CARRAY" or "FML32", so
     * it must not be null and spellings must match those literals exactly.
     */
    private String _tuxBufferType;
    /**
     * Names the view structure for VIEW, VIEW32, X_COMMON and X_C_TYPE when building a buffer; the
     * reverse direction reads the subtype from the received buffer instead, so this stays null
     * there.
     */
    private String _tuxBufferSubtype;
    /**
     * Supplies the field table class names, the classes jar, the view tables and the optional
     * transformation style used by the FML and view conversions.
     */
    private TuxedoEndPointConfiguration _tuxedoConfig;
    /**
     * Charset name used to decode bytes into an MBSTRING buffer and recorded on that buffer; an
     * unsupported name surfaces as a TransportException.
     */
    private String _encoding;
  
    /**
     * Shared setup for both public constructors; it fills in the binding-related fields but leaves
     * the direction-specific source (_buffer or _is) for the caller to set.
     */
    private TuxedoConverter( String tuxBufferType,
                             boolean request,
                             Ref serviceRef,
                             TuxedoEndPointConfiguration tuxedoConfig)
        throws TransportException {
                                 
        // Set the field variables
        _tuxBufferType = tuxBufferType;              
        _tuxedoConfig = tuxedoConfig;
        // The service info is resolved here once, so both conversion methods reuse the same
        // binding and message types without another lookup.
        _serviceType = TransportManagerHelper.getServiceInfo(serviceRef).getBindingTypeInfo();
        _requestType = _serviceType.getRequestMessageType();
        _responseType = _serviceType.getResponseMessageType();      
        // The same binding info serves both directions; for example, request=false makes every
        // later branch test the response message type.
        if (request) {
            _messageType = _requestType;
        } else {       
            _messageType = _responseType;
        }        
    }

    /**
     * Builds a converter for the Tuxedo-to-stream direction; _is, the subtype and the encoding
     * stay null, so convertToTuxedo on this object throws.
     */
    public TuxedoConverter(TypedBuffer buffer, boolean request, 
                            String tuxBufferType,                              
                             Ref serviceRef,
                             TuxedoEndPointConfiguration tuxedoConfig)
        throws TransportException {
            
        this(tuxBufferType, request, serviceRef, tuxedoConfig);                            
        _buffer = buffer;
    }
    
    /**
     * Builds a converter for the stream-to-Tuxedo direction; _buffer stays null, so
     * convertFromTuxedo throws and getEncoding returns an empty string.
     */
    public TuxedoConverter(InputStream is, 
                           boolean request, 
                           String tuxBufferType, 
                           String tuxBufferSubtype,
                           Ref serviceRef,
                           TuxedoEndPointConfiguration tuxedoConfig, 
                           String encoding)
        throws TransportException {
            
        this(tuxBufferType, request, serviceRef, tuxedoConfig);                            

        _is = is;
        _tuxBufferSubtype = tuxBufferSubtype;
        _encoding = encoding;
    }
    
    /**
     * Returns the multibyte encoding recorded on the stored buffer when that buffer is a
     * TypedMBString; in every other case, including stream-built converters, the result is an
     * empty string rather than null.
     */
    public String getEncoding() {
        debug("+TuxedoConverter.getEncoding");
        String encoding = "";

        if (_buffer != null && _buffer instanceof TypedMBString) {
            encoding = ((TypedMBString)_buffer).getMBEncoding();
            debug("MBEncoding: " + encoding);
        }
        debug("-TuxedoConverter.getEncoding");
        return encoding;
    }
    

    /**
     * Reads the stored stream and builds a typed buffer whose class follows the service type,
     * message type and buffer type name. It returns null for "NONE", and also when no branch
     * matches, for example a MIXED service whose message type is none of BINARY, TEXT, MFL or XML.
     * Unsupported buffer types inside a matched branch throw instead.
     */
    public TypedBuffer convertToTuxedo()
            throws TransportException {
            
        debug("+TuxedoConverter.convertToTuxedo");
        
             
        TypedBuffer retVal = null;
       
        // This check runs ahead of the NONE test, so even a converter whose buffer type is NONE
        // needs a stream.
        if (_is == null) {
            throw new TransportException("Internal InputStream not initialized");             
        }  

        byte[] buf = null;
        
        // If Tuxedo buffer is NONE simply return null buffer
        if (_tuxBufferType.equals("NONE")) {
            // The stream is left unread on this path.
            return null;
        }
        
        // MIXED SERVICE
        if (_serviceType.getType() == BindingTypeInfo.BindingTypeEnum.MIXED) {
            // For BINARY, CARRAY and X_OCTET carry the raw bytes unchanged; any other buffer type
            // name means the stream holds a Java-serialized TypedBuffer.
            if (_messageType == MessageTypeEnum.BINARY) {
                if (_tuxBufferType.equals("CARRAY")) {                                          
                    TypedCArray cArrayData = null;
                    cArrayData = new TypedCArray();
                    buf = null;
                    try {                   
                        buf = TuxedoUtil.readCompletely(_is);                    
                    } catch (Exception e) {          
                        throw new TransportException(e);
                    }                            
                    // The send size is the full byte count, so the whole payload is sent; a
                    // 512-byte stream gives a send size of 512.
                    cArrayData.carray = buf;
                    cArrayData.setSendSize(buf.length);
                    retVal = cArrayData;
                    
                } else if (_tuxBufferType.equals("X_OCTET")) {  
                                            
                    TypedXOctet cArrayData = null;           
                    cArrayData = new TypedXOctet();
                    buf = null;
                    try {                   
                        buf = TuxedoUtil.readCompletely(_is);                    
                    } catch (Exception e) {          
                        throw new TransportException(e);
                    }                            
                    cArrayData.carray = buf;
                    cArrayData.setSendSize(buf.length);
                    retVal = cArrayData;
                    
                } else {
                    try {            
                        // resolveClass runs for every class descriptor in the serialized graph
                        // before any instance is created, so a class outside isBufferClass's
                        // allow-list stops deserialization with InvalidClassException, which the
                        // IOException handler below turns into a TransportException.
                        ObjectInputStream in = new ObjectInputStream(_is) {
                            protected Class resolveClass(ObjectStreamClass desc)
                                    throws IOException, ClassNotFoundException {
                                Class cls = super.resolveClass(desc);
                                if (!isBufferClass(cls)) {
                                    throw new InvalidClassException(desc.getName(),
                                            "Class not permitted in a Tuxedo buffer stream");
                                }
                                return cls;
                            }
                        };
                        // The allow-list also admits classes such as java.lang.String; if the
                        // top-level object is one of those rather than a TypedBuffer, this cast
                        // throws ClassCastException, which is not wrapped.
                        retVal = (TypedBuffer)in.readObject();                   
                        // Closing the object stream also closes _is, so the stream cannot be read
                        // again after this succeeds.
                        in.close();  
                    } catch (IOException ioe) {
                        throw new TransportException("Error reading InputStream", ioe);  
                    } catch (ClassNotFoundException cnfe) {
                        throw new TransportException("Error reading InputStream", cnfe);  
                    }                     
                }

            } else if (_messageType == MessageTypeEnum.TEXT) {          
           
                // TUXEDO BUFFER = STRING, XML or MBSTRING
                buf = null;         
                try {                   
                    // The bytes are read before the buffer type is checked, so an unsupported type
                    // still consumes the stream before the exception.
                    buf = TuxedoUtil.readCompletely(_is);                    
                } catch (Exception e) {          
                    throw new TransportException(e);
                }                              
                if (_tuxBufferType.equals("STRING") ||
                    _tuxBufferType.equals("XML")) {           
                    TypedString stringData = null;
                    // The bytes are decoded with the platform default charset; in a MIXED TEXT
                    // service both STRING and XML become a TypedString, unlike the XML-service
                    // path, which builds a TypedXML for "XML".
                    stringData = new TypedString(new String(buf));
                    retVal = stringData;                   
                } else if (_tuxBufferType.equals("MBSTRING")) {
                    TypedMBString mbString = null;
                    try {
                        // The configured encoding is used both to decode here and as the recorded
                        // MB encoding on the buffer, so the two always agree.
                        mbString = new TypedMBString(new String(buf, _encoding));
                    } catch (UnsupportedEncodingException uee) {
                        throw new TransportException(uee);
                    }                 
                    mbString.setMBEncoding(_encoding);
                    retVal = mbString;                       
                } else {
                    throw new TransportException("Conversion to Tuxedo - Buffer type " + _tuxBufferType + " not supported for service type " + _serviceType.getType() + " and message type " + _messageType);
                }

            } else if (_messageType == MessageTypeEnum.MFL) {
            
                // MFL payloads are passed through as already-formatted bytes with no
                // transformation here; the buffer choices match BINARY's raw types plus STRING and
                // MBSTRING, with no serialized fallback.
                buf = null;
                try {                   
                    buf = TuxedoUtil.readCompletely(_is);                    
                } catch (Exception e) {          
                    throw new TransportException(e);
                }                            
            
                if (_tuxBufferType.equals("CARRAY")) {                                          
                    TypedCArray cArrayData = null;
                    cArrayData = new TypedCArray();                       
                    cArrayData.carray = buf;
                    cArrayData.setSendSize(buf.length);
                    retVal = cArrayData;
                    
                } else if (_tuxBufferType.equals("X_OCTET")) {  
                                            
                    TypedXOctet cArrayData = null;           
                    cArrayData = new TypedXOctet();       
                    cArrayData.carray = buf;
                    cArrayData.setSendSize(buf.length);
                    retVal = cArrayData;
                    
                } else if (_tuxBufferType.equals("STRING")) {           
                    TypedString stringData = null;
                    // STRING decodes with the platform default charset, as in the TEXT branch.
                    stringData = new TypedString(new String(buf));
                    retVal = stringData;                   
                } else if (_tuxBufferType.equals("MBSTRING")) {
                    TypedMBString mbString = null;
                    try {
                        mbString = new TypedMBString(new String(buf, _encoding));
                    } catch (UnsupportedEncodingException uee) {
                        throw new TransportException(uee);
                    }                 
                    mbString.setMBEncoding(_encoding);
                    retVal = mbString;                       
                } else {
                    throw new TransportException("Conversion to Tuxedo - Buffer type " + _tuxBufferType + " not supported for service type " + _serviceType.getType() + " and message type " + _messageType);
                }                
            
            }
        }   
         
        // XML SERVICE
        if ( (_serviceType.getType() == BindingTypeInfo.BindingTypeEnum.ABSTRACT_XML) || 
                     ((_messageType != null) && (_messageType == BindingTypeInfo.MessageTypeEnum.XML)) ) 
                     {
        
            buf = null;
            try {                   
                // The whole payload is read once; every buffer type below works from these same
                // bytes.
                buf = TuxedoUtil.readCompletely(_is);            
            } catch (Exception e) {          
                throw new TransportException(e);
            } 

            // TUXEDO BUFFER = STRING
            if (_tuxBufferType.equals("STRING")) {           
                TypedString stringData = null;
                // The XML text becomes a plain string buffer decoded with the platform default
                // charset.
                stringData = new TypedString(new String(buf));
                retVal = stringData;                   
          
            // TUXEDO BUFFER = X_OCTET
            } else if (_tuxBufferType.equals("X_OCTET")) {
                TypedXOctet xOctetData = new TypedXOctet();
                // X_OCTET keeps the raw bytes with the send size equal to their length.
                xOctetData.carray = buf;
                xOctetData.setSendSize(buf.length);
                retVal = xOctetData;

            // TUXEDO BUFFER = CARRAY  
            } else if (_tuxBufferType.equals("CARRAY") || 
                    _tuxBufferType.equals("X_OCTET")) {
                
                TypedCArray cArrayData = null;
                cArrayData = new TypedCArray();       
                   
                // CARRAY likewise keeps the bytes undecoded, with the full length as send size.
                cArrayData.carray = buf;
                cArrayData.setSendSize(buf.length);
                retVal = cArrayData;
                
            // TUXEDO BUFFER = FML
            } else if (_tuxBufferType.equals("FML")) {
                
                // The XML text is trimmed first, so leading or trailing whitespace such as a final
                // newline never reaches the parser; the field tables may be null when no field
                // table classes are configured.
                XmlFmlCnv cnv = new XmlFmlCnv();                
                FldTbl fieldTables[] = getFieldTables();
               
                TypedFML fmlData = cnv.XMLtoFML(new String(buf).trim(), fieldTables);
                retVal = fmlData;
            
                
            // TUXEDO BUFFER = FML32
            } else if (_tuxBufferType.equals("FML32")) {
                
                XmlFmlCnv cnv = new XmlFmlCnv();                
                FldTbl fieldTables[] = getFieldTables();
               
                // Same as FML but producing a 32-bit FML buffer from the same field tables.
                TypedFML32 fml32Data = cnv.XMLtoFML32(new String(buf).trim(), fieldTables);
                retVal = fml32Data;
                

            // TUXEDO BUFFER = VIEW                        
            } else if (_tuxBufferType.equals("VIEW")) {
                          
                String xmlBuffer = new String(buf).trim(); 
                debug("TuxedoConverter.convertToTuxedo - XML buffer received:");  
                debug("TuxedoConverter.convertToTuxedo - " + xmlBuffer);                 
                // The view class comes from the configured subtype; if it cannot be found, the
                // TransportException from getViewTable propagates unchanged.
                Class viewTable = TuxedoUtil.getViewTable(_tuxBufferSubtype, _tuxedoConfig);

                // xmlToView wraps any parser failure with the message type, buffer type, subtype
                // and service type.
                TypedView viewData = (TypedView)xmlToView(xmlBuffer, viewTable, _tuxBufferSubtype);
                retVal = viewData;

            // TUXEDO BUFFER = X_COMMON                        
            } else if (_tuxBufferType.equals("X_COMMON")) {
                          
                String xmlBuffer = new String(buf).trim(); 
                
                debug("TuxedoConverter.convertToTuxedo - XML buffer received:");  
                debug("TuxedoConverter.convertToTuxedo - " + xmlBuffer);                
                Class viewTable = TuxedoUtil.getViewTable(_tuxBufferSubtype, _tuxedoConfig);               
                // X_COMMON follows the VIEW steps with its own buffer class.
                TypedXCommon viewData = (TypedXCommon)xmlToView(xmlBuffer, viewTable, _tuxBufferSubtype);
                retVal = viewData;
                
            // TUXEDO BUFFER = X_C_TYPE                        
            } else if (_tuxBufferType.equals("X_C_TYPE")) {
                          
                String xmlBuffer = new String(buf).trim(); 
                
                debug("TuxedoConverter.convertToTuxedo - XML buffer received:");  
                debug("TuxedoConverter.convertToTuxedo - " + xmlBuffer);                
                Class viewTable = TuxedoUtil.getViewTable(_tuxBufferSubtype, _tuxedoConfig);               
                // X_C_TYPE follows the VIEW steps with its own buffer class.
                TypedXCType viewData = (TypedXCType)xmlToView(xmlBuffer, viewTable, _tuxBufferSubtype);
                retVal = viewData;
                
            // TUXEDO BUFFER = VIEW32                        
            } else if (_tuxBufferType.equals("VIEW32")) {
                          
                String xmlBuffer = new String(buf).trim(); 
                debug("TuxedoConverter.convertToTuxedo - XML buffer received:");  
                debug("TuxedoConverter.convertToTuxedo - " + xmlBuffer);                 
                Class viewTable = TuxedoUtil.getViewTable(_tuxBufferSubtype, _tuxedoConfig); 
                
                // VIEW32 follows the VIEW steps with the 32-bit view buffer class.
                TypedView32 view32Data = (TypedView32)xmlToView(xmlBuffer, viewTable, _tuxBufferSubtype);
                retVal = view32Data;
                
            // TUXEDO BUFFER = XML
            } else if (_tuxBufferType.equals("XML")) {          
                // The XML buffer keeps the original bytes rather than a decoded string, so their
                // encoding is never reinterpreted; it is sized to the byte count.
                TypedXML xmlData = new TypedXML(buf.length);                
                xmlData.xmlarray = buf;                
                retVal = xmlData;
                
            // TUXEDO BUFFER = MBSTRING
            } else if (_tuxBufferType.equals("MBSTRING")) {
                debug("converting to MBSTRING: encoding: " + _encoding);
                debug("converting to MBSTRING: length: " + buf.length);
                TypedMBString mbString = null;
                try {
                    // MBSTRING decodes with the configured encoding and records that same encoding
                    // on the buffer.
                    mbString = new TypedMBString(new String(buf, _encoding));
                } catch (UnsupportedEncodingException uee) {
                    throw new TransportException(uee);
                }                 
                mbString.setMBEncoding(_encoding);
                retVal = mbString;                           
                
            } else {
                // Any other name, including a different letter case of a supported one, is
                // rejected here.
                throw new TransportException("Invalid buffer type: " + _tuxBufferType);         
            }
        }
        
        // Also reached when neither the MIXED nor the XML block matched, in which case retVal is
        // still null.
        debug("-TuxedoConverter.convertToTuxedo");
        return retVal;
    }
    
    
    /**
     * Allow-list used while deserializing. Array types are first reduced to their element type, so
     * byte[][] becomes byte and passes as a primitive. TypedBuffer subclasses always pass.
     * Otherwise java.lang and java.math must be the exact package, so java.lang.reflect.Method is
     * refused while java.lang.Thread$State passes. java.util and weblogic.wtc are prefix matches
     * that also admit their subpackages.
     */
    private static boolean isBufferClass(Class cls) {
        while (cls.isArray()) {
            cls = cls.getComponentType();
        }
        if (cls.isPrimitive() || TypedBuffer.class.isAssignableFrom(cls)) {
            return true;
        }
        String name = cls.getName();
        int dot = name.lastIndexOf('.');
        // A class in the default package yields an empty package name, which matches none of the
        // allowed packages.
        String pkg = dot < 0 ? "" : name.substring(0, dot);
        return pkg.equals("java.lang") || pkg.equals("java.math")
                || name.startsWith("java.util.") || name.startsWith("weblogic.wtc.");
    }

    /**
     * The parameter named _tuxBufferSubtype shadows the field, so both the conversion and the
     * error message use the argument; every caller here passes the field's value.
     */
    private TypedBuffer xmlToView(String xmlBuffer, Class viewTable, String _tuxBufferSubtype) 
            throws TransportException { 
        TypedBuffer view;
        try {
            view = XmlViewCnv.XMLToView(xmlBuffer, viewTable, _tuxBufferSubtype);
        } catch (Exception ex) {
            throw new TransportException("Data conversion of message type " + _messageType + " to Tuxedo buffer type " + _tuxBufferType + " and subtype " + _tuxBufferSubtype +
                            " in service " + _serviceType.getType() +
                            " failed.", ex);
        }
        return view;
    }

    
    /**
     * Turns the stored buffer into a byte stream chosen by service type, message type and buffer
     * type name. String results that come out empty are replaced by a single space, so those
     * streams are never empty. The method returns null when no branch applies, for example a MIXED
     * service with an unlisted message type.
     */
    public InputStream convertFromTuxedo() throws TransportException {
        
        debug("+TuxedoConverter.convertFromTuxedo");
        
        InputStream retVal = null;
        
        if (_buffer == null) { 
            throw new TransportException("Internal Tuxedo buffer not initialized");             
        }        
      

        // MIXED SERVICE
        if (_serviceType.getType() == BindingTypeInfo.BindingTypeEnum.MIXED) {
       
            if (_messageType == MessageTypeEnum.BINARY) {
          
                if (_tuxBufferType.equals("CARRAY") || 
                    _tuxBufferType.equals("X_OCTET")) {
                    
                    // ByteArrayInputStream reads the buffer's own array without copying it, so
                    // later changes to carray would show through the stream.
                    return new ByteArrayInputStream(((TypedCArray)_buffer).carray);
                   
                } else {
                    
                    // Other BINARY buffer types are Java-serialized, mirroring the deserializing
                    // branch of convertToTuxedo, so a serialized buffer can pass through the
                    // stream form and back.
                    ByteArrayOutputStream bout = new ByteArrayOutputStream();                 
                     
                    try {
                        ObjectOutputStream out = new ObjectOutputStream(bout);
                        out.writeObject(_buffer);
                        out.flush();
                        out.close();
                    } catch (IOException ioe) {
                        debug("TuxedoConverter.convertFromTuxedo - unexpected exception: " + ioe);
                    }
                   
                    return new ByteArrayInputStream(bout.toByteArray());                
                }
                
            } else if (_messageType == MessageTypeEnum.TEXT) {                    
            
                String returnString = "";
                if (_tuxBufferType.equals("STRING")) {                
                    TypedString stringData = (TypedString)_buffer;                
                    returnString = stringData.toString();
                    // An empty string becomes one space, so the stream holds one byte instead of
                    // none.
                    if (returnString.length() == 0) {
                        returnString = " ";
                    }                                   
                    return new ByteArrayInputStream(returnString.getBytes());
                    
                } else if (_tuxBufferType.equals("XML")) {
                    // The XML bytes are decoded and re-encoded with the platform default charset,
                    // so non-ASCII content depends on that charset matching the buffer.
                    returnString = new String(((TypedXML)_buffer).xmlarray);        
                    return new ByteArrayInputStream(returnString.getBytes());
                    
                } else if (_tuxBufferType.equals("MBSTRING")) {
                    TypedMBString mbString = (TypedMBString)_buffer;                    
                    // MBSTRING bytes come straight from the buffer and, unlike STRING, are not
                    // padded when empty.
                    return new ByteArrayInputStream(mbString.getBytes());
                } else {
                    throw new TransportException("Conversion from Tuxedo - Buffer type " + _tuxBufferType + " not supported for service type " + _serviceType.getType() + " and message type " + _messageType);
                }                        
               
            } else if (_messageType == MessageTypeEnum.MFL) {
            
                if (_tuxBufferType.equals("CARRAY") || 
                    _tuxBufferType.equals("X_OCTET")) {    
                // MFL raw types return the buffer's own array as in the BINARY branch.
                return new ByteArrayInputStream(((TypedCArray)_buffer).carray);                
                } else if (_tuxBufferType.equals("STRING")) {
                    TypedString stringData = (TypedString)_buffer;
                
                    String returnString = stringData.toString();
                    if (returnString.length() == 0) {
                        returnString = " ";
                    }                
                
                    // STRING gets the same one-space padding and default-charset encoding as in
                    // the TEXT branch.
                    return new ByteArrayInputStream(returnString.getBytes());
                } else if (_tuxBufferType.equals("MBSTRING")) {
                    TypedMBString mbString = (TypedMBString)_buffer;                    
                    return new ByteArrayInputStream(mbString.getBytes());                   
                } else {
                    throw new TransportException("Conversion from Tuxedo - Buffer type " + _tuxBufferType + " not supported for service type " + _serviceType.getType() + " and message type " + _messageType);
                }                        
            }
        }
        
        // XML SERVICE
        if (_serviceType.getType() == BindingTypeInfo.BindingTypeEnum.ABSTRACT_XML || 
                  ((_messageType != null) && (_messageType == BindingTypeInfo.MessageTypeEnum.XML))) {
            
            // Every buffer type below except MBSTRING produces a String that is padded and encoded
            // at the end of this block.
            String returnString = "";
            if (_tuxBufferType.equals("STRING")) {
                TypedString stringData = (TypedString)_buffer;
                returnString = stringData.toString();
           
            } else if (_tuxBufferType.equals("CARRAY") ||
                    _tuxBufferType.equals("X_OCTET")) {       
                TypedCArray cArrayData = (TypedCArray)_buffer;             
                returnString = new String(cArrayData.carray);

            } else if (_tuxBufferType.equals("FML")) {
                XmlFmlCnv cnv = new XmlFmlCnv();     
                TypedFML fmlData = (TypedFML)_buffer;
                try {
                    // Field tables are attached before FMLtoXML so the converter can resolve field
                    // identifiers; if loading fails, only a debug line is written and conversion
                    // goes on without them.
                    fmlData.setFieldTables(getFieldTables());
                } catch (Exception e) {
                    debug("TuxedoConverter.convertFromTuxedo - could not set Field Tables: " + e);
                }
                // An unset or unrecognised style leaves both flags false; ORDER sets only
                // ordering, and GROUP_ORDER sets ordering and grouping.
                boolean grouping = false;
                boolean ordering = false;
                if (_tuxedoConfig.isSetTransformationStyle()) {
                    String transStyle = _tuxedoConfig.getTransformationStyle();
                    if (transStyle.equals(TuxedoTransportText.TRANSFORMATION_STYLE_ORDER.id())) {
                        debug("TuxedoConverter.convertFromTuxedo - transformation style ORDER");
                        ordering = true;
                    }
                    if (transStyle.equals(TuxedoTransportText.TRANSFORMATION_STYLE_GROUP_ORDER.id())) {
                        debug("TuxedoConverter.convertFromTuxedo - transformation style GROUP_ORDER");
                        ordering = true;
                        grouping = true;
                    }                
                }
                returnString = cnv.FMLtoXML(fmlData, true, ordering, grouping);                
                
            } else if (_tuxBufferType.equals("FML32")) {
                
                XmlFmlCnv cnv = new XmlFmlCnv();                
                TypedFML32 fml32Data = (TypedFML32)_buffer;
                try {
                    // Same field-table handling as FML, applied to the 32-bit buffer.
                    fml32Data.setFieldTables(getFieldTables());
                } catch (Exception e) {
                    debug("TuxedoConverter.convertFromTuxedo - could not set Field Tables32: " + e);
                } 
                boolean grouping = false;
                boolean ordering = false;
                // The transformation style handling is identical to the FML case above.
                if (_tuxedoConfig.isSetTransformationStyle()) {
                    String transStyle = _tuxedoConfig.getTransformationStyle();
                    if (transStyle.equals(TuxedoTransportText.TRANSFORMATION_STYLE_ORDER.id())) {
                        debug("TuxedoConverter.convertFromTuxedo - transformation style ORDER");
                        ordering = true;
                    }
                    if (transStyle.equals(TuxedoTransportText.TRANSFORMATION_STYLE_GROUP_ORDER.id())) {
                        debug("TuxedoConverter.convertFromTuxedo - transformation style GROUP_ORDER");
                        ordering = true;
                        grouping = true;
                    }                
                } 
                returnString = cnv.FML32toXML(fml32Data, true, ordering, grouping);
                         
            // TUXEDO BUFFER = VIEW 
            } else if (_tuxBufferType.equals("VIEW")) {     
                TypedView viewData = (TypedView)_buffer;
                
                Class viewTable = null;
                try {
                    // The subtype is taken from the received buffer itself rather than the
                    // configured one; a failed lookup is rethrown with a message naming that
                    // subtype, without the original exception attached.
                    viewTable = TuxedoUtil.getViewTable(viewData.getSubtype(), _tuxedoConfig);
                } catch (TransportException te) {
                    throw new TransportException("Cannot find subtype " + viewData.getSubtype());
                } 
                returnString = XmlViewCnv.ViewToXML(viewData, viewTable, true);

            // TUXEDO BUFFER = X_COMMON 
            } else if (_tuxBufferType.equals("X_COMMON")) {     
                
                TypedXCommon viewData = (TypedXCommon)_buffer;
                
                Class viewTable = null;
                try {
                    // Same subtype lookup as VIEW, using the X_COMMON buffer's own subtype.
                    viewTable = TuxedoUtil.getViewTable(viewData.getSubtype(), _tuxedoConfig);
                } catch (TransportException te) {
                    throw new TransportException("Cannot find subtype " + viewData.getSubtype());
                }                 
                returnString = XmlViewCnv.ViewToXML(viewData, viewTable, true);
                
            // TUXEDO BUFFER = X_C_TYPE 
            } else if (_tuxBufferType.equals("X_C_TYPE")) {     
                
                TypedXCType viewData = (TypedXCType)_buffer;
                
                Class viewTable = null;
                try {
                    // Same subtype lookup as VIEW, using the X_C_TYPE buffer's own subtype.
                    viewTable = TuxedoUtil.getViewTable(viewData.getSubtype(), _tuxedoConfig);
                } catch (TransportException te) {
                    throw new TransportException("Cannot find subtype " + viewData.getSubtype());
                }
                returnString = XmlViewCnv.ViewToXML(viewData, viewTable, true);                 
                
            // TUXEDO BUFFER = VIEW32 
            } else if (_tuxBufferType.equals("VIEW32")) {     
                TypedView32 view32Data = (TypedView32)_buffer;
                
                Class viewTable = null;
                try {
                    // Same subtype lookup as VIEW, using the VIEW32 buffer's own subtype.
                    viewTable = TuxedoUtil.getViewTable(view32Data.getSubtype(), _tuxedoConfig);
                } catch (TransportException te) {
                    throw new TransportException("Cannot find subtype " + view32Data.getSubtype());
                }
                returnString = XmlViewCnv.ViewToXML(view32Data, viewTable, true);

                
            // TUXEDO BUFFER = XML
            } else if (_tuxBufferType.equals("XML")) {
                // The XML bytes are decoded with the platform default charset before the common
                // padding and encoding below.
                returnString = new String(((TypedXML)_buffer).xmlarray);  
                
            // TUXEDO BUFFER = MBSTRING
            } else if (_tuxBufferType.equals("MBSTRING")) {
                  // MBSTRING returns early with the buffer's own bytes, skipping the one-space
                  // padding and the debug output that the other types get below.
                  TypedMBString mbString = (TypedMBString)_buffer;
                  debug("TuxedoConverter.convertFromTuxedo - MBEncoding: " + mbString.getMBEncoding());
                  debug("TuxedoConverter.convertFromTuxedo - length: " + mbString.getBytes().length);
                  retVal = new ByteArrayInputStream(mbString.getBytes());
                  return retVal;  
                  
            } else {
                // Unrecognised names, including other letter cases, fail here rather than
                // producing an empty stream.
                throw new TransportException("Invalid buffer type: " + _tuxBufferType);         
            }
           
            // Padding applies to every string result in this block, such as an empty STRING or an
            // FML buffer that yields no XML text.
            if (returnString.length() == 0) {
                returnString = " ";
            }
            debug("TuxedoConverter.convertFromTuxedo - return string:");
            debug(returnString);         
            // The text is re-encoded with the platform default charset.
            return new ByteArrayInputStream(returnString.getBytes());

        }   
        
        // Reached only when no branch above returned, so retVal is still null here.
        debug("-TuxedoConverter.convertFromTuxedo");
        return retVal;   
    }

    /**
     * Loads the FML field tables named in the configuration. It throws if the configuration is
     * missing or if class names are given without a classes jar. It returns null when no class
     * names are configured or when the name list yields no classes. convertToTuxedo passes this
     * result straight to the XML-to-FML converter, while convertFromTuxedo catches any failure and
     * only logs it.
     */
    protected FldTbl[] getFieldTables()
        throws TransportException {

        debug("+TuxedoConverter.getFieldTables");

        FldTbl fieldTables[] = null;
        ClassLoader loader;
        String fieldClassNames;

        if (_tuxedoConfig == null) {
            throw new TransportException ("Converter Not properly initialized");        
        }

        fieldClassNames = _tuxedoConfig.getFieldTableClasses();

        // With no field table classes configured the jar is never consulted, so a missing jar is
        // an error only when names are present.
        if (fieldClassNames == null) {
            debug("-*TuxedoConverter.getFieldTables(10)");
            return null;
        }

        if (_tuxedoConfig.getClassesJar() != null) {               
           // Classes are loaded through a loader built from the configured jar reference.
           loader = TuxedoUtil.getArchiveClassLoader(_tuxedoConfig.getClassesJar().getRef());
        } else {  
            throw new TransportException("Error. Classes Jar not configured.");
        }           

        ArrayList list = TuxedoUtil.getClassList(fieldClassNames, loader);
        if (list.size() > 0) {
            // The array is sized to the list, and every element must be a FldTbl, or toArray fails
            // with ArrayStoreException.
            fieldTables = new FldTbl[list.size()];
            list.toArray(fieldTables);
            debug("-TuxedoConverter.getFieldTables");
            return fieldTables;
        }

        debug("-*TuxedoConverter.getFieldTables(20)");
        return null;

    }

    /**
     * All trace output goes through the transport provider's static debug method, so one switch
     * controls logging for every conversion.
     */
    private void debug (String message) {
        TuxedoTransportProvider.debug(message);
        
    } // end debug    
}
