/*
 * Serializable base that holds the settings for one channel of a generic event generator: the
 * channel to post to, a comment, and a user to publish as.
 */
package com.bea.wli.management.configuration;

import java.io.Serializable;

public abstract class GenericEventGenChannelConfiguration implements Serializable
{

    public String toString( )
    {
        // The text names only the channel; the comment and the publish-as user are left out.
        StringBuffer buf =new StringBuffer( 2*1024);
        buf.append( "Channel to post to  :" ).append(_channel).append("\n");
        return buf.toString();
    }

    // Setters
    public void setChannel(String channel){ _channel = channel;}
    public void setComment(String comment){ _comment = comment;}

    public String getChannel() { return _channel; }

    public String getComment() { return _comment; }

    // Instance Variables holding the data
	private String _channel = "";
	/**
	 * Like the channel, the comment and the publish-as user start as empty strings rather than
	 * null.
	 */
	private String _comment = "";
    private String _publishAsUser = "";

    public void setPublishAsUser(String publishAsUser)
    {
        _publishAsUser = publishAsUser;
    }

    public String getPublishAsUser()
    {
        return _publishAsUser;
    }
}
