/*
 * Starts one master ClusterTimerService before all tests, with a JndiAccess that only records the
 * authority it is asked to bind. The tests check four things: a listener fires at the tick that
 * listenForNextTick returned; the master clock agrees with calculateUrzeitForMaster and has no
 * skew; a slave built on the recorded authority shares its urzeit; and a callback delay of 50001
 * ms is rejected. Tests share the service, so none of them may stop or reconfigure it.
 */
package com.bea.wli.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.timers.Timer;

/**
 * The master cluster timer service as the starter makes it: it binds its authority and fires a
 * listener at the tick it was asked for. (One service serves all tests here.)
 */
public class ClusterTimerServiceTest {

    /**
     * Set once in startMaster and shared by all tests.
     */
    private static ClusterTimerService service;
    /**
     * The authority the master bound, captured by the JndiAccess; the slave test builds on it.
     */
    private static ClusterTimerAuthority bound;

    @BeforeClass
    public static void startMaster() throws Exception {
        JndiAccess jndi = new JndiAccess() {
            public void bindClusterTimer(String name, ClusterTimerAuthority authority) {
                bound = authority;
            }
        };
        service = ClusterTimerService.createClusterTimerServiceMaster("domain", jndi, "test.clusterTimerAuthority",
                DebugLogger.createUnregisteredDebugLogger("ClusterTimerServiceTest", false));
        // initialize runs before any test uses the timer.
        service.initialize();
    }

    @Test
    public void firesListenerAtTheNextTick() throws Exception {
        ClusterTimer timer = service.getClusterTimer();
        final CountDownLatch fired = new CountDownLatch(1);
        final AtomicLong firedTick = new AtomicLong(-1);

        // The returned tick is the one the listener must receive, as checked below.
        long target = timer.listenForNextTick(1, ClusterTimeUnit.SECONDS, new ClusterTimerListener() {
            public void timerExpired(Timer t, long tick) {
                firedTick.set(tick);
                fired.countDown();
            }
        });

        assertTrue("listener not fired", fired.await(5, TimeUnit.SECONDS));
        assertEquals(target, firedTick.get());
    }

    @Test
    public void masterClockStartsAtMidnightWithoutSkew() throws Exception {
        ClusterTimer timer = service.getClusterTimer();
        assertEquals(ClusterTimerService.calculateUrzeitForMaster(), timer.getUrzeit());
        assertEquals(0, timer.getTimeSkew());
        // The authority the master bound must report the same urzeit as its timer.
        assertEquals(timer.getUrzeit(), bound.getUrzeit());
        // The expected tick count is the seconds elapsed since urzeit; for example, an urzeit 10
        // 000 ms ago gives 10. A difference of one is allowed in case a second boundary passes
        // between the two reads.
        long ticks = (System.currentTimeMillis() - timer.getUrzeit()) / 1000;
        assertTrue(Math.abs(timer.getCurrentTick(ClusterTimeUnit.SECONDS) - ticks) <= 1);
    }

    @Test
    public void slaveServiceInitializesItsOwnTimer() throws Exception {
        ClusterTimerService slave = ClusterTimerService.createClusterTimerServiceSlave("domain", bound,
                DebugLogger.createUnregisteredDebugLogger("ClusterTimerServiceTest", false));
        slave.initialize();
        assertEquals(bound.getUrzeit(), slave.getClusterTimer().getUrzeit());
    }

    @Test
    public void rejectsCallbackDelayOutOfRange() {
        try {
            // This form takes a delay in milliseconds, and 50001 must raise
            // IllegalArgumentException.
            service.getClusterTimer().listenForNextTick(1, ClusterTimeUnit.SECONDS, 50001, new ClusterTimerListener() {
                public void timerExpired(Timer t, long tick) {
                }
            });
            fail("delay over 50000 ms accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
