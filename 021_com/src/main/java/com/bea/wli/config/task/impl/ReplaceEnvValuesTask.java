/*
 * Does a find-and-replace over environment values and writes the changed values back into their
 * owning components. A FindEnvValuesTask built from the same query finds the matches inside this
 * task's transaction. Each match whose type is a simple env value gets a new value made by text
 * substitution, converted back to the original value's Java type. The new values are grouped by
 * owning Ref, and each owner is then updated once through its type definition's setEnvValues.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.ComponentType;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.env.EnvValueQuery;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.env.QualifiedEnvValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** @noinspection unchecked*/
public class ReplaceEnvValuesTask extends SessionedTask<Integer> {
    /**
     * Only its _execute is called, directly, so it runs in this task's transaction and session
     * rather than starting its own.
     */
    private final FindEnvValuesTask fev;
    private final String searchString;
    private final String replacement;

    public ReplaceEnvValuesTask(EnvValueQuery query, String replacement) {
        // Writable and not forced into a system transaction; the description carries no arguments.
        super(false, new TaskDescription(TaskDescription.Type.FIND_AND_REPLACE, null));
        SessionedTask.assertNotNull("environment value query", query);
        SessionedTask.assertNotNull("replacement string", replacement);
        fev = new FindEnvValuesTask(query);
        this.searchString = query.getSearchString();
        this.replacement = replacement;
    }

    public static int replaceEnvValues(ConfigService configService, String txname,
                                       boolean systemTransaction, EnvValueQuery query,
                                       String replacement) throws ValidationException, UpdateException {
        try {
            // ValidationException, UpdateException and runtime exceptions pass through unchanged;
            // any other checked exception is wrapped in a RuntimeException.
            return new ReplaceEnvValuesTask(query, replacement).doExecute(configService, txname, systemTransaction);
        } catch (ValidationException ve) {
            throw ve;
        } catch (UpdateException ue) {
            throw ue;
        } catch (RuntimeException re) {
            throw re;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    protected Integer _execute() throws ValidationException, UpdateException {
        List<QualifiedEnvValue> qevs = fev._execute();
        Map<Ref, Collection<NonQualifiedEnvValue>> replacementMap = new HashMap<Ref, Collection<NonQualifiedEnvValue>>();
        for (QualifiedEnvValue qev : qevs) {
            // Complex env values are left untouched, but they still count toward the returned
            // total.
            boolean simple = getConfigService().getEnvValueMetadata(qev.getEnvValueType()).isSimpleEnvValue();
            if (!simple) {
                continue;
            }
            final String replValue;
            if (searchString == null) {
                replValue = replacement;
            }
            else {
                replValue = qev.getValue().toString().replace(searchString, replacement);
            }
            // For an Integer 7001 with search "70" and replacement "80", the text "8001" is parsed
            // back to the Integer 8001; text that no longer parses makes this throw a
            // NumberFormatException.
            Object value = convert(qev.getValue(), replValue);
            NonQualifiedEnvValue nqev = new NonQualifiedEnvValue(qev.getEnvValueType(), qev.getLocation(),
                value);

            // Grouping by owner lets each component be read and updated once, even when several of
            // its values matched.
            Collection<NonQualifiedEnvValue> nqevs = replacementMap.get(qev.getOwner());
            if (nqevs == null) {
                nqevs = new ArrayList<NonQualifiedEnvValue>();
                replacementMap.put(qev.getOwner(), nqevs);
            }
            nqevs.add(nqev);
        }
        for (Ref ref : replacementMap.keySet()) {
            Collection<NonQualifiedEnvValue> nqevs = replacementMap.get(ref);
            ComponentType compType = getConfigContext().getComponentTypeHere(ref.getTypeId());
            // setEnvValues receives the current instance and the new values, and its result is
            // passed straight to update.
            Object componentInstance = compType.getValue(ref, true);
            compType.update(ref,
                getConfigService().getTypeDef(ref.getTypeId()).setEnvValues(ref, componentInstance, nqevs));
        }
        // Counts every match the query found, including the non-simple ones skipped above.
        return qevs.size();
    }

    /**
     * Boolean.parseBoolean yields false for any text other than "true" in any case, a Character
     * keeps only the first char and fails on empty text, and unknown types are returned as the
     * plain string.
     */
    private static Object convert(Object simpleValue, String replValue) {
        if (simpleValue instanceof String) {
            return replValue;
        } else if (simpleValue instanceof Integer) {
            return Integer.parseInt(replValue);
        } else if (simpleValue instanceof Long) {
            return Long.parseLong(replValue);
        } else if (simpleValue instanceof Double) {
            return Double.parseDouble(replValue);
        } else if (simpleValue instanceof Boolean) {
            return Boolean.parseBoolean(replValue);
        } else if (simpleValue instanceof Float) {
            return Float.parseFloat(replValue);
        } else if (simpleValue instanceof Short) {
            return Short.parseShort(replValue);
        } else if (simpleValue instanceof Byte) {
            return Byte.parseByte(replValue);
        } else if (simpleValue instanceof Character) {
            return replValue.charAt(0);
        } else {
            return replValue;
        }
    }
}
