/*
 * Serializable settings for one channel of a JMS event generator: the channel to post to, a JMS
 * property name and value to match against, a comment, and the user to publish as.
 */
package com.bea.wli.management.configuration;

import java.io.Serializable;

public class JMSEventGenChannelConfiguration implements Serializable
{

    public String toString( )
    {
        // The summary lists the channel, the match property, the match value and the publish-as
        // user, but leaves out the comment.
        StringBuffer buf =new StringBuffer( 1024);
        buf.append( "Channel to post to          :" ).append(_channel).append("\n");
        buf.append( "JMS Property to match with  :" ).append(_matchJmsPropertyName).append("\n");
        buf.append( "Property value to match     :" ).append(_matchJmsPropertyValue).append("\n");
        buf.append( "PublishAs User              :" ).append(_publishAsUser).append("\n");
        return buf.toString();
    }

    // Getters
    public String getChannel(){ return _channel;}
    public String getMatchJmsPropertyName(){ return _matchJmsPropertyName;}
    public String getMatchJmsPropertyValue(){ return _matchJmsPropertyValue;}
    public String getComment(){ return _comment;}
	public String getPublishAsUser(){ return _publishAsUser;}

    // Setters
    public void setChannel(String channel){ _channel = channel;}
    public void setMatchJmsPropertyName(String matchJmsPropertyName){ _matchJmsPropertyName = matchJmsPropertyName;}
    public void setMatchJmsPropertyValue(String matchJmsPropertyValue){ _matchJmsPropertyValue = matchJmsPropertyValue;}
    public void setComment(String comment){ _comment = comment;}
	public void setPublishAsUser(String publishAsUser){ _publishAsUser = publishAsUser;}

    // Instance Variables holding the data
	private String _channel;
	private String _matchJmsPropertyName;
	private String _matchJmsPropertyValue;
	/**
	 * The channel and match fields above default to null, and the comment is set to null
	 * explicitly, while the publish-as user starts as an empty string. So toString prints "null"
	 * for any unset field other than the user.
	 */
	private String _comment = null;
    private String _publishAsUser = ""; // user to publish message as
}
