/*
 * Chooses, from an ordered list of connection specs, the first one that accepts a given TLS
 * socket, and applies that spec's cipher suites and protocols to the socket. Each call to
 * configureSecureSocket starts scanning at nextIndex and, on a match, moves nextIndex past it, so
 * repeated calls walk forward through the list. After choosing, it looks ahead and records in
 * hasMoreSpecs whether a later spec would also accept the socket. isFallback is only read in this
 * class; when it is true, the fallback signalling suite is added to the socket.
 */
package app.util;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

import w1.y2_2;

public final class ConnectionSpecSelector {
    /**
     * Typed as Object but cast back to List on each use, and each element that is read is cast to
     * o6.h_2.
     */
    public final Object connectionSpecs;
    public boolean hasMoreSpecs;
    public boolean isFallback;
    /**
     * Index of the first spec the next call examines; it is set to one past each match, so a spec
     * that already matched is skipped on later calls.
     */
    public int nextIndex = 0;

    public ConnectionSpecSelector(List list) {
        this.connectionSpecs = list;
    }

    /**
     * Example: with three specs where only the second and third accept the socket, the first call
     * returns the second, sets nextIndex to 2 and keeps hasMoreSpecs true. The next call returns
     * the third and sets hasMoreSpecs to false, and a third call throws UnknownServiceException.
     */
    public final o6.h_2 configureSecureSocket(SSLSocket socket) throws UnknownServiceException {
        boolean hasMore;
        int fallbackIndex;
        o6.h_2 spec;
        int index = this.nextIndex;
        List specs = (List) this.connectionSpecs;
        int size = specs.size();
        while (true) {
            hasMore = true;
            if (index >= size) {
                spec = null;
                break;
            }
            spec = (o6.h_2) specs.get(index);
            if (spec.a(socket)) {
                this.nextIndex = index + 1;
                break;
            }
            index++;
        }
        // Reached when the scan ran off the end, which includes an empty list or a nextIndex
        // already at the list size; nextIndex is left unchanged.
        if (spec == null) {
            throw new UnknownServiceException("Unable to find acceptable protocols. isFallback=" + this.isFallback + ", modes=" + specs + ", supported protocols=" + Arrays.toString(socket.getEnabledProtocols()));
        }
        // Look-ahead only: it tests later specs without moving nextIndex, so its result affects
        // nothing but hasMoreSpecs.
        int next = this.nextIndex;
        while (true) {
            if (next >= specs.size()) {
                hasMore = false;
                break;
            }
            if (((o6.h_2) specs.get(next)).a(socket)) {
                break;
            }
            next++;
        }
        this.hasMoreSpecs = hasMore;
        boolean fallback = this.isFallback;
        String[] enabledCipherSuites = spec.c;
        // A null list keeps the socket's currently enabled suites; otherwise the socket's enabled
        // list is intersected with the spec's list.
        if (enabledCipherSuites != null) {
            enabledCipherSuites = p6.c_2.k(o6.g_2.b, socket.getEnabledCipherSuites(), enabledCipherSuites);
        } else {
            enabledCipherSuites = socket.getEnabledCipherSuites();
        }
        String[] enabledProtocols = spec.d;
        if (enabledProtocols != null) {
            enabledProtocols = p6.c_2.k(p6.c_2.i, socket.getEnabledProtocols(), enabledProtocols);
        } else {
            enabledProtocols = socket.getEnabledProtocols();
        }
        // Searches the socket's supported suites, not its enabled ones, for the fallback
        // signalling suite, using the same comparator as the cipher intersection; fallbackIndex
        // stays -1 when the suite is absent.
        String[] supportedCipherSuites = socket.getSupportedCipherSuites();
        t2.a_2 comparator = o6.g_2.b;
        byte[] emptyBytes = p6.c_2.a;
        int length = supportedCipherSuites.length;
        int position = 0;
        while (true) {
            if (position >= length) {
                fallbackIndex = -1;
                break;
            }
            if (comparator.compare(supportedCipherSuites[position], "TLS_FALLBACK_SCSV") == 0) {
                fallbackIndex = position;
                break;
            }
            position++;
        }
        // On a fallback attempt, append TLS_FALLBACK_SCSV to the enabled cipher suites.
        if (fallback && fallbackIndex != -1) {
            String fallbackScsv = supportedCipherSuites[fallbackIndex];
            int cipherCount = enabledCipherSuites.length;
            String[] withFallback = new String[cipherCount + 1];
            System.arraycopy(enabledCipherSuites, 0, withFallback, 0, enabledCipherSuites.length);
            withFallback[cipherCount] = fallbackScsv;
            enabledCipherSuites = withFallback;
        }
        // The filtered lists are built into a new spec only to push them onto the socket; the
        // method still returns the matched spec from the list, not this applied copy.
        y2_2 builder = new y2_2(spec);
        builder.a(enabledCipherSuites);
        builder.e(enabledProtocols);
        o6.h_2 appliedSpec = new o6.h_2(builder);
        String[] appliedProtocols = appliedSpec.d;
        // A null array leaves the socket's current setting for that list as it is.
        if (appliedProtocols != null) {
            socket.setEnabledProtocols(appliedProtocols);
        }
        String[] appliedCipherSuites = appliedSpec.c;
        if (appliedCipherSuites != null) {
            socket.setEnabledCipherSuites(appliedCipherSuites);
        }
        return spec;
    }
}
