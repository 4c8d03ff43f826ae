/*
 * Tests EquaJwtGenerator's claim maps by acting as its own ClaimsRetriever, checking one context
 * first without a retriever, then with this one plugged in.
 */
package cz.ralnono.equajwt;

import static org.junit.Assert.*;

import java.util.SortedMap;

import org.junit.Test;
import org.wso2.carbon.apimgt.impl.dto.APIKeyValidationInfoDTO;
import org.wso2.carbon.apimgt.impl.token.ClaimsRetriever;
import org.wso2.carbon.apimgt.keymgt.service.TokenValidationContext;

public class EquaJwtGeneratorTest implements ClaimsRetriever {

    @Override
    public void init() {
    }

    @Override
    public SortedMap<String, String> getClaims(String endUserName) {
        // Returns null for any user, yet custom claims are expected non-null once this retriever
        // is set.
        return null;
    }

    @Override
    public String getDialectURI(String endUserName) {
        // Supplies the enduser claim prefix expected in the second standard-claims check.
        return "urn:equa";
    }

    @Test
    public void claims() throws Exception {
        APIKeyValidationInfoDTO info = new APIKeyValidationInfoDTO();
        info.setEndUserName("jan@equa.cz");
        TokenValidationContext context = new TokenValidationContext();
        context.setValidationInfoDTO(info);
        EquaJwtGenerator generator = new EquaJwtGenerator();
        // Only the name part before @ is expected, and the assertion relies on the map's key
        // order.
        assertEquals("{GFO_ID=jan, http://wso2.org/claims/enduser=jan}", generator.populateStandardClaims(context).toString());
        assertNull(generator.populateCustomClaims(context));
        generator.setClaimsRetriever(this);
        assertEquals("{GFO_ID=jan, urn:equa/enduser=jan}", generator.populateStandardClaims(context).toString());
        assertNotNull(generator.populateCustomClaims(context));
    }
}
