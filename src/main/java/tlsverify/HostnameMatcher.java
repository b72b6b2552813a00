/*
 * Decides whether a peer certificate is valid for the host name a TLS client connected to, as a
 * HostnameVerifier. verify takes the first peer certificate from the session and passes it to
 * verifyHostname, which compares the host only with subject alternative names read by
 * getSubjectNamesOfType; the subject common name is not used. getSubjectNames merges both kinds,
 * IP addresses first. The class holds no state, and one shared INSTANCE serves all callers.
 */
package tlsverify;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;

public final class HostnameMatcher implements HostnameVerifier {

    public static final HostnameMatcher INSTANCE = new HostnameMatcher();

    public final boolean verifyHostname(String hostname, X509Certificate certificate) {
        // IP addresses are matched against IP SANs (type 7), host names against DNS SANs (type 2)
        if (Util.verifyAsIpAddress(hostname)) {
            List<String> ipAddresses = getSubjectNamesOfType(certificate, 7);
            int size = ipAddresses.size();
            for (int i = 0; i < size; i++) {
                // The comparison is on text, ignoring case, so "::1" does not match an entry
                // written as "0:0:0:0:0:0:0:1".
                if (hostname.equalsIgnoreCase(ipAddresses.get(i))) {
                    return true;
                }
            }
            return false;
        }
        String lowerHostname = hostname.toLowerCase(Locale.US);
        Iterator<String> it = getSubjectNamesOfType(certificate, 2).iterator();
        while (it.hasNext()) {
            String pattern = it.next();
            boolean matches = false;
            // Empty names, names that start with a dot and names that end in two dots never match.
            if (lowerHostname != null && lowerHostname.length() != 0 && !lowerHostname.startsWith(".") && !lowerHostname.endsWith("..") && pattern != null && pattern.length() != 0 && !pattern.startsWith(".") && !pattern.endsWith("..")) {
                // Both sides get a trailing dot so that "example.com" and "example.com." compare
                // equal; lowerHostname keeps its dot for the later patterns.
                if (!lowerHostname.endsWith(".")) {
                    lowerHostname = lowerHostname.concat(".");
                }
                if (!pattern.endsWith(".")) {
                    pattern = pattern.concat(".");
                }
                String lowerPattern = pattern.toLowerCase(Locale.US);
                // Without '*' the match must be exact. A wildcard is accepted only as a leading
                // "*." with no other '*', never as "*." alone, and the host must end with the
                // pattern minus its '*'.
                if (!lowerPattern.contains("*")) {
                    matches = lowerHostname.equals(lowerPattern);
                } else if (lowerPattern.startsWith("*.") && lowerPattern.indexOf(42, 1) == -1 && lowerHostname.length() >= lowerPattern.length() && !"*.".equals(lowerPattern) && lowerHostname.endsWith(lowerPattern.substring(1))) {
                    // A wildcard covers exactly one label: no dot may precede the matched suffix
                    int suffixStart = lowerHostname.length() - lowerPattern.substring(1).length();
                    matches = suffixStart <= 0 || lowerHostname.lastIndexOf(46, suffixStart - 1) == -1;
                }
            }
            if (matches) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses the SAN extension twice, once for each type, and puts IP entries before DNS entries.
     */
    public static List<String> getSubjectNames(X509Certificate certificate) {
        List<String> ipAddresses = getSubjectNamesOfType(certificate, 7);
        List<String> dnsNames = getSubjectNamesOfType(certificate, 2);
        ArrayList names = new ArrayList(dnsNames.size() + ipAddresses.size());
        names.addAll(ipAddresses);
        names.addAll(dnsNames);
        return names;
    }

    public static List<String> getSubjectNamesOfType(X509Certificate certificate, int type) {
        ArrayList result = new ArrayList();
        try {
            // This is null when the certificate has no SAN extension; a parse failure gives an
            // empty list, so verifyHostname returns false.
            Collection<List<?>> subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> entry : subjectAlternativeNames) {
                if (entry != null && entry.size() >= 2) {
                    // The first element is the X.509 GeneralName tag (2 for dNSName, 7 for
                    // iPAddress); entries of other types, and short or null entries, are skipped.
                    Integer entryType = (Integer) entry.get(0);
                    if (entryType != null && entryType.intValue() == type) {
                        String name = (String) entry.get(1);
                        if (name != null) {
                            result.add(name);
                        }
                    }
                }
            }
            return result;
        } catch (CertificateParsingException unused) {
            return Collections.emptyList();
        }
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        try {
            // Only the first peer certificate, the leaf, is checked. getPeerCertificates throws
            // SSLPeerUnverifiedException, an SSLException, when the peer is unverified, and this
            // gives false.
            return verifyHostname(hostname, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException unused) {
            return false;
        }
    }
}
