/*
 * Decides whether a peer's leaf certificate names a host, using subject alternative names only.
 * verify rejects non-ASCII hosts and passes the first peer certificate to verifyHostname.
 * verifyHostname compares IP literals with IP entries after canonicalizing both. It compares other
 * names with DNS entries, applying case folding, trailing-dot normalization and a restricted
 * leftmost wildcard. getSubjectAltNames supplies entries of one type, and isPlainAscii decides
 * when lowercasing applies.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    /**
     * Each entry pairs a general-name type with a value, where X.509 uses type 2 for DNS names and
     * 7 for IP addresses. Entries that are shorter than two, of another type, or carry a null
     * value are skipped, and a missing extension or a parsing failure yields an empty list.
     */
    public static List getSubjectAltNames(X509Certificate x509Certificate, int i) {
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return EmptyListValue.EMPTY;
            }
            ArrayList arrayList = new ArrayList();
            Iterator<List<?>> it = subjectAlternativeNames.iterator();
            while (it.hasNext()) {
                List<?> next = it.next();
                if (next != null && next.size() >= 2 && ComposeHelpers.equalsNullSafe(next.get(0), Integer.valueOf(i)) && next.get(1) != null) {
                    Object obj = next.get(1);
                    obj.getClass();
                    arrayList.add((String) obj);
                }
            }
            return arrayList;
        } catch (CertificateParsingException unused) {
            return EmptyListValue.EMPTY;
        }
    }

    /** Counts the UTF-8 encoded length; it equals the char count only for plain ASCII. */
    public static boolean isPlainAscii(String str) {
        char next;
        int length = str.length();
        int endIndex = str.length();
        long byteCount = 0;
        int i = 0;
        if (endIndex >= 0) {
            if (endIndex <= str.length()) {
                while (i < endIndex) {
                    char c = str.charAt(i);
                    // Chars below 128 take one byte, below 2048 two, and other non-surrogates
                    // three; e.g. "é" is one char but two bytes, so the result is false.
                    if (c < 128) {
                        byteCount++;
                    } else if (c < 2048) {
                        byteCount += 2;
                    } else if (c < 55296 || c > 57343) {
                        byteCount += 3;
                    } else {
                        int following = i + 1;
                        if (following < endIndex) {
                            next = str.charAt(following);
                        } else {
                            next = 0;
                        }
                        // A high surrogate followed by a low one is a four-byte pair that consumes
                        // two chars; any other surrogate counts as one byte and is stepped over
                        // alone.
                        if (c > 56319 || next < 56320 || next > 57343) {
                            byteCount++;
                            i = following;
                        } else {
                            byteCount += 4;
                            i += 2;
                        }
                        continue;
                    }
                    i++;
                }
                return length == ((int) byteCount);
            }
            Checks.checkEndIndex(endIndex, str.length(), " > ", "endIndex > string.length: ");
            return false;
        }
        Checks.illegalArgument(Util.concatIntStringString(endIndex, "endIndex < beginIndex: ", " < 0"));
        return false;
    }

    public static boolean verifyHostname(String str, X509Certificate x509Certificate) {
        str.getClass();
        // IP literals are matched only against IP entries, and a certificate without any IP
        // entries fails immediately.
        if (HttpUtil.IP_ADDRESS_PATTERN.matches(str)) {
            String canonical = MiscUtils.toCanonicalHost(str);
            List list = getSubjectAltNames(x509Certificate, 7);
            if (list.isEmpty()) {
                return false;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (ComposeHelpers.equalsNullSafe(canonical, MiscUtils.toCanonicalHost((String) it.next()))) {
                    return true;
                }
            }
            return false;
        }
        if (isPlainAscii(str)) {
            Locale locale = Locale.US;
            locale.getClass();
            // A fixed locale keeps case folding free of locale-specific rules; non-ASCII names
            // keep their case.
            str = str.toLowerCase(locale);
            str.getClass();
        }
        List subjectAltNames = getSubjectAltNames(x509Certificate, 2);
        if (subjectAltNames.isEmpty()) {
            return false;
        }
        Iterator it = subjectAltNames.iterator();
        while (it.hasNext()) {
            String pattern = (String) it.next();
            // An empty name, a leading dot or a trailing double dot on either side rules out this
            // entry, and the loop moves to the next one.
            if (str.length() != 0 && !str.startsWith(".") && !str.endsWith("..") && pattern != null && pattern.length() != 0
                    && !pattern.startsWith(".") && !pattern.endsWith("..")) {
                String host;
                // Both sides get a trailing dot, so "example.com" and "example.com." compare
                // equal.
                if (!str.endsWith(".")) {
                    host = str.concat(".");
                } else {
                    host = str;
                }
                if (!pattern.endsWith(".")) {
                    pattern = pattern.concat(".");
                }
                if (isPlainAscii(pattern)) {
                    Locale locale = Locale.US;
                    locale.getClass();
                    pattern = pattern.toLowerCase(locale);
                    pattern.getClass();
                }
                if (!StringSearch.contains(pattern, "*", false)) {
                    if (host.equals(pattern)) {
                        return true;
                    }
                    continue;
                }
                // A wildcard may only stand alone in the leftmost label and match a single label
                if (pattern.startsWith("*.") && StringSearch.indexOf(pattern, '*', 1, 4) == -1 && host.length() >= pattern.length()
                        && !"*.".equals(pattern)) {
                    // For example, pattern "*.example.com." gives suffix ".example.com.". Host
                    // "api.example.com." leaves prefix "api" with no dot and matches, while
                    // "a.b.example.com." leaves "a.b" and does not.
                    String suffix = pattern.substring(1);
                    if (host.endsWith(suffix)) {
                        int prefixLength = host.length() - suffix.length();
                        if (prefixLength <= 0 || StringSearch.lastIndexOf(host, '.', prefixLength - 1, 4) == -1) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String str, SSLSession sSLSession) {
        str.getClass();
        sSLSession.getClass();
        // Only the first peer certificate is checked, and an SSLException while fetching it yields
        // false.
        if (isPlainAscii(str)) {
            try {
                Certificate certificate = sSLSession.getPeerCertificates()[0];
                certificate.getClass();
                return verifyHostname(str, (X509Certificate) certificate);
            } catch (SSLException unused) {
                return false;
            }
        }
        return false;
    }
}
