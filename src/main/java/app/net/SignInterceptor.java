/*
 * Adds a token header to each request passed through it, after building an MD5 digest over the
 * query values. The query is flattened into names and values, each distinct name keeps its first
 * value, the values are joined in name order, a fixed suffix is appended, and the digest becomes
 * uppercase hex. StatusBarHelper.refresh runs before the request proceeds. Any failure, checked or
 * not, leaves intercept as the original throwable.
 */
package app.net;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

import app.navigation.UserSession;
import statusbar.StatusBarHelper;

public final class SignInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Request request = chain.request();
            HttpUrl url = request.url();
            List namesAndValues = queryNamesAndValues(url);
            Iterable names;
            if (namesAndValues == null) {
                names = Collections.emptySet();
            } else {
                // LinkedHashSet drops repeated names but keeps first-seen order, e.g. ?b=2&a=1&a=3
                // gives {b, a}.
                Set set = new LinkedHashSet<>();
                int size = namesAndValues.size();
                for (int i = 0; i < size; i += 2) {
                    set.add((String) namesAndValues.get(i));
                }
                names = Collections.unmodifiableSet(set);
            }
            // Query parameters sorted by name, each mapped to its first value
            TreeMap treeMap = new TreeMap<>();
            for (String key : (Iterable<String>) names) {
                // The pairs are rebuilt for each name; every name in the set occurs in them, so
                // values has at least one entry for get(0).
                List pairs = queryNamesAndValues(url);
                List values;
                if (pairs == null) {
                    values = Collections.emptyList();
                } else {
                    ArrayList found = new ArrayList<>();
                    int size = pairs.size();
                    for (int i = 0; i < size; i += 2) {
                        if (key.equals(pairs.get(i))) {
                            found.add((String) pairs.get(i + 1));
                        }
                    }
                    values = Collections.unmodifiableList(found);
                }
                Object first = values.get(0);
                // TreeMap orders keys by String.compareTo, so the example becomes {a=1, b=2} and
                // the second a value, 3, is dropped.
                treeMap.put(key, first);
            }
            String sign;
            // A request with no query gives an empty sign, so only the suffix is hashed.
            if (treeMap.isEmpty()) {
                sign = "";
            } else {
                Iterable sortedValues = treeMap.values();
                Iterator iterator = sortedValues.iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object joined = iterator.next();
                // Values are concatenated with no separator: {a=1, b=2} joins to "12".
                while (iterator.hasNext()) {
                    String next = (String) iterator.next();
                    joined = (String) joined + next;
                }
                sign = (String) joined;
            }
            String salted = sign.concat("XXXXXXXXX");
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = salted.getBytes(StandardCharsets.UTF_8);
            byte[] digest = md5.digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff maps the signed byte to 0 to 255, e.g. -1 becomes ff; single
                // digits such as a get a leading 0, so the 16 digest bytes always give 32
                // characters.
                String hexString = Integer.toHexString(b & 0xff);
                if (hexString.length() == 1) {
                    sb.append("0");
                }
                sb.append(hexString);
            }
            String hex = sb.toString();
            // Locale.ROOT keeps the case mapping the same whatever the device locale is.
            String upperSign = hex.toUpperCase(Locale.ROOT);
            "sign = ".concat(upperSign);
            StatusBarHelper.refresh();
            // Only the session token is attached as a header; the computed sign is not sent
            Request.Builder requestBuilder = request.newBuilder();
            String token = UserSession.token;
            // header replaces any token header the request already had instead of adding a second
            // one.
            requestBuilder.header("token", token);
            return chain.proceed(requestBuilder.build());
        } catch (Throwable thrown) {
            // This override declares no checked exceptions, so checked ones from MessageDigest or
            // proceed are rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // The query as one list, names at even indexes and values after them; null without a query
    private static List queryNamesAndValues(HttpUrl url) {
        if (url.querySize() == 0) {
            return null;
        }
        List list = new ArrayList<>();
        for (int i = 0; i < url.querySize(); i++) {
            list.add(url.queryParameterName(i));
            list.add(url.queryParameterValue(i));
        }
        return list;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
