/*
 * Parses the MIME headers of one received attachment in the constructor into a base content type,
 * a file name with a timestamp prefix, a shortened content id, a description and an encoding, and
 * logs them when debugging is on.
 */
package com.bea.b2b.protocol.ebxml.trp;

import com.bea.eci.logging.Debug;

import java.util.Date;

public class AttachmentInfo {
    private String type;
    private String filename;
    private String desc;
    private String id;
    private String encoding;

    public AttachmentInfo(String content_type,
			  String encoding,
			  String content_desc,
			  String content_id) {

	filename = "attachment";
	// Drops any parameters after the first ';', so "text/xml; name=\"a.xml\"" gives the type
	// "text/xml".
	int index = content_type.indexOf( ';' );
	type = content_type;
	if (index != -1) {
	    type = content_type.substring(0, index);
	}

	// Takes the text after the last name=" and cuts off the final character, which is taken to be
	// the closing quote.
	index = content_type.lastIndexOf( "name=\"" );
	if (index != -1) {
	    filename = content_type.substring(index+6, 
						    content_type.length()-1);
	}
	Date date = new Date();
	// The millisecond prefix keeps two attachments with the same name apart.
	filename = date.getTime()+"_"+filename;

	id = content_id;
	if (content_id != null) {
	    // For "<Attachment.abc>" the id becomes "abc"; ids without that marker are kept as they
	    // are.
	    index = content_id.indexOf( "<Attachment." );
	    if (index != -1) {
		id = content_id.substring(index+12, content_id.length()-1);
	    }
	}

	desc = content_desc;

	this.encoding = encoding;

	if (Debug.debug) {
	    Debug.debug( 21, "Attachment details:" );
	    Debug.debug( 21, "type=" + type );
	    Debug.debug( 21, "encoding=" + encoding );
	    Debug.debug( 21, "filename=" + filename );
	    Debug.debug( 21, "id=" + id );
	    Debug.debug( 21, "desc=" + desc );
	}
    }
}
