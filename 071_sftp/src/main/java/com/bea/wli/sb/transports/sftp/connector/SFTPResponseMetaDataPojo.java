/*
 * Carries SFTP response metadata by adding a remote file path to the fields
 * DefaultResponseMetaData handles, and converts between this object and its XML bean. One
 * constructor starts from a character encoding alone. The other copies from a bean and reads the
 * path only when the bean is non-null and has it set. toXML writes the path only when it is
 * non-null, so an unset path stays unset.
 */
package com.bea.wli.sb.transports.sftp.connector;

import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.sftp.SftpResponseMetaData;

public class SFTPResponseMetaDataPojo extends DefaultResponseMetaData<SftpResponseMetaData>{

    private String filePath;

    public SFTPResponseMetaDataPojo(String encoding) throws TransportException {
        super(SFTPTransportProvider.getInstance());
        this.setCharacterEncoding(encoding);
    }

    public SFTPResponseMetaDataPojo(SftpResponseMetaData rmdXML) throws TransportException {
        super(SFTPTransportProvider.getInstance(), rmdXML);
        if (rmdXML != null && rmdXML.isSetFilePath()) {
            filePath = rmdXML.getFilePath();
        }
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public SftpResponseMetaData toXML() throws TransportException {
        SftpResponseMetaData xml = super.toXML();
        if (filePath != null) {
            xml.setFilePath(filePath);
        }
        return xml;
    }
}
