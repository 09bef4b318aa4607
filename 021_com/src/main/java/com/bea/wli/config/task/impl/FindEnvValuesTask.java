/*
 * Searches resources in the session's configuration for environment values that match an
 * EnvValueQuery and returns each hit paired with the ref that owns it. _execute first narrows the
 * candidate refs using the query's explicit refs and resource types, and optionally to refs owned
 * by the session. It then filters each candidate's env values by value type and search string. The
 * static helper rethrows NotFoundException and runtime exceptions unchanged and wraps other
 * checked exceptions in RuntimeException.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.env.EnvValueQuery;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.env.QualifiedEnvValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FindEnvValuesTask extends SessionedTask<List<QualifiedEnvValue>> {
  private final EnvValueQuery query;

  public FindEnvValuesTask(EnvValueQuery query) {
    super(true, "Find Environment Values");
    assertNotNull("environment value query", query);
    this.query = query;
  }

  public static List<QualifiedEnvValue> findEnvValues(ConfigService service,
                                                      String session,
                                                      boolean atomic,
                                                      EnvValueQuery query) throws NotFoundException {
    try {
      return new FindEnvValuesTask(query).
          doExecute(service, session, atomic);
    }
    catch (NotFoundException e) {
      throw e;
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  protected List<QualifiedEnvValue> _execute() throws NotFoundException {
    Set<Ref> refsToSearch = null;
    // A null or empty ref list means no restriction by location; non-resource refs are expanded to
    // all resources beneath them.
    if (query.getRefsToSearch() != null &&
        !(query.getRefsToSearch().size() == 0)) {
      refsToSearch = new HashSet<>();
      for (Ref ref : query.getRefsToSearch()) {
        if (ref.isResourceRef()) {
          refsToSearch.add(ref);
        } else {
          refsToSearch.addAll(getConfigContext().getHierarchy().
              getResources(ref, true));
        }
      }
    }

    Set<Ref> resourceTypeIds = null;
    // Each resource type is turned into the ids of all its instances, so the type filter also
    // becomes a set of refs.
    if (query.getResourceTypes() != null &&
        !(query.getResourceTypes().size() == 0)) {
      resourceTypeIds = new HashSet<>();
      for (String type : query.getResourceTypes()) {
        resourceTypeIds.addAll(
            getConfigContext().getComponentTypeHere(type).getInstanceIds());
      }
    }

    Set<Ref> candidates = null;

    // When both filters are given, the result is their intersection; when neither is, every
    // resource below the domain root is a candidate. Example: refs {A, B} and a type whose
    // instances are {B, C} leave {B}.
    if (refsToSearch != null) {
      if (resourceTypeIds != null) {
        candidates = refsToSearch;
        candidates.retainAll(resourceTypeIds);
      } else {
        candidates = refsToSearch;
      }
    } else if (resourceTypeIds != null) {
      candidates = resourceTypeIds;
    } else {
      candidates =
          new HashSet<>(getConfigContext().getHierarchy().
              getResources(Ref.DOMAIN, true));
    }

    // Keeps only refs that the session data reports as owned.
    if (query.isIncludeOnlyModifiedResources()) {
      candidates.retainAll(getConfigContext().getSessionData().getOwnedRefs());
    }

    final List<QualifiedEnvValue> result = new ArrayList<>();
    for (Ref ref : candidates) {
      Collection<NonQualifiedEnvValue> envValues = null;
      try {
        envValues =
            getConfigContext().getMetadata(ref).getSummary().getEnvValues();
      }
      catch (NotFoundException e) {
        // A candidate whose metadata cannot be found is skipped instead of failing the whole
        // search.
        continue;
      }


      for (NonQualifiedEnvValue envValue : envValues) {
        // A null value-type set accepts every type.
        if (query.getEnvValueTypes() != null &&
            !(query.getEnvValueTypes().contains(envValue.getEnvValueType()))) {
          continue;
        }

        final String stringValue =
          (envValue.getValue() == null ? null : envValue.getValue().toString());
        // With a search string, a value passes only if it is non-null and either equals the string
        // when isCompleteMatch is true or contains it otherwise; without a search string, every
        // value passes. Example: searching for "host" matches "myhost:80" only when complete match
        // is off.
        if (query.getSearchString() != null &&
            !(query.isCompleteMatch() &&
        stringValue != null && stringValue.equals(query.getSearchString())) &&
            !(!query.isCompleteMatch() &&
            stringValue != null && stringValue.contains(query.getSearchString()))) {
          continue;
        }

          result.add(new QualifiedEnvValue(ref, envValue));
      }
    }
    return result;
  }
}
