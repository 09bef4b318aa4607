/*
 * Maps policy references to "policy:" URIs and back, using the policy repository to translate
 * between a reference and its policy id. Lookup failures surface as URISyntaxException, and null
 * input raises IllegalArgumentException.
 */
package com.bea.wli.sb.resources.wspolicy;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.ResourceConstants;
import com.bea.wli.sb.resources.url.UriRewriter;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Rewrites policy references to "policy:" URIs and back
 */
public class WsPolicyUriRewriter implements UriRewriter {

    @Override
    public String getUri(Ref ref)
            throws URISyntaxException {

        if (ref == null) {
            throw new IllegalArgumentException("null reference");
        }
        // A ref the repository does not know becomes a URISyntaxException whose reason is the
        // lookup's message.
        String policyId;
        try {
            policyId = WsPolicyRepository.get().getPolicyId(ref);
        } catch (NotFoundException nfe) {
            throw new URISyntaxException("cannot resolve reference",
                                         nfe.getMessage());
        }
        // For policy id abc, the string "policy:abc" is built through the shared URI helper.
        URI uri = ResourceConstants.toURI("policy:" + policyId);
        return uri.toString();
    }

    @Override
    public Ref getReference(String uriString)
            throws URISyntaxException {

        if (uriString == null) {
            throw new IllegalArgumentException("null uriString");
        }
        URI uri = new URI(uriString);
        // URI.getScheme() returns the scheme without the trailing colon
        if ((uri.isAbsolute()) && ("policy".equals(uri.getScheme()))) {
            // For "policy:abc" the scheme-specific part is "abc", the id looked up in the
            // repository.
            String policyId = uri.getSchemeSpecificPart();
            try {
                // return the policy ref as returned by the policy repository
                return WsPolicyRepository.get().getPolicyRefForId(policyId);
            } catch (NotFoundException nfe) {
                throw new URISyntaxException("cannot resolve uri " + uriString,
                                             nfe.getMessage());
            }
        }
        throw new URISyntaxException("unexpected uri (" + uriString + ")",
                                     "scheme must be 'policy:'");
    }
}
