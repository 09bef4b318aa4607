/*
 * Plain-object form of the file transport's response metadata, tied to the file transport provider
 * singleton. It adds a file path on top of the base class and converts to and from the XMLBeans
 * form.
 */
package com.bea.wli.sb.transports.file;

import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.TransportException;

public class FileResponseMetaDataPojo extends DefaultResponseMetaData<FileResponseMetaData> {
    private String filePath;
    
    public FileResponseMetaDataPojo(String encoding)
            throws TransportException {
        super(FileTransportProvider.getInstance());
        setCharacterEncoding(encoding);
    }
    
    public FileResponseMetaDataPojo(FileResponseMetaData rmdXML)
        throws TransportException {
        super(FileTransportProvider.getInstance(), rmdXML);
        // A null XML object or an unset element leaves `filePath` null.
        if (rmdXML != null) {
            if (rmdXML.isSetFilePath()) {
            	filePath = rmdXML.getFilePath();
            }
        }
    }
    
	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

    @Override
    public FileResponseMetaData toXML() throws TransportException {
        // The base class builds the XML object, and the cast expects the file response type. The
        // path is written only when non-null, so a null path leaves the element absent.
        FileResponseMetaData xml = (FileResponseMetaData) super.toXML();
            
        if (filePath != null) {
            xml.setFilePath(filePath);
        }

        return xml;
    }
}
