/*
 * Tests the rule engine through its Operation values and its evaluate call: resources holding
 * rules are added, updated or deleted, and evaluate returns the rules that fire at the current
 * time. Flag conditions let each test change a rule's outcome between evaluations. Together the
 * tests show how an And condition, recurrence, stop processing, expiry, a disabled resource and
 * the global evaluation switch decide which rule ids come back.
 */
package com.bea.alsb.rule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bea.alsb.expression.EvaluationContext;
import com.bea.alsb.expression.Expression;
import com.bea.alsb.expression.LogicalExpression;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class RuleEngineTest {

    /** A condition whose value the test sets. */
    private static final class Flag extends Expression<Boolean> {
        boolean value;

        Flag(boolean value) {
            super(null);
            this.value = value;
        }

        protected Boolean _evaluate(EvaluationContext context) {
            return value;
        }
    }

    /**
     * The literal true and the nulls fill constructor arguments these tests do not vary; only id,
     * expiration, recurrence, stop and condition differ.
     */
    private static Rule rule(String id, Recurrence recurrence, boolean stop, Calendar expiration, Expression<Boolean> c) {
        return new Rule(id, expiration, null, null, recurrence, stop, true, c, null);
    }

    /**
     * Runs one evaluation at the current time and returns fired ids in result order; the context
     * can be null because Flag never reads it.
     */
    private static List<String> fired(RuleEngine engine) {
        List<String> ids = new java.util.ArrayList<String>();
        for (Rule r : engine.evaluate(null, new Date())) {
            ids.add(r.getId());
        }
        return ids;
    }

    @Test
    public void operationsOfAServiceChangeDriveWhichRulesFire() {
        Flag a = new Flag(true);
        Flag b = new Flag(true);
        // A logical And of both flags, so r1 fires only while a and b are both true.
        Expression<Boolean> both = new LogicalExpression(LogicalExpression.Operator.And, Arrays.asList(a, b));
        RuleEngine engine = new RuleEngine();
        engine.apply(Collections.<Operation>singletonList(new Operation.AddOrUpdateResource(
            new Resource("ProxyService$p/s", true, Arrays.asList(rule("r1", Recurrence.EveryTime, false, null, both))))));
        assertEquals(Arrays.asList("r1"), fired(engine));
        b.value = false;
        assertEquals(Collections.emptyList(), fired(engine));
        b.value = true;
        // With global evaluation off nothing fires, even though both flags are true again.
        engine.apply(new Operation.EnableGlobalRuleEvaluation(false));
        assertEquals(Collections.emptyList(), fired(engine));
        engine.apply(new Operation.EnableGlobalRuleEvaluation(true));
        // Deleting the resource by its id removes its rules, so nothing fires even with evaluation
        // switched back on.
        engine.apply(Collections.<Operation>singletonList(new Operation.DeleteResource("ProxyService$p/s")));
        assertEquals(Collections.emptyList(), fired(engine));
    }

    @Test
    public void onceUntilConditionClearsFiresAgainOnlyAfterTheConditionWasFalse() {
        Flag c = new Flag(true);
        RuleEngine engine = new RuleEngine();
        engine.apply(new Operation.AddOrUpdateResource(new Resource("s", true,
            Arrays.asList(rule("once", Recurrence.OnceUntilConditionClears, false, null, c)))));
        // Trace: the first true fires, the second true is suppressed, a false clears the rule, and
        // the next true fires it again.
        assertEquals(Arrays.asList("once"), fired(engine));
        assertEquals(Collections.emptyList(), fired(engine));
        c.value = false;
        // Result ignored: this evaluation only lets the engine see the condition false.
        fired(engine);
        c.value = true;
        assertEquals(Arrays.asList("once"), fired(engine));
    }

    @Test
    public void aFiringStopProcessingRuleEndsItsResourceAndExpiredRulesDoNotFire() {
        Calendar past = Calendar.getInstance();
        past.add(Calendar.DAY_OF_MONTH, -1);
        RuleEngine engine = new RuleEngine();
        // Rules in list order: expired ran out a day ago and is skipped, stop fires and ends its
        // resource, so after is never evaluated.
        engine.apply(new Operation.AddOrUpdateResource(new Resource("s", true, Arrays.asList(
            rule("expired", Recurrence.EveryTime, false, past, new Flag(true)),
            rule("stop", Recurrence.EveryTime, true, null, new Flag(true)),
            rule("after", Recurrence.EveryTime, false, null, new Flag(true))))));
        // A disabled resource: its rule off does not fire, yet the resource stays registered, as
        // the getResource check shows.
        engine.apply(new Operation.AddOrUpdateResource(new Resource("disabled", false,
            Arrays.asList(rule("off", Recurrence.EveryTime, false, null, new Flag(true))))));
        assertEquals(Arrays.asList("stop"), fired(engine));
        assertTrue(engine.getResource("disabled") != null);
    }
}
