// Stand-in for the server's JWTGenerator, for tests; the real one needs the running server.
package org.wso2.carbon.apimgt.keymgt.token;

import java.util.Map;
import java.util.TreeMap;

import org.wso2.carbon.apimgt.api.APIManagementException;
import org.wso2.carbon.apimgt.impl.token.ClaimsRetriever;
import org.wso2.carbon.apimgt.keymgt.service.TokenValidationContext;

public class JWTGenerator {

    private ClaimsRetriever claimsRetriever;

    public ClaimsRetriever getClaimsRetriever() {
        return claimsRetriever;
    }

    public void setClaimsRetriever(ClaimsRetriever claimsRetriever) {
        this.claimsRetriever = claimsRetriever;
    }

    public String getDialectURI() {
        return ClaimsRetriever.DEFAULT_DIALECT_URI;
    }

    /**
     * This stub returns an empty map, whereas the server's generator fills in the standard token
     * claims.
     */
    public Map<String, String> populateStandardClaims(TokenValidationContext context) throws APIManagementException {
        return new TreeMap<>();
    }

    public Map<String, String> populateCustomClaims(TokenValidationContext context) throws APIManagementException {
        return new TreeMap<>();
    }
}
