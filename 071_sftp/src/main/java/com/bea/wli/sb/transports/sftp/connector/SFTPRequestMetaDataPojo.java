/*
 * Carries the metadata of an SFTP request: the shared request metadata plus a file-path flag,
 * which the XML constructor reads and toXML writes back so the flag survives conversion in both
 * directions.
 */
package com.bea.wli.sb.transports.sftp.connector;

import com.bea.wli.sb.transports.DefaultRequestMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.sftp.SftpRequestMetaData;

public class SFTPRequestMetaDataPojo extends DefaultRequestMetaData<SftpRequestMetaData> {

	private boolean isFilePath;

	/**
	 * Constructs an instance with the given character encoding.
	 *
	 * @param encoding
	 *            the character encoding of the request.
	 * 
	 * @throws TransportException
	 */
	public SFTPRequestMetaDataPojo(String encoding) throws TransportException {
		super(SFTPTransportProvider.getInstance());
		setCharacterEncoding(encoding);
	}

	public SFTPRequestMetaDataPojo(SftpRequestMetaData rmdXML) throws TransportException {
		super(SFTPTransportProvider.getInstance(), rmdXML);
		// The flag keeps its default of false when the XML is null or does not set it, so an
		// absent element reads as false.
		if (rmdXML != null && rmdXML.isSetIsFilePath()) {
			isFilePath = rmdXML.getIsFilePath();
		}
	}

	public boolean isFilePath() {
		return isFilePath;
	}

	public void setFilePath(boolean isFilePath) {
		this.isFilePath = isFilePath;
	}

	/**
	 * @see com.bea.wli.sb.transports.DefaultRequestMetaData#toXML()
	 */
	@Override
	public SftpRequestMetaData toXML() throws TransportException {
		SftpRequestMetaData ftpRequestMetaData = super.toXML();
		// The flag is always written, so false is stored explicitly rather than left unset.
		ftpRequestMetaData.setIsFilePath(isFilePath);
		return ftpRequestMetaData;
	}

}
