package com.bea.wli.broker;

/**
 * Allows the broker's repository to provide more specific feedback, in addition to a message suitable
 * for logging or display, through an <b>errorCode</b> value.
 */
@SuppressWarnings("serial")
public class RepositoryException
    extends
        MessageBrokerException
{
    /**
     * Default exception, provide only a message.
     */
    public static final int GENERAL_EXCEPTION = 0;

    /**
     * Could not perform requested action because repository is open.
     */
    public static final int REPOSITORY_IS_OPEN = 100;

    /**
     * Could not perform requested action because repository is closed.
     */
    public static final int REPOSITORY_IS_CLOSED = 101;

    /**
     * The channel already exists.
     */
    public static final int CHANNEL_ALREADY_EXISTS = 230;

    /**
     * The channel does not exist.
     */
    public static final int CHANNEL_DOES_NOT_EXIST = 231;

    /**
     * The filter already exists.
     */
    public static final int FILTER_ALREADY_EXISTS = 200;

    /**
     * The filter does not exist.
     */
    public static final int FILTER_DOES_NOT_EXIST = 201;

    /**
     * The subscription rule already exists.
     */
    public static final int SUBSCRIPTION_RULE_ALREADY_EXISTS = 210;

    /**
     * The subscription rule does not exist.
     */
    public static final int SUBSCRIPTION_RULE_DOES_NOT_EXIST = 211;

    /**
     * The dynamic subscription already exists.
     */
    public static final int DYNAMIC_SUBSCRIPTION_ALREADY_EXISTS = 220;

    /**
     * The dynamic subscription does not exist.
     */
    public static final int DYNAMIC_SUBSCRIPTION_DOES_NOT_EXIST = 221;

    /**
     * Failed creating channel, but the specific reason is not known.
     */
    public static final int FAILED_CREATING_CHANNEL = 330;

    /**
     * Failed dropping channel, but the specific reason is not known.
     */
    public static final int FAILED_DROPPING_CHANNEL = 331;

    /**
     * Failed creating filter, but the specific reason is not known.
     */
    public static final int FAILED_CREATING_FILTER = 301;

    /**
     * Failed dropping filter, but the specific reason is not known.
     */
    public static final int FAILED_DROPPING_FILTER = 302;

    /**
     * Failed creating subscription rule, but the specific reason is not known.
     */
    public static final int FAILED_CREATING_SUBSCRIPTION_RULE = 310;

    /**
     * Failed dropping subscription rule, but the specific reason is not known.
     */
    public static final int FAILED_DROPPING_SUBSCRIPTION_RULE = 311;

    /**
     * Failed creating dynamic subscription, but the specific reason is not known.
     */
    public static final int FAILED_CREATING_DYNAMIC_SUBSCRIPTION = 320;

    /**
     * Failed dropping dynamic subscription, but the specific reason is not known.
     */
    public static final int FAILED_DROPPING_DYNAMIC_SUBSCRIPTION = 321;

    // no default messages are defined for any error code
    private static String defaultErrorMessage(int errorCode)
    {
        String result = null;
        // The switch has no cases, so result is always null. Exceptions built from an error code
        // alone therefore have a null message.
        switch (errorCode) {
        }
        return result;
    }

    /**
     * Stays 0, GENERAL_EXCEPTION, unless set by one of the two constructors that take an error
     * code.
     */
    private int	_errorCode = 0;

    public RepositoryException(
        String msg
    )
    {
        // A message-only exception is given GENERAL_EXCEPTION as its code.
        this(GENERAL_EXCEPTION, msg);
    }

    /**
     * @param errorCode the error code for which a default message will be provided.
     */
    public RepositoryException(
        int errorCode
    )
    {
        this(errorCode, defaultErrorMessage(errorCode));
    }

    public RepositoryException(
        int errorCode,
        String msg
    )
    {
        super(msg);
        _errorCode = errorCode;
    }

    public RepositoryException(
        String msg,
        Throwable cause
    )
    {
        // With a cause but no code, the code is also GENERAL_EXCEPTION.
        this(GENERAL_EXCEPTION, msg, cause);
    }

    /**
     * @param errorCode the error code for which a default message will be provided.
     */
    public RepositoryException(
        int errorCode,
        Throwable cause
    )
    {
        this(errorCode, defaultErrorMessage(errorCode), cause);
    }

    public RepositoryException(
        int errorCode,
        String msg,
        Throwable cause
    )
    {
        super(msg, cause);
        _errorCode = errorCode;
    }

    /**
     * @return the error code of this exception.
     */
    public int getErrorCode()
    {
        // Codes fall in bands: 1xx for repository open or closed state, 2xx for an item that
        // already exists or is missing, and 3xx for a create or drop that failed for an unknown
        // reason. 0 is the general case.
        return _errorCode;
    }
}
