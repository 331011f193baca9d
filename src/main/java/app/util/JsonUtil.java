package app.util;

import app.helper.StatusBarHelper;

public abstract class JsonUtil {
    public static final com.google.gson.i_2 gson = new com.google.gson.j_2().a();

    /**
     * Returns null on any parse failure, so callers must check for null.
     */
    public static final Object fromJson(Class cls, String json) {
        try {
            return gson.b(cls, json);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            StatusBarHelper.log();
            return null;
        }
    }
}
