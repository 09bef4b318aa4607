/*
 * Checks, describes and compiles the monitoring conditions of a service's SLA alert rules. Every
 * entry point reparses the configuration as a MonitoringConditionType: validateCondition collects
 * faults through problems, getFormattedDescription renders text, and parse builds an Expression
 * tree. All three turn an expression's left-hand path into a statistic name through statName,
 * passing the global name of the service's parent ref as the domain, except when describing. parse
 * does no checks of its own, so a non-numeric value or an unknown operator throws there;
 * validateCondition is the step that reports these as messages. The built expression reads the
 * snapshot, metadata and server name only when evaluated, from a StatisticsContext.
 */
package com.bea.alsb.alert.sla;

import com.bea.alsb.expression.EvaluationContext;
import com.bea.alsb.expression.Expression;
import com.bea.alsb.expression.LogicalExpression;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.monitoring.alert.BaseConditionType;
import com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType;
import com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType;
import com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType;
import com.bea.wli.monitoring.statistics.NonQualifiedStatDescriptor;
import com.bea.wli.monitoring.statistics.collection.Snapshot;
import com.bea.wli.monitoring.statistics.expression.StatisticExpression;
import com.bea.wli.monitoring.statistics.metadata.DerivedStatMetadataTable;
import com.bea.wli.sb.util.DiagnosticLocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * The conditions of the SLA alert rules of a service. A condition is a monitoring condition whose
 * expressions (monCondExpr, statusCondExpr) compare a statistic of the service, named by a path
 * "&lt;domain&gt;/&lt;service&gt;/&lt;stat path segments&gt;", with a value.
 */
public final class ConditionManager {

    /**
     * "=" is accepted as a second spelling of equality. compare tests the other five operators by
     * name and treats whatever is left as equality.
     */
    private static final List<String> OPERATORS = Arrays.asList(">", ">=", "<", "<=", "==", "!=", "=");

    private ConditionManager() {
    }

    /**
     * Adds to diags a cannot-commit diagnostic at location for each fault of the condition: a
     * condition that is no monitoring condition, an expression whose statistic is not one of
     * statistics (the statistics the service has), an unknown operator, or a count or status
     * compared with a value that is no number.
     */
    public static void validateCondition(Ref serviceRef, BaseConditionType condition, Diagnostics diags,
            DiagnosticLocation location, Set<NonQualifiedStatDescriptor> statistics) {
        // Every problem becomes its own diagnostic, so a condition with three faults adds three
        // diagnostics.
        for (String problem : problems(serviceRef, condition.getConfig(), statistics)) {
            diags.add(Diagnostic.mkCannotCommit(0, location, problem, null));
        }
    }

    /**
     * The faults of a condition's configuration, as validateCondition finds them, one a line;
     * null when it has none.
     */
    public static String validateCondition(Ref serviceRef, XmlObject conditionConfig,
            Set<NonQualifiedStatDescriptor> statistics) {
        List<String> problems = problems(serviceRef, conditionConfig, statistics);
        // Null, never an empty string, signals that the condition had no faults.
        if (problems.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String problem : problems) {
            // The separator goes before every problem but the first, so two problems give "p1\np2"
            // with no trailing newline.
            sb.append(sb.length() > 0 ? "\n" : "").append(problem);
        }
        return sb.toString();
    }

    /**
     * The condition as text: its expressions, e.g. "Transport.message-count count &gt; 10",
     * joined with " and "; xml is a condition or its configuration.
     */
    public static String getFormattedDescription(XmlObject xml, Locale locale) {
        // A whole condition is unwrapped to its configuration, so both forms give the same text.
        XmlObject config = xml instanceof BaseConditionType ? ((BaseConditionType) xml).getConfig() : xml;
        StringBuilder sb = new StringBuilder();
        try {
            MonitoringConditionType monCond = MonitoringConditionType.Factory.parse(config.toString());
            for (MonCondExprType expr : monCond.getMonCondExprArray()) {
                // Each part is the statistic, the lowercased function when present, the operator
                // and the value. statName gets no domain here, so only the first path segment is
                // dropped: "dom/svc/Transport/message-count" shows as
                // "svc.Transport.message-count".
                sb.append(sb.length() > 0 ? " and " : "").append(statName(expr.getLhs(), null)).append(' ')
                    .append(expr.getFunction() == null ? "" : expr.getFunction().toLowerCase(locale) + " ")
                    .append(expr.getOperator()).append(' ').append(expr.getRhs());
            }
            // Status expressions always follow all monitoring expressions, whatever their order in
            // the XML, and show as "<statistic> is <value>" with no operator.
            for (StatusCondExprType expr : monCond.getStatusCondExprArray()) {
                sb.append(sb.length() > 0 ? " and " : "").append(statName(expr.getLhs(), null)).append(" is ")
                    .append(expr.getRhs());
            }
        } catch (XmlException e) {
            // Text that does not parse is returned as it stands instead of throwing to the caller.
            return String.valueOf(config);
        }
        return sb.toString();
    }

    private static List<String> problems(Ref serviceRef, XmlObject config, Set<NonQualifiedStatDescriptor> statistics) {
        List<String> problems = new ArrayList<String>();
        MonitoringConditionType monCond;
        try {
            // A configuration that does not parse yields this single problem and no further
            // checks, since there are no expressions to inspect.
            monCond = MonitoringConditionType.Factory.parse(String.valueOf(config));
        } catch (XmlException e) {
            problems.add("The alert condition is not a monitoring condition: " + e.getMessage());
            return problems;
        }
        // Descriptors are compared by getStatName alone.
        Set<String> statNames = new HashSet<String>();
        for (NonQualifiedStatDescriptor sd : statistics) {
            statNames.add(sd.getStatName());
        }
        // A service without a parent ref is checked with no domain, so statName then keeps the
        // service segment in the name it returns.
        String domain = serviceRef.getParentRef() == null ? null : serviceRef.getParentRef().getGlobalName();
        // The three checks below are independent, so one expression can add up to three problems.
        for (MonCondExprType expr : monCond.getMonCondExprArray()) {
            String stat = statName(expr.getLhs(), domain);
            // A path too short to name a statistic, for which statName gives null, counts as an
            // unknown statistic.
            if (stat == null || !statNames.contains(stat)) {
                problems.add("The alert condition uses the statistic " + expr.getLhs() + ", which the service "
                    + serviceRef.getFullName() + " does not have");
            }
            // Surrounding spaces are ignored, as in parse, which trims the operator before compare
            // looks it up.
            if (expr.getOperator() == null || !OPERATORS.contains(expr.getOperator().trim())) {
                problems.add("The alert condition on " + expr.getLhs() + " has an unknown operator: "
                    + expr.getOperator());
            }
            try {
                // A missing value becomes the empty string, which parseDouble rejects, so null and
                // non-numeric values give the same problem; " 10 " passes.
                Double.parseDouble(expr.getRhs() == null ? "" : expr.getRhs().trim());
            } catch (NumberFormatException e) {
                problems.add("The alert condition on " + expr.getLhs()
                    + " compares it with a value that is not a number: " + expr.getRhs());
            }
        }
        // Status expressions get the statistic and number checks but no operator check, because
        // parse always compares them with "==".
        for (StatusCondExprType expr : monCond.getStatusCondExprArray()) {
            String stat = statName(expr.getLhs(), domain);
            if (stat == null || !statNames.contains(stat)) {
                problems.add("The alert condition uses the status " + expr.getLhs() + ", which the service "
                    + serviceRef.getFullName() + " does not have");
            }
            try {
                Double.parseDouble(expr.getRhs() == null ? "" : expr.getRhs().trim());
            } catch (NumberFormatException e) {
                problems.add("The alert condition on " + expr.getLhs()
                    + " compares it with a value that is not a number: " + expr.getRhs());
            }
        }
        return problems;
    }

    /**
     * The statistic name of an expression's path: the segments after the domain and the service,
     * joined with dots ("dom/svc/Transport/message-count" gives "Transport.message-count"); null
     * when the path has no statistic segment.
     */
    static String statName(String lhs, String domain) {
        if (lhs == null) {
            return null;
        }
        String path = lhs;
        // The domain is found anywhere in the path, not only at its start, and everything up to it
        // plus one separator character is cut.
        if (domain != null && path.indexOf(domain) >= 0) {
            // Example: lhs "dom/svc/Transport/message-count" with domain "dom" cuts 0 + 3 + 1 = 4
            // characters, leaving "svc/Transport/message-count".
            path = path.substring(path.indexOf(domain) + domain.length() + 1);
        }
        String[] tokens = path.split("/");
        // After the cut, the first token is the service, so a path with no second token names no
        // statistic; "dom/svc" with domain "dom" gives null.
        if (tokens.length < 2) {
            return null;
        }
        // Token 0, the service, is skipped and the rest are joined with dots: ["svc", "Transport",
        // "message-count"] gives "Transport.message-count".
        StringBuilder s = new StringBuilder(tokens[1]);
        for (int i = 2; i < tokens.length; i++) {
            s.append('.').append(tokens[i]);
        }
        return s.toString();
    }

    /** What a parsed condition is evaluated against: the statistics of the cluster. */
    public interface StatisticsContext extends EvaluationContext {
        /**
         * Read by the expressions that statistic builds, when they are evaluated, not when the
         * condition is parsed.
         */
        Snapshot.ClusterSnapshot getClusterSnapshot();

        DerivedStatMetadataTable getDerivedStatMetadataTable();

        /** The server whose statistics count, or null for those of the whole cluster. */
        String getServerName();
    }

    /**
     * The condition's configuration as an expression that is true when all its comparisons hold:
     * each monitoring expression applies its function (count when none is given) to the service's
     * statistic over the aggregation interval and compares it with the value; each status
     * expression compares the statistic's current status with the value. It is evaluated against a
     * StatisticsContext.
     */
    public static Expression<Boolean> parse(Ref serviceRef, XmlObject conditionConfig) throws XmlException {
        // Unlike validateCondition, an unparseable configuration throws XmlException here instead
        // of becoming a message.
        MonitoringConditionType monCond = MonitoringConditionType.Factory.parse(String.valueOf(conditionConfig));
        String domain = serviceRef.getParentRef() == null ? null : serviceRef.getParentRef().getGlobalName();
        // One interval expression is shared by every statistic of the condition.
        Expression<Long> interval = constant(monCond.getAggregationInterval());
        List<Expression<Boolean>> tests = new ArrayList<Expression<Boolean>>();
        for (MonCondExprType expr : monCond.getMonCondExprArray()) {
            // Count stays the default when the function is absent or matches no StatFunction name.
            // Matching ignores case and surrounding spaces, so " COUNT " still selects Count.
            StatisticExpression.StatFunction function = StatisticExpression.StatFunction.Count;
            for (StatisticExpression.StatFunction f : StatisticExpression.StatFunction.values()) {
                if (f.name().equalsIgnoreCase(String.valueOf(expr.getFunction()).trim())) {
                    function = f;
                }
            }
            // Nothing is checked here. A null or unknown operator, or a value that is not a
            // number, throws NullPointerException, IllegalArgumentException from compare, or
            // NumberFormatException.
            tests.add(compare(statistic(function, serviceRef, statName(expr.getLhs(), domain), interval),
                expr.getOperator().trim(), Double.parseDouble(expr.getRhs().trim())));
        }
        for (StatusCondExprType expr : monCond.getStatusCondExprArray()) {
            // Status expressions always read the CurrentStatus function and test equality, e.g.
            // rhs "1" holds only while that status compares equal to 1.0.
            tests.add(compare(statistic(StatisticExpression.StatFunction.CurrentStatus, serviceRef,
                statName(expr.getLhs(), domain), interval), "==", Double.parseDouble(expr.getRhs().trim())));
        }
        // A single comparison is returned unwrapped. Two or more are joined with And, so all must
        // hold.
        return tests.size() == 1 ? tests.get(0) : new LogicalExpression(LogicalExpression.Operator.And, tests);
    }

    private static StatisticExpression statistic(StatisticExpression.StatFunction function, Ref serviceRef,
            String statName, Expression<Long> interval) {
        // The snapshot, metadata table and server name are fetched from the context at evaluation
        // time. Evaluating with a context that is not a StatisticsContext fails with
        // ClassCastException.
        return new StatisticExpression(function,
            new Expression<Snapshot.ClusterSnapshot>(null) {
                protected Snapshot.ClusterSnapshot _evaluate(EvaluationContext context) {
                    return ((StatisticsContext) context).getClusterSnapshot();
                }
            },
            new Expression<DerivedStatMetadataTable>(null) {
                protected DerivedStatMetadataTable _evaluate(EvaluationContext context) {
                    return ((StatisticsContext) context).getDerivedStatMetadataTable();
                }
            },
            new Expression<String>(null) {
                protected String _evaluate(EvaluationContext context) {
                    return ((StatisticsContext) context).getServerName();
                }
            },
            constant(serviceRef), constant(statName), interval);
    }

    private static <T> Expression<T> constant(final T value) {
        return new Expression<T>(null) {
            protected T _evaluate(EvaluationContext context) {
                return value;
            }
        };
    }

    private static Expression<Boolean> compare(final Expression<Number> statistic, final String operator,
            final double value) {
        // The operator is checked once, when the condition is built, so evaluation never meets an
        // unknown one.
        if (!OPERATORS.contains(operator)) {
            throw new IllegalArgumentException("unknown operator " + operator);
        }
        return new Expression<Boolean>(Collections.singletonList(statistic)) {
            protected Boolean _evaluate(EvaluationContext context) {
                // Both sides are compared as doubles. A statistic of 12 against 10 gives c = 1, so
                // ">", ">=" and "!=" are true and "<", "<=" and "==" false.
                int c = Double.compare(statistic.evaluate(context).doubleValue(), value);
                if (operator.equals(">")) return c > 0;
                if (operator.equals(">=")) return c >= 0;
                if (operator.equals("<")) return c < 0;
                if (operator.equals("<=")) return c <= 0;
                if (operator.equals("!=")) return c != 0;
                // Reached only for "==" and "=", the operators left after the tests above.
                return c == 0;
            }
        };
    }
}
