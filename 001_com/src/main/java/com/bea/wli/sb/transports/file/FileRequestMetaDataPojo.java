/*
 * Keeps file-transport request metadata as a plain object. On top of what DefaultRequestMetaData
 * keeps, it adds an isFilePath flag, which it copies from and back into FileRequestMetaData XML.
 */
package com.bea.wli.sb.transports.file;

import com.bea.wli.sb.transports.DefaultRequestMetaData;
import com.bea.wli.sb.transports.TransportException;

public class FileRequestMetaDataPojo extends DefaultRequestMetaData<FileRequestMetaData>
{
    private boolean isFilePath;
    
    public FileRequestMetaDataPojo(String encoding) throws TransportException {
        super(FileTransportProvider.getInstance());
        setCharacterEncoding(encoding);
    }
    
    public FileRequestMetaDataPojo(FileRequestMetaData rmdXML) throws TransportException {
        super(FileTransportProvider.getInstance(), rmdXML);
        // The flag stays at its default, false, when no document is given or the element is
        // absent.
        if (rmdXML != null && rmdXML.isSetIsFilePath()) {
            this.isFilePath = rmdXML.getIsFilePath();
        }
    }
    
    public boolean isFilePath() {
        return isFilePath;
    }

    public void setFilePath(boolean isFilePath) {
        this.isFilePath = isFilePath;
    }

    @Override
    public FileRequestMetaData toXML() throws TransportException {
        // The cast relies on the superclass producing a FileRequestMetaData. Since the flag is
        // always set afterwards, the output carries isFilePath even when it is false.
        FileRequestMetaData fileRequestMetaData = (FileRequestMetaData) super.toXML();
        fileRequestMetaData.setIsFilePath(isFilePath);
        return fileRequestMetaData;
    }
}
