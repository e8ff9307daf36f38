/*
 * Stand-in hospital server (not part of the app): the API codes of the article screens.
 */
package hospital.server;

import org.json.JSONObject;

public class ArticleApis extends Apis {

    @Override
    public JSONObject answer(String api, JSONObject params, JSONObject data, String base) throws Exception {
        return null;
    }
}
