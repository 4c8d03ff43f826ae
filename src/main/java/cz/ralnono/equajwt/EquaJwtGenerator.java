package cz.ralnono.equajwt;

import java.util.Map;

import org.wso2.carbon.apimgt.api.APIManagementException;
import org.wso2.carbon.apimgt.impl.token.ClaimsRetriever;
import org.wso2.carbon.apimgt.keymgt.service.TokenValidationContext;
import org.wso2.carbon.apimgt.keymgt.token.JWTGenerator;

public class EquaJwtGenerator extends JWTGenerator {

    @Override
    public Map<String, String> populateStandardClaims(TokenValidationContext validationContext)
            throws APIManagementException {

        // determine dialect URI.
        String dialect;

        // With a ClaimsRetriever the dialect is resolved per end user; otherwise the generator's
        // configured dialect URI is used.
        ClaimsRetriever claimsRetriever = getClaimsRetriever();
        if (claimsRetriever != null) {
            dialect = claimsRetriever.getDialectURI(validationContext.getValidationInfoDTO().getEndUserName());
        } else {
            dialect = getDialectURI();
        }

        String endUserName = validationContext.getValidationInfoDTO().getEndUserName();

        // GFO_ID - část před @ v emailové adrese
        // Super volání metody pro zbytek položek, které přidává JWTGenerator
        Map<String,String> pom = super.populateStandardClaims(validationContext);

        // GFO_ID (jednoduché jméno věci)
        pom.put("GFO_ID", endUserName.split("@")[0]);

        // v plném zápisu dialect + /enduser
        pom.put(dialect + "/enduser", endUserName.split("@")[0]);

        return pom;
    }


    @Override
    public Map<String, String> populateCustomClaims(TokenValidationContext validationContext)
            throws APIManagementException {

        // Custom claims come only through a ClaimsRetriever; without one this returns null instead
        // of an empty map, so callers must handle null.
        if (getClaimsRetriever() != null) {

            // pokud chceme všechny claims z nastavení, tak zavolejme super
            return super.populateCustomClaims(validationContext);
        }

        // bez ClaimsRetrieveru nevracíme custom claims, vracíme null.
        return null;
    }
}
