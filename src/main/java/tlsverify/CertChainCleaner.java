/*
 * Rebuilds a presented certificate chain into an ordered path from the leaf to a trusted root.
 * clean starts from the first certificate, asks trustRootIndex for a trusted issuer of the latest
 * certificate, and when none is found searches the remaining presented certificates for one that
 * signed it, using verifySignature. trustRootIndex is the only state, and equals and hashCode both
 * compare it.
 */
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

    public final TrustRootIndex trustRootIndex;

    public CertChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    // True if toVerify was issued and signed by signingCert.
    public final boolean verifySignature(X509Certificate toVerify, X509Certificate signingCert) {
        // The name comparison is a quick filter before the costly signature check; matching names
        // with a bad signature still give false.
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
        // Equality and hashCode depend only on trustRootIndex, so the two stay consistent.
        return (obj instanceof CertChainCleaner) && ((CertChainCleaner) obj).trustRootIndex.equals(this.trustRootIndex);
    }

    // Walks from the leaf towards a trusted, self-signed root, taking signers from the presented chain.
    @Override
    public final List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        // A working copy of the presented chain; each signer is removed as it is used, so it
        // cannot be added twice. An empty chain makes removeFirst throw NoSuchElementException.
        ArrayDeque queue = new ArrayDeque(chain);
        ArrayList result = new ArrayList();
        result.add(queue.removeFirst());
        boolean foundTrusted = false;
        // Each pass adds at most one certificate, so a path that has not reached a self-signed
        // trusted cert after nine passes ends in the "too long" exception.
        for (int i = 0; i < 9; i++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
            X509Certificate trustedCert = this.trustRootIndex.findByIssuerAndSignature(toVerify);
            if (trustedCert != null) {
                // A leaf that is itself the trusted root is not added a second time.
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }
                // Only a self-signed trusted cert ends the walk; a trusted intermediate sets
                // foundTrusted, and the next pass continues from it.
                if (verifySignature(trustedCert, trustedCert)) {
                    return result;
                }
                foundTrusted = true;
            } else {
                Iterator it = queue.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // When no presented certificate signed the latest one, the path so far is
                        // returned only if it already includes a trusted cert.
                        if (!foundTrusted) {
                            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
                        }
                        return result;
                    }
                    X509Certificate signingCertificate = (X509Certificate) it.next();
                    if (verifySignature(toVerify, signingCertificate)) {
                        it.remove();
                        result.add(signingCertificate);
                        break;
                    }
                }
            }
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    @Override
    public final int hashCode() {
        return this.trustRootIndex.hashCode();
    }
}
