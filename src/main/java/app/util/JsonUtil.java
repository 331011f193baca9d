/*
 * Parses JSON text into an object of a given class with one shared default Gson.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import statusbar.StatusBarHelper;

public abstract class JsonUtil {
    public static final Gson gson = new GsonBuilder().create();

    /**
     * Any parse exception is printed and logged and null is returned, so callers check for null.
     */
    public static final Object fromJson(Class cls, String json) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            StatusBarHelper.log();
            return null;
        }
    }
}
