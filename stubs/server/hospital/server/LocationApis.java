/*
 * Stand-in hospital server (not part of the app): the API codes of the location screens: the
 * floor and department guide (F001002), the departments whose name holds "faculty_name" (all
 * when it is empty), each with its "floorList", paged.
 */
package hospital.server;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocationApis extends Apis {

    @Override
    public JSONObject answer(String api, JSONObject params, JSONObject data, String base) throws Exception {
        if ("F001002".equals(api)) {
            JSONArray faculties = data.getJSONObject("location").getJSONArray("faculty");
            String name = params.optString("faculty_name");
            JSONArray found = new JSONArray();
            for (int i = 0; i < faculties.length(); i++) {
                if (faculties.getJSONObject(i).getString("faculty_name").contains(name)) {
                    found.put(faculties.get(i));
                }
            }
            return page(found, params, "list");
        }
        return null;
    }
}
