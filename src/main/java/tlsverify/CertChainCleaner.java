package tlsverify;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.tls.TrustRootIndex;

public final class CertChainCleaner extends CertificateChainCleaner {

    public final TrustRootIndex trustedCertIndex;

    public CertChainCleaner(TrustRootIndex trustedCertIndex) {
        this.trustedCertIndex = trustedCertIndex;
    }

    // True if toVerify was issued and signed by signingCert.
    public final boolean verifySignature(X509Certificate toVerify, X509Certificate signingCert) {
        // Comparing names first skips the costly signature check for unrelated certificates.
        if (!toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) {
            return false;
        }
        try {
            toVerify.verify(signingCert.getPublicKey());
            return true;
        } catch (GeneralSecurityException unused) {
            return false;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality and hashCode depend only on trustedCertIndex, so the two stay consistent.
        return (obj instanceof CertChainCleaner) && ((CertChainCleaner) obj).trustedCertIndex.equals(this.trustedCertIndex);
    }

    // Walks from the leaf towards a trusted, self-signed root, taking signers from the presented chain.
    @Override
    public final List<Certificate> clean(List<Certificate> list, String str) throws SSLPeerUnverifiedException {
        // Works on a copy so that removing used signers leaves the caller's list intact. The list
        // must be non-empty, or removeFirst throws NoSuchElementException.
        ArrayDeque arrayDeque = new ArrayDeque(list);
        ArrayList arrayList = new ArrayList();
        arrayList.add(arrayDeque.removeFirst());
        int foundTrusted = 0;
        // At most 9 steps, each adding one certificate. A path that needs more fails with
        // "Certificate chain too long".
        for (int i = 0; i < 9; i++) {
            X509Certificate x509Certificate = (X509Certificate) arrayList.get(arrayList.size() - 1);
            X509Certificate trustedCert = this.trustedCertIndex.findByIssuerAndSignature(x509Certificate);
            if (trustedCert != null) {
                // A leaf that is itself the trusted certificate is not added twice.
                if (arrayList.size() > 1 || !x509Certificate.equals(trustedCert)) {
                    arrayList.add(trustedCert);
                }
                // The walk stops only at a self-signed trusted certificate. A trusted intermediate
                // is appended, and the next step looks up its issuer.
                if (verifySignature(trustedCert, trustedCert)) {
                    return arrayList;
                }
                foundTrusted = 1;
            } else {
                Iterator it = arrayDeque.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // Once any trusted certificate is in the path, running out of presented
                        // signers returns the path instead of failing.
                        if (foundTrusted == 0) {
                            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate);
                        }
                        return arrayList;
                    }
                    X509Certificate x509Certificate2 = (X509Certificate) it.next();
                    // The first presented certificate that verifies is taken and removed, so it
                    // cannot be used again.
                    if (verifySignature(x509Certificate, x509Certificate2)) {
                        it.remove();
                        arrayList.add(x509Certificate2);
                        break;
                    }
                }
            }
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList);
    }

    @Override
    public final int hashCode() {
        return this.trustedCertIndex.hashCode();
    }
}
