/*
 * Runtime MBean that reports message broker state to management clients. Each query fetches the
 * MessageBroker singleton and copies its subscription rules or channels into value objects, and
 * broker failures are rethrown as MBeanException. It also keeps the time of the last full message
 * count reset. That time is set when the bean is built and refreshed only by the no-argument
 * resetMsgCount.
 */
package com.bea.wli.management.internal;

import com.bea.wli.broker.Channel;
import com.bea.wli.broker.JWSSubscriber;
import com.bea.wli.broker.MessageBroker;
import com.bea.wli.broker.MessageBrokerException;
import com.bea.wli.broker.SubscriptionRule;
import com.bea.wli.management.runtime.MessageBrokerChannelValue;
import com.bea.wli.management.runtime.MessageBrokerSubscriberValue;
import com.bea.wli.management.runtime.MsgBrokerRuntimeMBean;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.net.URISyntaxException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;
import weblogic.security.service.MBeanException;

public class MsgBrokerRuntimeMBeanImpl extends RuntimeMBeanDelegate implements MsgBrokerRuntimeMBean {

    private static final Logger _log = new InternalLogger(MsgBrokerRuntimeMBeanImpl.class.getName());
    public static final String NAME = "MsgBroker";
    /**
     * Starts as the construction time. A reset of one channel does not change it.
     */
    Date _msgCountResetDate = null;

    public MsgBrokerRuntimeMBeanImpl() throws ManagementException {
        super(NAME);
        _msgCountResetDate = Calendar.getInstance().getTime();
    }

    /**
     * The array is sized to the rule count before conversion. A rule whose subscriber URI cannot
     * be parsed is logged and skipped without advancing the index, so failures leave null slots at
     * the end. Example: three rules with the second failing give [first, third, null].
     */
    public MessageBrokerSubscriberValue[] getSubscriptionInfo()
        throws MBeanException {
        MessageBrokerSubscriberValue[] mbvsArray = null;
        try {
            MessageBroker mb = MessageBroker.getMessageBroker();
            List mbcsList = mb.getSubscriptionRules();
            mbvsArray = new MessageBrokerSubscriberValue[mbcsList.size()];
            int mbvi = 0;
            for (Iterator mbci = mbcsList.iterator(); mbci.hasNext();) {
                SubscriptionRule mbcs = (SubscriptionRule) mbci.next();
                try {
                    // JWSSubscriber is built from the rule's subscriber URI and supplies the URI,
                    // method and control ID for the result. Its constructor is what can throw
                    // URISyntaxException.
                    JWSSubscriber subscriber = new JWSSubscriber(mbcs.getSubscriberUri());
                    String filterValue = null;
                    Object object = mbcs.getFilterValue();
                    // A missing filter stays null; any other filter object is reported through its
                    // toString.
                    if (object != null) {
                        filterValue = object.toString();
                    }
                    mbvsArray[mbvi++] = new MessageBrokerSubscriberValue(mbcs.getName(), subscriber.getUri(), mbcs.getChannelName(),
                                                                         subscriber.getMethod(), subscriber.getControlID(), filterValue);
                } catch (URISyntaxException e) {
                    _log.error("Failed while getting subscription info: " + e.getMessage(), e);
                }
            }
        } catch (MessageBrokerException e) {
            throw new MBeanException(e);
        }
        return mbvsArray;
    }

    /**
     * Same conversion as getSubscriptionInfo, limited to the rules the broker returns for
     * channelName. Rules that fail to parse leave the same trailing null slots.
     */
    public MessageBrokerSubscriberValue[] getSubscriptionInfoByChannelName(String channelName)
        throws javax.management.MBeanException {
        MessageBrokerSubscriberValue[] mbvsArray = null;
        try {
            MessageBroker mb = MessageBroker.getMessageBroker();
            List mbcsList = mb.getSubscriptionRules(channelName);
            mbvsArray = new MessageBrokerSubscriberValue[mbcsList.size()];
            int mbvi = 0;
            for (Iterator mbci = mbcsList.iterator(); mbci.hasNext();) {
                SubscriptionRule mbcs = (SubscriptionRule) mbci.next();
                try {
                    JWSSubscriber subscriber = new JWSSubscriber(mbcs.getSubscriberUri());
                    String filterValue = null;
                    Object object = mbcs.getFilterValue();
                    if (object != null) {
                        filterValue = object.toString();
                    }
                    mbvsArray[mbvi++] = new MessageBrokerSubscriberValue(mbcs.getName(),
                                                                      subscriber.getUri(),
                                                                      mbcs.getChannelName(),
                                                                      subscriber.getMethod(),
                                                                      subscriber.getControlID(),
                                                                      filterValue);
                } catch (URISyntaxException e) {
                    _log.error("Failed while getting subscription info by channel name: " + e.getMessage(), e);
                }
            }
        } catch (MessageBrokerException e) {
            throw new MBeanException(e);
        }
        return mbvsArray;
    }

    public MessageBrokerChannelValue[] getChannelInfo() throws MBeanException {
        MessageBrokerChannelValue[] mbvcArray = null;
        try {
            MessageBroker mb = MessageBroker.getMessageBroker();
            List mbccList = mb.getChannels();
            // Sorts the list returned by getChannels in place by channel name, so the result array
            // is in name order.
            Collections.sort(mbccList, Channel.getNameComparator());
            mbvcArray = new MessageBrokerChannelValue[mbccList.size()];
            int i = 0;
            for (Iterator mbci = mbccList.iterator(); mbci.hasNext();) {
                Channel mbcc = (Channel) mbci.next();
                // The message count and the dead message count are looked up on the broker by
                // channel name, one pair of calls for each channel.
                mbvcArray[i] = new MessageBrokerChannelValue(mbcc.getName(),
                                                          mbcc.getMessageType(),
                                                          mb.getMsgCount(mbcc.getName()),
                                                          mb.getDeadMsgCount(mbcc.getName()));
                i++;
            }
        } catch (MessageBrokerException e) {
            throw new MBeanException(e);
        }
        return mbvcArray;
    }

    public MessageBrokerChannelValue getChannelInfoByName(String name) throws MBeanException {
        MessageBrokerChannelValue mbvc = null;
        try {
            MessageBroker mb = MessageBroker.getMessageBroker();

            Channel mbcc = mb.getChannel(name);

            // An unknown name yields null rather than an exception.
            if (mbcc != null) {
                mbvc = new MessageBrokerChannelValue(mbcc.getName(),
                                                  mbcc.getMessageType(),
                                                  mb.getMsgCount(mbcc.getName()),
                                                  mb.getDeadMsgCount(mbcc.getName()));
            }
        } catch (MessageBrokerException e) {
            throw new MBeanException(e);
        }
        return mbvc;
    }

    public void resetMsgCount() throws MBeanException {
        try {
            MessageBroker.getMessageBroker().resetMsgCount();
        } catch (MessageBrokerException e) {
            throw new MBeanException(e);
        }

        // Runs only after the broker reset succeeds, so a MessageBrokerException leaves the
        // previous date in place.
        _msgCountResetDate = Calendar.getInstance().getTime();
    }

    /**
     * Resets one channel only and leaves _msgCountResetDate unchanged, so getResetDate still
     * reports the last full reset.
     */
    public void resetMsgCount(String channelName) throws MBeanException {
        try {
            MessageBroker.getMessageBroker().resetMsgCount(channelName);
        } catch (MessageBrokerException e) {
            throw new MBeanException(e);
        }
    }

    public Date getResetDate() {
        // Never null: the field is set in the constructor and only ever replaced by a new date.
        return _msgCountResetDate;
    }
}
