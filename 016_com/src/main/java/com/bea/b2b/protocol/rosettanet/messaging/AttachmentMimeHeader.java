package com.bea.b2b.protocol.rosettanet.messaging;

import com.bea.eci.logging.Debug;

import java.util.Date;

/**
 * This class is used to get Mime header of the attachment.
 */
public class AttachmentMimeHeader{
    /**
     * MIME type of attachment
     */
    public String type;

    /**
     * filename of attachment
     */
    public String filename = "attachment";

    /**
     * Content-Description of the attachment.
     */
    public String desc;

    /**
     * Contain ID of attachment. A surrounding < and > are removed from the put String value. 
     */
    public String id;

    /**
     * Constructor with content type, content description and id as parameters.
     */
    public AttachmentMimeHeader(String content_type, String content_desc, String content_id){

        // content_type must not be null. For text/plain; name="a.txt", type is text/plain.
        int index = content_type.indexOf(';');
        type = content_type;
        if (index != -1) {
            type = content_type.substring(0, index );
        }

        // The filename runs from after the last name=" to the end, minus the last character. For
        // the value above, that gives a.txt.
        index = content_type.lastIndexOf("name=\"");
        if (index != -1) {
            filename = content_type.substring(index + 6, content_type.length()-1);
        }
        /* prepend the name with the current time */
        Date date = new Date();
        // Without a name= parameter, the result is a millisecond timestamp, an underscore, and
        // attachment.
        filename = date.getTime() + "_" + filename; 

        id = content_id;

        // The first and last characters are dropped whether or not the value ends with >. For
        // example, <x@y> becomes x@y.
        if (id != null && id.startsWith("<")){
            id = content_id.substring(1, content_id.length()-1);
        }

        desc = content_desc;

        if (Debug.debug) {
            Debug.debug(18, "Attachment details:");
            Debug.debug(18, "type=" + type);
            Debug.debug(18, "filename=" + filename);
            Debug.debug(18, "id=" + id);
            Debug.debug(18, "desc=" + desc);
        }

    }
     
}
