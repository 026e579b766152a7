package com.facebook.ads.config;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Arguments of Dropbox's content calls.
 */
public class DropUtils {

    /**
     * The "Dropbox-API-Arg" of a file download: {"path": "/<repo>/<file>"}, where file is the
     * player's url. Without a repo the url is the whole path.
     */
    public static Map<String, String> getParam(String url, String repo) {
        String file = trimSlashes(url);
        // E.g. url "/movies/a.mp4/" and repo "/store/" give "/store/movies/a.mp4". An empty repo
        // gives "/movies/a.mp4".
        String path = TextUtils.isEmpty(repo) ? "/" + file : "/" + trimSlashes(repo) + "/" + file;
        Map<String, String> param = new HashMap<>();
        param.put("path", path);
        return param;
    }

    private static String trimSlashes(String value) {
        // Null is treated as empty instead of throwing.
        String s = value == null ? "" : value;
        int start = 0;
        int end = s.length();
        while (start < end && s.charAt(start) == '/') start++;
        while (end > start && s.charAt(end - 1) == '/') end--;
        return s.substring(start, end);
    }
}
