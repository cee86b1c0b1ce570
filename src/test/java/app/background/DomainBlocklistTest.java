/*
 * Checks that isBlockedDomain matches a listed domain after trimming spaces, lower-casing and
 * dropping a trailing dot, and that it matches that domain's subdomains. An unlisted similar name,
 * a bare top-level label and a host with a port are not blocked.
 */
package app.background;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DomainBlocklistTest {

    @Test
    public void listedDomainsAndTheirSubdomainsAreBlockedAfterNormalizing() {
        assertTrue(DomainBlocklist.isBlockedDomain("paypa1-login.com"));
        assertTrue(DomainBlocklist.isBlockedDomain("  PayPa1-Login.COM. "));
        assertTrue(DomainBlocklist.isBlockedDomain("a.b.paypa1-login.com"));
        assertFalse(DomainBlocklist.isBlockedDomain("paypal.com"));
        assertFalse(DomainBlocklist.isBlockedDomain("com"));
        assertFalse(DomainBlocklist.isBlockedDomain("paypa1-login.com:443"));
    }
}
