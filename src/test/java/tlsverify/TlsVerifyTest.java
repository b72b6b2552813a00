/*
 * Tests HostnameMatcher and CertChainCleaner with three fixed EC certificates that form a root,
 * intermediate and leaf chain. cert() parses each Base64 string through the JDK's X.509
 * CertificateFactory and turns any parse failure into an AssertionError. The tests check host and
 * IP matching against the leaf's subject alternative names and the order of getSubjectNames. They
 * also check that cleaning puts a shuffled chain in signing order up to a trusted root and refuses
 * incomplete or untrusted chains.
 */
package tlsverify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.BasicTrustRootIndex;
import org.junit.Test;

public class TlsVerifyTest {
    // EC certificates made with openssl: root (CN=Root) signed inter (CN=inter.example.com, no SAN),
    // which signed leaf (SAN DNS:*.example.com, DNS:Mail.Test.Org, IP:10.0.0.1).
    static final X509Certificate ROOT = cert("MIIBdTCCARugAwIBAgIUJcDC8x3Ed0bxbPujvdWT6MnnYaAwCgYIKoZIzj0EAwIwDzENMAsGA1UEAwwEUm9vdDAgFw0yNjEyMTYwNjU5NTlaGA8yMTI2MTEyMjA2NTk1OVowDzENMAsGA1UEAwwEUm9vdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABKh85MuL1qCjHt6TBq0an8I1D13597cX7BnMZY68oqwDHV/Jhy2WfxDukr/HIA2GVUYRPFCoOxmzf/diBx50aIOjUzBRMB0GA1UdDgQWBBQ4+R4g91nbATYzpikVSadZo4bOWDAfBgNVHSMEGDAWgBQ4+R4g91nbATYzpikVSadZo4bOWDAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0gAMEUCIQC4waTM4Zto2KpjZAfKoPbzwhqA78AT7tD8esGiUPIkZwIgSFUwiHKNtLtv7NcaywRrQuTLO0KLqsxXr1dMAm1dLDQ=");
    static final X509Certificate INTER = cert("MIIBgTCCASigAwIBAgIUMKmS1Gl4K3pNrXnGcJI/uDFsXi8wCgYIKoZIzj0EAwIwDzENMAsGA1UEAwwEUm9vdDAgFw0yNjEyMTYwNjU5NTlaGA8yMTI2MTEyMjA2NTk1OVowHDEaMBgGA1UEAwwRaW50ZXIuZXhhbXBsZS5jb20wWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQgk32tVlN0D/VEY9uQXDDVCk6H2ekIPv8BRTDQ6TniJ79cxhMGMTp9VpUfRyd2mXLhRLG/J/4peUJe/ccWF5/Ho1MwUTAPBgNVHRMBAf8EBTADAQH/MB0GA1UdDgQWBBRO05kV1ivd5bilTC0+1LvHCdAO0jAfBgNVHSMEGDAWgBQ4+R4g91nbATYzpikVSadZo4bOWDAKBggqhkjOPQQDAgNHADBEAiBzYa5ggzzMiVFwU1Cm60zB4RadkUJF76S03u7PWJ1uGAIgdBUtsXjZTieh91Q5SORHIjzIdM9h1xNdm3fneE8Vgy0=");
    static final X509Certificate LEAF = cert("MIIBoDCCAUagAwIBAgIUcKOo0jvjg+plRNVYwDvCb/hZjIkwCgYIKoZIzj0EAwIwHDEaMBgGA1UEAwwRaW50ZXIuZXhhbXBsZS5jb20wIBcNMjYxMjE2MDY1OTU5WhgPMjEyNjExMjIwNjU5NTlaMA8xDTALBgNVBAMMBGxlYWYwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAARVIfD4SuEWwb0SgCXWrLOZ1f9Xu3Yi7O6puqBHQ+W3GwAafOpBEXwc1WgLo8XbsSle/XOi5tvpMuZOuoX7R1oGo3EwbzAtBgNVHREEJjAkgg0qLmV4YW1wbGUuY29tgg1NYWlsLlRlc3QuT3JnhwQKAAABMB0GA1UdDgQWBBSgkay7WYWqHOvXdyCSWVYw4KxRcTAfBgNVHSMEGDAWgBRO05kV1ivd5bilTC0+1LvHCdAO0jAKBggqhkjOPQQDAgNIADBFAiEAuo5eJKwz07BNBVXbGSlYoHHhxTIaw+DoHyxxoKLO4DkCIDxUayRNvy9pZK5zyg/ZTHby5zbqKuXW8hzoDwWJP6JA");

    static X509Certificate cert(String base64) {
        try {
            // X.509 is the certificate type every JDK CertificateFactory supports, and
            // generateCertificate reads the DER bytes the Base64 decoding produces.
            return (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
        } catch (Exception e) {
            // Thrown while the static fields are initialized, this surfaces as
            // ExceptionInInitializerError, and every test in the class fails.
            throw new AssertionError(e);
        }
    }

    @Test
    public void matchesHostNamesAndWildcards() {
        HostnameMatcher m = HostnameMatcher.INSTANCE;
        assertTrue(m.verifyHostname("www.example.com", LEAF));
        // Matching ignores case: the SAN is Mail.Test.Org and the query is MAIL.test.org.
        assertTrue(m.verifyHostname("MAIL.test.org", LEAF));
        // A trailing dot, which marks an absolute name, still matches.
        assertTrue(m.verifyHostname("mail.test.org.", LEAF));
        // A dotted IPv4 literal matches the leaf's IP SAN entry 10.0.0.1.
        assertTrue(m.verifyHostname("10.0.0.1", LEAF));
        // A wildcard covers exactly one label.
        assertFalse(m.verifyHostname("example.com", LEAF));
        // Here the star would have to stand for a.b, two labels.
        assertFalse(m.verifyHostname("a.b.example.com", LEAF));
        assertFalse(m.verifyHostname("www.example.org", LEAF));
        assertFalse(m.verifyHostname("10.0.0.2", LEAF));
        // The subject CN is never used.
        assertFalse(m.verifyHostname("inter.example.com", INTER));
        // The IP entry comes first although the certificate lists the DNS names first, and names
        // keep their written case.
        assertEquals(Arrays.asList("10.0.0.1", "*.example.com", "Mail.Test.Org"), HostnameMatcher.getSubjectNames(LEAF));
    }

    @Test
    public void cleansShuffledChainToTrustedRoot() throws Exception {
        // The trust index holds only ROOT.
        CertChainCleaner cleaner = new CertChainCleaner(new BasicTrustRootIndex(ROOT));
        List<Certificate> shuffled = Arrays.<Certificate>asList(LEAF, ROOT, INTER);
        // The first certificate is taken as the leaf, and the result follows issuers from it:
        // LEAF, then INTER which signed it, then ROOT which signed INTER.
        assertEquals(Arrays.asList(LEAF, INTER, ROOT), cleaner.clean(shuffled, "www.example.com"));
        // Only the leaf is presented: the missing intermediate can't be found.
        try {
            // ROOT is trusted but did not sign LEAF, so without INTER in the list the chain never
            // reaches a trusted certificate.
            cleaner.clean(Arrays.<Certificate>asList(LEAF), "www.example.com");
            fail();
        } catch (SSLPeerUnverifiedException expected) {
        }
    }

    /**
     * The test passes only if clean throws SSLPeerUnverifiedException.
     */
    @Test(expected = SSLPeerUnverifiedException.class)
    public void refusesUntrustedChain() throws Exception {
        // An empty trust index trusts nothing, so even the complete chain in signing order is
        // refused.
        new CertChainCleaner(new BasicTrustRootIndex()).clean(Arrays.<Certificate>asList(LEAF, INTER, ROOT), "www.example.com");
    }
}
