package zj.health.patient.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a JSON array of objects into models through their (JSONObject) constructors.
 */
public final class ParseUtil {

    private ParseUtil() {
    }

    /**
     * Appends one model per object of the array to list (a new list when it is null) and returns
     * it; a null array adds nothing.
     */
    @SuppressWarnings("unchecked")
    public static <L extends List> L parseList(L list, JSONArray array, Class<?> cls) {
        if (list == null) {
            // The cast is unchecked: with a null list, L must accept an ArrayList or the caller's
            // assignment throws.
            list = (L) new ArrayList();
        }
        if (array == null) {
            return list;
        }
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                // Elements that are not objects are skipped: [{...}, 3, null] adds one model.
                if (object != null) {
                    list.add(cls.getConstructor(JSONObject.class).newInstance(object));
                }
            }
        } catch (Exception e) {
            // Also wraps an exception thrown by the constructor; models added before it stay in
            // the list.
            throw new IllegalArgumentException(cls.getName() + " needs a public (JSONObject) constructor", e);
        }
        return list;
    }
}
