/*
 * XML Type:  FileTransferModeEnum
 * Namespace: http://www.bea.com/wli/sb/transports/ftp
 * Java type: com.bea.wli.sb.transports.ftp.FileTransferModeEnum
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.ftp.impl;
/**
 * An XML FileTransferModeEnum(@http://www.bea.com/wli/sb/transports/ftp).
 *
 * This is an atomic type that is a restriction of com.bea.wli.sb.transports.ftp.FileTransferModeEnum.
 */
public class FileTransferModeEnumImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.sb.transports.ftp.FileTransferModeEnum
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Public constructor for ordinary instances; it fixes the holder flag to false, while the
     * protected constructor below lets a subclass choose it.
     */
    public FileTransferModeEnumImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected, so that a subtype can pass its own flag value to the enumeration holder.
     */
    protected FileTransferModeEnumImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
