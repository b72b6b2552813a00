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

    /**
     * Host names are compared in lower case. A trailing dot is added to both sides, so "a.com"
     * matches a SAN of "a.com.".
     */
    public final boolean verifyHostname(String str, X509Certificate x509Certificate) {
        // IP addresses are matched against IP SANs (type 7), host names against DNS SANs (type 2)
        if (Util.verifyAsIpAddress(str)) {
            List<String> subjectNamesOfType = getSubjectNamesOfType(x509Certificate, 7);
            int size = subjectNamesOfType.size();
            for (int i = 0; i < size; i++) {
                if (str.equalsIgnoreCase(subjectNamesOfType.get(i))) {
                    return true;
                }
            }
            return false;
        }
        String lowerCase = str.toLowerCase(Locale.US);
        Iterator<String> it = getSubjectNamesOfType(x509Certificate, 2).iterator();
        while (it.hasNext()) {
            String next = it.next();
            boolean z = false;
            // An empty name, a leading dot or a trailing ".." on either side never matches.
            if (lowerCase != null && lowerCase.length() != 0 && !lowerCase.startsWith(".") && !lowerCase.endsWith("..") && next != null && next.length() != 0 && !next.startsWith(".") && !next.endsWith("..")) {
                if (!lowerCase.endsWith(".")) {
                    lowerCase = lowerCase.concat(".");
                }
                if (!next.endsWith(".")) {
                    next = next.concat(".");
                }
                String lowerCase2 = next.toLowerCase(Locale.US);
                // A name without "*" needs an exact match. A wildcard is accepted only as one
                // leading "*." label. A bare "*.", or a host shorter than the pattern, is
                // rejected, so "*.example.com." never matches "example.com.".
                if (!lowerCase2.contains("*")) {
                    z = lowerCase.equals(lowerCase2);
                } else if (lowerCase2.startsWith("*.") && lowerCase2.indexOf(42, 1) == -1 && lowerCase.length() >= lowerCase2.length() && !"*.".equals(lowerCase2) && lowerCase.endsWith(lowerCase2.substring(1))) {
                    // A wildcard covers exactly one label: no dot may precede the matched suffix
                    int length = lowerCase.length() - lowerCase2.substring(1).length();
                    z = length <= 0 || lowerCase.lastIndexOf(46, length - 1) == -1;
                }
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    public static List<String> getSubjectNames(X509Certificate certificate) {
        // IP SANs come first, then DNS names.
        List<String> subjectNamesOfType = getSubjectNamesOfType(certificate, 7);
        List<String> subjectNamesOfType2 = getSubjectNamesOfType(certificate, 2);
        ArrayList arrayList = new ArrayList(subjectNamesOfType2.size() + subjectNamesOfType.size());
        arrayList.addAll(subjectNamesOfType);
        arrayList.addAll(subjectNamesOfType2);
        return arrayList;
    }

    public static List<String> getSubjectNamesOfType(X509Certificate x509Certificate, int type) {
        ArrayList arrayList = new ArrayList();
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            // This is null when the certificate has no SAN extension. The subject Common Name is
            // never consulted, so such a certificate matches nothing.
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> list : subjectAlternativeNames) {
                if (list != null && list.size() >= 2) {
                    // Each entry is [type, value]. The type is checked before the value is cast to
                    // String.
                    Integer num = (Integer) list.get(0);
                    if (num != null && num.intValue() == type) {
                        String str = (String) list.get(1);
                        if (str != null) {
                            arrayList.add(str);
                        }
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException unused) {
            return Collections.emptyList();
        }
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String str, SSLSession session) {
        try {
            // Only the first peer certificate is checked. Any SSLException, including an
            // unverified peer, yields false.
            return verifyHostname(str, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException unused) {
            return false;
        }
    }
}
