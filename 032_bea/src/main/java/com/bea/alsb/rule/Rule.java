/*
 * Holds one rule's settings and decides whether it fires for a given time and evaluation context.
 * isActive checks the enable flag, the expiration date and the daily time window. evaluate then
 * tests the condition and keeps the fired flag that OnceUntilConditionClears needs between calls.
 * Because evaluate is synchronized, concurrent evaluations of the same Rule object update that
 * flag one at a time.
 */
package com.bea.alsb.rule;

import com.bea.alsb.expression.EvaluationContext;
import com.bea.alsb.expression.Expression;

import java.util.Calendar;
import java.util.Date;

/**
 * A rule of a resource: a condition evaluated while the rule is active, with the data of what to
 * do when it fires. A rule is active while it is enabled, before its expiration date (if any) and,
 * when it has both a start and an end time, at a time of day from the start time to the end time
 * (a window may pass midnight).
 */
public class Rule {

    private final String id;
    private final Calendar expirationDate;
    private final Calendar startTime;
    private final Calendar endTime;
    private final Recurrence recurrence;
    private final boolean stopProcessing;
    private final boolean enabled;
    private final Expression<Boolean> condition;
    private final Object data;
    /** For OnceUntilConditionClears: true from a firing until the condition is false again. */
    private boolean fired;

    public Rule(String id, Calendar expirationDate, Calendar startTime, Calendar endTime, Recurrence recurrence,
                boolean stopProcessing, boolean enabled, Expression<Boolean> condition, Object data) {
        this.id = id;
        this.expirationDate = expirationDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.recurrence = recurrence;
        this.stopProcessing = stopProcessing;
        this.enabled = enabled;
        this.condition = condition;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public Recurrence getRecurrence() {
        return recurrence;
    }

    /** True when no later rule of the resource is evaluated once this one fired. */
    public boolean isStopProcessing() {
        return stopProcessing;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Expression<Boolean> getCondition() {
        return condition;
    }

    public Object getData() {
        return data;
    }

    public boolean isActive(Date now) {
        if (!enabled) {
            return false;
        }
        // The rule is active only while now is strictly before the expiration time, so at the
        // expiration instant it is already inactive.
        if (expirationDate != null && !now.before(expirationDate.getTime())) {
            return false;
        }
        if (startTime != null && endTime != null) {
            // Both ends are inclusive, at minute precision. With a start of 22:00 (1320) and an
            // end of 06:00 (360), start is greater than end, so 23:30 (1410) and 05:00 (300) are
            // inside and 12:00 (720) is not. A rule with only one of the two times is not limited
            // by time of day.
            int t = minuteOfDay(now.getTime());
            int start = minuteOfDay(startTime.getTimeInMillis());
            int end = minuteOfDay(endTime.getTimeInMillis());
            return start <= end ? (t >= start && t <= end) : (t >= start || t <= end);
        }
        return true;
    }

    private static int minuteOfDay(long millis) {
        // Minutes are read in the default time zone, and only the time of day of startTime and
        // endTime counts, not their dates.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    /** Evaluates the condition (a rule without one never fires) and says whether the rule fires now. */
    synchronized boolean evaluate(EvaluationContext context) {
        boolean holds = condition != null && Boolean.TRUE.equals(condition.evaluate(context));
        // Any evaluation in which the condition is not true clears the flag, whatever the
        // recurrence.
        if (!holds) {
            fired = false;
            return false;
        }
        if (recurrence == Recurrence.OnceUntilConditionClears) {
            // With OnceUntilConditionClears, condition results of true, true, false, true give
            // fire, skip, reset, fire.
            if (fired) {
                return false;
            }
            fired = true;
        }
        return true;
    }

    public String toString() {
        return "Rule " + id;
    }
}
