/*
 * The host is read from the system property on every call, so setting or clearing it at run time
 * takes effect on the next request.
 */
package com.sq580.user.net;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The setting that points the app's servers at another host: the system property "sq580.host"
 * (e.g. http://127.0.0.1:8580). When it is set, every request of the app's HTTP clients and the
 * socket addresses go to that host, with the path and query kept and the host named in the code
 * sent as X-Forwarded-Host. When it is unset, every address stays as written.
 */
public final class HostSetting {
    public static final Interceptor INTERCEPTOR = chain -> chain.proceed(point(chain.request()));

    private HostSetting() {
    }

    private static HttpUrl target() {
        String host = System.getProperty("sq580.host");
        // A value HttpUrl cannot parse gives null, which counts the same as an unset property.
        return host == null || host.isEmpty() ? null : HttpUrl.parse(host);
    }

    public static String url(String url) {
        HttpUrl target = target();
        HttpUrl from = HttpUrl.parse(url);
        // Also returns the input unchanged when it is not a parsable HTTP or HTTPS URL.
        return target == null || from == null ? url : point(from, target).toString();
    }

    public static Request point(Request request) {
        HttpUrl target = target();
        if (target == null) {
            return request;
        }
        // X-Forwarded-Host gets the host name only, without the port, and replaces any header of
        // that name already present.
        return request.newBuilder().url(point(request.url(), target)).header("X-Forwarded-Host", request.url().host()).build();
    }

    private static HttpUrl point(HttpUrl from, HttpUrl target) {
        // Only scheme, host and port change; user info, path, query and fragment stay, and a
        // target without a port gets its scheme's default port.
        return from.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }
}
