// Stand-in for the commercial SSH library's ChannelOpenException: the server refused to open a channel.
package com.maverick.ssh;

public class ChannelOpenException extends Exception {

    private static final long serialVersionUID = 1L;

    public ChannelOpenException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
