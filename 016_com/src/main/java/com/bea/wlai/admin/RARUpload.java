package com.bea.wlai.admin;

import java.io.IOException;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * This is the remote interface to a session bean called RARUpload that allows
 * upload and removal of a RAR.
 */

public interface RARUpload extends EJBObject {
    /**
     * Uploads a RAR file to the cwd.
     *
     * @param newRARname Name of the new RAR file
     * @param contents the contents of the RAR file as a string
     * @param cwd the path at which to upload the RAR
     *
     * @exception RemoteException if something goes wrong
     */
    String upload(String newRARname, String contents, String cwd)
        throws IOException, RemoteException,
               ParserConfigurationException, SAXException;

    /**
     * Removes a RAR from the cwd
     *
     * @param RARName Name of the RAR file
     * @param cwd the path at which to remove the RAR
     *
     * @exception IOException if something goes wrong
     */
    boolean remove(String RARName, String cwd)
        throws IOException;
}
