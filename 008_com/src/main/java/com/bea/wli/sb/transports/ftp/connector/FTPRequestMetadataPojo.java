/*
 * Request metadata for FTP messages, adding one flag, isFilePath, to the default metadata built on
 * the FTP transport provider. One constructor starts from a character encoding with the flag
 * false. The other reads XML and copies the flag only when the XML sets it. toXML writes the flag
 * back into the superclass's XML form.
 */
package com.bea.wli.sb.transports.ftp.connector;

import com.bea.wli.sb.transports.DefaultRequestMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.ftp.FtpRequestMetaData;

public class FTPRequestMetadataPojo extends DefaultRequestMetaData<FtpRequestMetaData> {
	
	private boolean isFilePath;
	
	@SuppressWarnings("deprecation")
	public FTPRequestMetadataPojo(String encoding) throws TransportException {
		super(FTPTransportProvider.getInstance());
		setCharacterEncoding(encoding);
	}
	
    public FTPRequestMetadataPojo(FtpRequestMetaData rmdXML) throws TransportException {
        super(FTPTransportProvider.getInstance(), rmdXML);
        if (rmdXML != null && rmdXML.isSetIsFilePath()) {
        	isFilePath = rmdXML.getIsFilePath();
        }
    }

    /**
	 * @return the isFilePath
	 */
	public boolean isFilePath() {
		return isFilePath;
	}

	/**
	 * @param isFilePath the isFilePath to set
	 */
	public void setFilePath(boolean isFilePath) {
		this.isFilePath = isFilePath;
	}

	@Override
	public FtpRequestMetaData toXML() throws TransportException {
		FtpRequestMetaData ftpRequestMetaData = (FtpRequestMetaData)super.toXML();
		// The flag is written even when false, so an unset value that was read in goes back out as
		// an explicit false.
		ftpRequestMetaData.setIsFilePath(isFilePath);
		return ftpRequestMetaData;
	}

}
