/*
 * Local home that finds or creates data entities, each holding raw bytes and a MIME type.
 */
package com.bea.wli.worklist.beans.entity;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface DataLocalHome extends EJBLocalHome {
    DataLocal findByPrimaryKey(String pk) throws FinderException;
    DataLocal create(String dataId, byte[] data, String mimeType) throws CreateException;
}
