/*
 * Callback for the manifest walk in ChannelManifestHelper; each method returns whether to descend
 * into the entry just visited.
 */
package com.bea.wli.broker.manifest;

import com.bea.wli.broker.Channel;

public interface ChannelManifestVisitor
{
    public boolean visitProject( String projectUri );

    public boolean visitChannelFile( String projectUri, String channelFile );

    public boolean visitChannel( String projectUri, String channelFile, Channel channel );
}
