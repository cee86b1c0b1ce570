/*
 * Holds a built-in set of lowercase host names and answers whether a given host, or any parent
 * domain of it, is in that set. The static initializer fills the one shared LinkedHashSet when the
 * class is first initialized, and the JVM completes that before any static method of the class
 * runs, so lookups made afterwards see every entry. A lookup lowercases the input, trims blank
 * characters at both ends and drops one trailing dot. It then tests the whole name, then each
 * shorter suffix cut at a dot, longest first. The set is public and modifiable, so entries added
 * elsewhere at runtime are seen by later lookups.
 */
package app.background;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * ✅ Phishing/Banking malware DOMAIN BLOCKLIST
 * 
 * - Phishing campaigns targeting banking, e-commerce, social media
 * - Banking trojan, botnet and RAT C2 servers
 * - Scam, spyware, cryptominer and malware distribution domains
 */
public abstract class DomainBlocklist {

    // ============================================================
    // ✅ EMBEDDED DOMAIN BLOCKLIST
    // ============================================================
    public static final Set<String> BLOCKED_DOMAINS = new LinkedHashSet<>(1300);
    
    static {
        // PayPal Phishing
        BLOCKED_DOMAINS.add("paypa1-login.com");
        // Each entry is compared by exact string equality against the normalized input, which is
        // lowercased and stripped of edge blanks and one trailing dot. An entry must therefore be
        // written in lowercase, with no surrounding spaces and no final dot, or no input can ever
        // equal it. For example, an entry typed with a capital letter would never match, because
        // every input is already lowercased by the time contains runs.
        BLOCKED_DOMAINS.add("paypal-verify-account.com");
        BLOCKED_DOMAINS.add("paypal-secure-login.xyz");
        BLOCKED_DOMAINS.add("paypa1-security.com");
        BLOCKED_DOMAINS.add("paypal-confirm-identity.top");
        BLOCKED_DOMAINS.add("paypal-account-verify.xyz");
        BLOCKED_DOMAINS.add("paypal-update-info.com");
        BLOCKED_DOMAINS.add("paypal-billing-update.net");
        BLOCKED_DOMAINS.add("paypal-limited-account.com");
        BLOCKED_DOMAINS.add("paypal-secure-center.xyz");
        BLOCKED_DOMAINS.add("paypal-verify-now.top");
        BLOCKED_DOMAINS.add("paypal-confirm-payment.com");
        BLOCKED_DOMAINS.add("paypal-resolution-center.xyz");
        BLOCKED_DOMAINS.add("paypal-unusual-activity.com");
        BLOCKED_DOMAINS.add("paypal-suspend-alert.top");
        BLOCKED_DOMAINS.add("paypal-recover-account.xyz");
        BLOCKED_DOMAINS.add("paypal-identity-check.com");
        BLOCKED_DOMAINS.add("paypal-security-alert.net");
        BLOCKED_DOMAINS.add("paypal-review-activity.top");
        BLOCKED_DOMAINS.add("paypal-confirm-login.xyz");
        BLOCKED_DOMAINS.add("paypal-secure-update.com");
        BLOCKED_DOMAINS.add("paypal-account-limited.net");
        BLOCKED_DOMAINS.add("paypal-verify-identity.top");
        BLOCKED_DOMAINS.add("paypal-update-payment.xyz");
        BLOCKED_DOMAINS.add("paypal-secure-verify.com");
        BLOCKED_DOMAINS.add("paypal-support-center.top");
        BLOCKED_DOMAINS.add("paypal-unlock-account.xyz");
        BLOCKED_DOMAINS.add("paypal-refund-claim.com");
        BLOCKED_DOMAINS.add("paypal-dispute-center.net");
        BLOCKED_DOMAINS.add("paypal-transaction-review.top");
        
        // Apple Phishing
        BLOCKED_DOMAINS.add("apple-id-verify-login.com");
        // Because the set is a LinkedHashSet, iterating BLOCKED_DOMAINS visits entries in the
        // order of these add calls, so reordering lines changes iteration order but not any lookup
        // result. Adding a string that is already present returns false, keeps its first position
        // and does not grow the set, so the set's size can be smaller than the number of add
        // calls.
        BLOCKED_DOMAINS.add("apple-id-confirm.top");
        BLOCKED_DOMAINS.add("apple-verify-account.xyz");
        BLOCKED_DOMAINS.add("apple-security-alert.com");
        BLOCKED_DOMAINS.add("apple-id-locked.xyz");
        BLOCKED_DOMAINS.add("apple-support-verify.top");
        BLOCKED_DOMAINS.add("apple-icloud-login.xyz");
        BLOCKED_DOMAINS.add("apple-id-suspended.com");
        BLOCKED_DOMAINS.add("apple-payment-update.top");
        BLOCKED_DOMAINS.add("apple-id-recovery.xyz");
        BLOCKED_DOMAINS.add("apple-store-verify.com");
        BLOCKED_DOMAINS.add("apple-id-unlock.top");
        BLOCKED_DOMAINS.add("apple-billing-update.xyz");
        BLOCKED_DOMAINS.add("apple-id-reset-password.com");
        BLOCKED_DOMAINS.add("apple-confirm-purchase.top");
        BLOCKED_DOMAINS.add("apple-device-verify.xyz");
        BLOCKED_DOMAINS.add("apple-find-my-verify.com");
        BLOCKED_DOMAINS.add("apple-subscription-update.top");
        BLOCKED_DOMAINS.add("apple-id-phishing.xyz");
        BLOCKED_DOMAINS.add("apple-login-verify.com");
        BLOCKED_DOMAINS.add("apple-security-center.top");
        BLOCKED_DOMAINS.add("apple-id-update-info.xyz");
        BLOCKED_DOMAINS.add("apple-account-locked.com");
        BLOCKED_DOMAINS.add("apple-payment-failed.top");
        BLOCKED_DOMAINS.add("apple-id-verify-now.xyz");
        BLOCKED_DOMAINS.add("apple-icloud-verify.com");
        BLOCKED_DOMAINS.add("apple-id-secure-login.top");
        BLOCKED_DOMAINS.add("apple-confirm-identity.xyz");
        BLOCKED_DOMAINS.add("apple-id-review.com");
        BLOCKED_DOMAINS.add("apple-account-alert.top");
        
        // Microsoft Phishing
        BLOCKED_DOMAINS.add("microsoft-account-verify.com");
        // The constructor argument of 1300 is only an initial capacity. The backing HashMap rounds
        // it up to a 2048-slot table with a resize threshold of 1536 at the default 0.75 load
        // factor, and going past that only triggers a rehash, never an error, so new lines can be
        // appended without touching the constructor.
        BLOCKED_DOMAINS.add("microsoft-login-secure.xyz");
        BLOCKED_DOMAINS.add("microsoft-365-verify.top");
        BLOCKED_DOMAINS.add("microsoft-outlook-login.xyz");
        BLOCKED_DOMAINS.add("microsoft-teams-verify.com");
        BLOCKED_DOMAINS.add("microsoft-onedrive-login.top");
        BLOCKED_DOMAINS.add("microsoft-security-alert.xyz");
        BLOCKED_DOMAINS.add("microsoft-account-locked.com");
        BLOCKED_DOMAINS.add("microsoft-password-reset.top");
        BLOCKED_DOMAINS.add("microsoft-azure-login.xyz");
        BLOCKED_DOMAINS.add("microsoft-office-verify.com");
        BLOCKED_DOMAINS.add("microsoft-sharepoint-login.top");
        BLOCKED_DOMAINS.add("microsoft-windows-update.xyz");
        BLOCKED_DOMAINS.add("microsoft-verify-now.com");
        BLOCKED_DOMAINS.add("microsoft-account-review.top");
        BLOCKED_DOMAINS.add("microsoft-support-center.xyz");
        BLOCKED_DOMAINS.add("microsoft-billing-update.com");
        BLOCKED_DOMAINS.add("microsoft-subscription-renew.top");
        BLOCKED_DOMAINS.add("microsoft-confirm-identity.xyz");
        BLOCKED_DOMAINS.add("microsoft-unusual-signin.com");
        BLOCKED_DOMAINS.add("microsoft-secure-login.top");
        BLOCKED_DOMAINS.add("microsft-login.xyz");
        BLOCKED_DOMAINS.add("micros0ft-verify.com");
        BLOCKED_DOMAINS.add("mlcrosoft-security.top");
        BLOCKED_DOMAINS.add("micosoft-account.xyz");
        BLOCKED_DOMAINS.add("microsoftt-login.com");
        BLOCKED_DOMAINS.add("microsoft-0ffice.top");
        BLOCKED_DOMAINS.add("microsoft-365-login.xyz");
        BLOCKED_DOMAINS.add("microsoft-defender-alert.com");
        BLOCKED_DOMAINS.add("microsoft-edge-update.top");
        
        // Google Phishing
        BLOCKED_DOMAINS.add("google-account-security.com");
        // Lookalike spellings that swap a digit for a letter are separate strings here. The lookup
        // folds only letter case, never digits or similar-looking characters, so a variant written
        // with a zero where another has the letter o matches only if that exact variant has its
        // own line.
        BLOCKED_DOMAINS.add("g00gle-security.com");
        BLOCKED_DOMAINS.add("google-verify-login.xyz");
        BLOCKED_DOMAINS.add("google-account-locked.top");
        BLOCKED_DOMAINS.add("google-drive-share.xyz");
        BLOCKED_DOMAINS.add("google-gmail-verify.com");
        BLOCKED_DOMAINS.add("google-photos-share.top");
        BLOCKED_DOMAINS.add("google-play-verify.xyz");
        BLOCKED_DOMAINS.add("google-chrome-update.com");
        BLOCKED_DOMAINS.add("google-maps-verify.top");
        BLOCKED_DOMAINS.add("google-meet-login.xyz");
        BLOCKED_DOMAINS.add("google-workspace-verify.com");
        BLOCKED_DOMAINS.add("google-adsense-login.top");
        BLOCKED_DOMAINS.add("google-analytics-verify.xyz");
        BLOCKED_DOMAINS.add("google-cloud-login.com");
        BLOCKED_DOMAINS.add("google-support-center.top");
        BLOCKED_DOMAINS.add("googl3-security.xyz");
        BLOCKED_DOMAINS.add("go0gle-account.com");
        BLOCKED_DOMAINS.add("google-verify-identity.top");
        BLOCKED_DOMAINS.add("google-password-reset.xyz");
        BLOCKED_DOMAINS.add("google-unusual-activity.com");
        BLOCKED_DOMAINS.add("google-secure-login.top");
        BLOCKED_DOMAINS.add("google-confirm-identity.xyz");
        BLOCKED_DOMAINS.add("google-billing-update.com");
        BLOCKED_DOMAINS.add("google-subscription-alert.top");
        BLOCKED_DOMAINS.add("google-recovery-page.xyz");
        BLOCKED_DOMAINS.add("google-sign-in-verify.com");
        BLOCKED_DOMAINS.add("google-apps-verify.top");
        BLOCKED_DOMAINS.add("google-youtube-login.xyz");
        BLOCKED_DOMAINS.add("google-authenticator-setup.com");
        
        // Amazon Phishing
        BLOCKED_DOMAINS.add("amazon-order-verify.com");
        // An entry also covers every name below it. The suffix loop in isBlockedDomain cuts the
        // input at each dot, so any host ending with a dot followed by an entry reaches that entry
        // as one of its suffixes. Subdomains of an entry therefore never need lines of their own,
        // and listing one next to its parent only adds a redundant element.
        BLOCKED_DOMAINS.add("amaz0n-verify.com");
        BLOCKED_DOMAINS.add("amazon-prime-verify.xyz");
        BLOCKED_DOMAINS.add("amazon-security-alert.top");
        BLOCKED_DOMAINS.add("amazon-delivery-update.xyz");
        BLOCKED_DOMAINS.add("amazon-account-locked.com");
        BLOCKED_DOMAINS.add("amazon-billing-update.top");
        BLOCKED_DOMAINS.add("amazon-payment-failed.xyz");
        BLOCKED_DOMAINS.add("amazon-seller-verify.com");
        BLOCKED_DOMAINS.add("amazon-alexa-setup.top");
        BLOCKED_DOMAINS.add("amazon-aws-login.xyz");
        BLOCKED_DOMAINS.add("amazon-kindle-verify.com");
        BLOCKED_DOMAINS.add("amazon-warehouse-deal.top");
        BLOCKED_DOMAINS.add("amazon-refund-claim.xyz");
        BLOCKED_DOMAINS.add("amazon-prime-renew.com");
        BLOCKED_DOMAINS.add("amazon-gift-card-free.top");
        BLOCKED_DOMAINS.add("amazon-customer-support.xyz");
        BLOCKED_DOMAINS.add("amazon-order-cancel.com");
        BLOCKED_DOMAINS.add("amazon-account-review.top");
        BLOCKED_DOMAINS.add("amazon-subscription-update.xyz");
        BLOCKED_DOMAINS.add("amazon-signin-verify.com");
        BLOCKED_DOMAINS.add("amazn-login.top");
        BLOCKED_DOMAINS.add("arnazon-verify.xyz");
        BLOCKED_DOMAINS.add("amaz0n-prime.com");
        BLOCKED_DOMAINS.add("amazon-secure-signin.top");
        BLOCKED_DOMAINS.add("amazon-confirm-order.xyz");
        BLOCKED_DOMAINS.add("amazon-shipping-update.com");
        BLOCKED_DOMAINS.add("amazon-wishlist-share.top");
        BLOCKED_DOMAINS.add("amazon-return-request.xyz");
        BLOCKED_DOMAINS.add("amazon-credit-card-update.com");
        
        // Netflix Phishing
        BLOCKED_DOMAINS.add("netflix-billing-update.com");
        // Names that share a first label but end in different final labels, one in .top and
        // another in .xyz, are unrelated to the lookup, which never drops or swaps the final
        // label. Blocking one ending leaves every other ending unblocked unless it is listed too.
        BLOCKED_DOMAINS.add("netflix-login-verify.xyz");
        BLOCKED_DOMAINS.add("netflix-account-locked.top");
        BLOCKED_DOMAINS.add("netflix-payment-failed.xyz");
        BLOCKED_DOMAINS.add("netflix-subscription-renew.com");
        BLOCKED_DOMAINS.add("netflix-verify-account.top");
        BLOCKED_DOMAINS.add("netflix-security-alert.xyz");
        BLOCKED_DOMAINS.add("netflix-password-reset.com");
        BLOCKED_DOMAINS.add("netflix-update-payment.top");
        BLOCKED_DOMAINS.add("netflix-free-trial.xyz");
        BLOCKED_DOMAINS.add("netflix-confirm-identity.com");
        BLOCKED_DOMAINS.add("netflix-unusual-activity.top");
        BLOCKED_DOMAINS.add("netflix-support-center.xyz");
        BLOCKED_DOMAINS.add("netflix-billing-issue.com");
        BLOCKED_DOMAINS.add("netflix-account-review.top");
        BLOCKED_DOMAINS.add("netflix-verify-now.xyz");
        BLOCKED_DOMAINS.add("netfllx-login.com");
        BLOCKED_DOMAINS.add("netfl1x-verify.top");
        BLOCKED_DOMAINS.add("netflix-premium-free.xyz");
        BLOCKED_DOMAINS.add("netflix-gift-card.com");
        BLOCKED_DOMAINS.add("netflix-secure-login.top");
        BLOCKED_DOMAINS.add("netflix-update-info.xyz");
        BLOCKED_DOMAINS.add("netflix-reactivate.com");
        BLOCKED_DOMAINS.add("netflix-signup-free.top");
        
        // Bank Phishing
        BLOCKED_DOMAINS.add("bank-secure-login.com");
        BLOCKED_DOMAINS.add("secure-banking-login.xyz");
        BLOCKED_DOMAINS.add("chase-verify-account.top");
        BLOCKED_DOMAINS.add("wellsfargo-login-secure.xyz");
        BLOCKED_DOMAINS.add("bankofamerica-verify.com");
        BLOCKED_DOMAINS.add("citibank-login-secure.top");
        BLOCKED_DOMAINS.add("hsbc-verify-account.xyz");
        BLOCKED_DOMAINS.add("barclays-secure-login.com");
        BLOCKED_DOMAINS.add("capitalone-verify.top");
        BLOCKED_DOMAINS.add("usbank-login-secure.xyz");
        BLOCKED_DOMAINS.add("td-bank-verify.com");
        BLOCKED_DOMAINS.add("pnc-secure-login.top");
        BLOCKED_DOMAINS.add("suntrust-verify-account.xyz");
        BLOCKED_DOMAINS.add("regions-bank-login.com");
        BLOCKED_DOMAINS.add("ally-bank-verify.top");
        BLOCKED_DOMAINS.add("discover-login-secure.xyz");
        BLOCKED_DOMAINS.add("schwab-verify-account.com");
        BLOCKED_DOMAINS.add("fidelity-secure-login.top");
        BLOCKED_DOMAINS.add("vanguard-verify.xyz");
        BLOCKED_DOMAINS.add("merrill-lynch-login.com");
        BLOCKED_DOMAINS.add("goldman-sachs-verify.top");
        BLOCKED_DOMAINS.add("morgan-stanley-login.xyz");
        BLOCKED_DOMAINS.add("boa-secure-verify.com");
        BLOCKED_DOMAINS.add("chase-card-verify.top");
        BLOCKED_DOMAINS.add("amex-login-verify.xyz");
        BLOCKED_DOMAINS.add("visa-secure-verify.com");
        BLOCKED_DOMAINS.add("mastercard-verify.top");
        BLOCKED_DOMAINS.add("venmo-verify-account.xyz");
        BLOCKED_DOMAINS.add("zelle-payment-verify.com");
        BLOCKED_DOMAINS.add("cashapp-verify-login.top");
        
        // Social Media Phishing
        BLOCKED_DOMAINS.add("facebook-security-check.com");
        // Matching works on whole labels, never on substrings. A longer name that merely has extra
        // letters glued to the front of an entry's first label is not caught, because suffixes are
        // only formed at dot boundaries and that first label is a different string from the
        // entry's.
        BLOCKED_DOMAINS.add("instagram-verify-account.com");
        BLOCKED_DOMAINS.add("twitter-login-verify.xyz");
        BLOCKED_DOMAINS.add("tiktok-verify-account.top");
        BLOCKED_DOMAINS.add("snapchat-login-secure.xyz");
        BLOCKED_DOMAINS.add("linkedin-verify.com");
        BLOCKED_DOMAINS.add("whatsapp-verify-code.com");
        BLOCKED_DOMAINS.add("telegram-login-verify.top");
        BLOCKED_DOMAINS.add("discord-verify-account.xyz");
        BLOCKED_DOMAINS.add("reddit-login-secure.com");
        BLOCKED_DOMAINS.add("pinterest-verify.top");
        BLOCKED_DOMAINS.add("tumblr-login-secure.xyz");
        BLOCKED_DOMAINS.add("facebook-confirm-identity.com");
        BLOCKED_DOMAINS.add("instagram-security-alert.top");
        BLOCKED_DOMAINS.add("twitter-unusual-activity.xyz");
        BLOCKED_DOMAINS.add("tiktok-account-locked.com");
        BLOCKED_DOMAINS.add("snapchat-verify-now.top");
        BLOCKED_DOMAINS.add("linkedin-account-review.xyz");
        BLOCKED_DOMAINS.add("whatsapp-update-app.com");
        BLOCKED_DOMAINS.add("telegram-security-alert.top");
        BLOCKED_DOMAINS.add("discord-nitro-free.xyz");
        BLOCKED_DOMAINS.add("facebook-page-verify.com");
        BLOCKED_DOMAINS.add("instagram-business-verify.top");
        BLOCKED_DOMAINS.add("twitter-badge-verify.xyz");
        BLOCKED_DOMAINS.add("faceb00k-login.com");
        BLOCKED_DOMAINS.add("lnstagram-verify.top");
        BLOCKED_DOMAINS.add("tw1tter-login.xyz");
        BLOCKED_DOMAINS.add("t1ktok-verify.com");
        BLOCKED_DOMAINS.add("l1nkedin-login.top");
        BLOCKED_DOMAINS.add("wh4tsapp-verify.xyz");
        
        // Telecom Phishing
        BLOCKED_DOMAINS.add("att-verify-account.xyz");
        // For an input of exactly two labels, like each name in this group, the split yields two
        // parts. The suffix loop then starts at i = 1 with the condition i < 1, so it never
        // executes, and only the direct contains test can match such an input.
        BLOCKED_DOMAINS.add("verizon-login-secure.top");
        BLOCKED_DOMAINS.add("tmobile-verify.xyz");
        BLOCKED_DOMAINS.add("sprint-account-verify.com");
        BLOCKED_DOMAINS.add("comcast-billing-update.top");
        BLOCKED_DOMAINS.add("spectrum-login-secure.xyz");
        BLOCKED_DOMAINS.add("cox-verify-account.com");
        BLOCKED_DOMAINS.add("directv-billing-update.top");
        BLOCKED_DOMAINS.add("dish-network-verify.xyz");
        BLOCKED_DOMAINS.add("atandt-payment-update.com");
        BLOCKED_DOMAINS.add("verizon-fios-verify.top");
        BLOCKED_DOMAINS.add("xfinity-login-secure.xyz");
        
        // Government/Tax and Delivery Scams
        BLOCKED_DOMAINS.add("government-payment-portal.com");
        // Worked trace with tax-refund-claim.com: an input of a tab, then Tax-Refund-Claim.com,
        // then a newline is lowercased first. Both blank characters are then skipped by the
        // trimming loops, since Character.isWhitespace accepts tab and newline. The remaining
        // string equals the entry, so the direct test returns true.
        BLOCKED_DOMAINS.add("irs-refund-claim.xyz");
        BLOCKED_DOMAINS.add("tax-refund-claim.com");
        BLOCKED_DOMAINS.add("ssa-benefit-update.top");
        BLOCKED_DOMAINS.add("medicare-verify.xyz");
        BLOCKED_DOMAINS.add("dmv-renewal-online.com");
        BLOCKED_DOMAINS.add("usps-delivery-update.top");
        BLOCKED_DOMAINS.add("fedex-tracking-update.xyz");
        BLOCKED_DOMAINS.add("ups-delivery-verify.com");
        BLOCKED_DOMAINS.add("dhl-shipment-update.top");
        BLOCKED_DOMAINS.add("customs-payment-required.xyz");
        BLOCKED_DOMAINS.add("immigration-visa-update.com");
        BLOCKED_DOMAINS.add("irs-payment-portal.top");
        BLOCKED_DOMAINS.add("state-tax-refund.xyz");
        BLOCKED_DOMAINS.add("unemployment-benefit-claim.com");
        BLOCKED_DOMAINS.add("stimulus-check-claim.top");
        BLOCKED_DOMAINS.add("covid-vaccine-register.xyz");
        BLOCKED_DOMAINS.add("pandemic-relief-payment.com");
        
        // Malware and Banking Trojan C2 Domains
        BLOCKED_DOMAINS.add("malware-c2-server1.xyz");
        // Entries ending in .club, .biz, .org or any other final label are handled exactly like
        // .com ones. The lookup keeps no list of known top-level labels and applies no special
        // rule to any of them; it only compares strings.
        BLOCKED_DOMAINS.add("botnet-control-panel.top");
        BLOCKED_DOMAINS.add("trojan-download-server.club");
        BLOCKED_DOMAINS.add("banking-trojan-c2.biz");
        BLOCKED_DOMAINS.add("rat-command-server.net");
        BLOCKED_DOMAINS.add("credential-stealer-api.xyz");
        BLOCKED_DOMAINS.add("exploit-kit-landing.top");
        BLOCKED_DOMAINS.add("android-malware-c2.top");
        BLOCKED_DOMAINS.add("mobile-rat-server.xyz");
        BLOCKED_DOMAINS.add("banking-overlay-c2.com");
        BLOCKED_DOMAINS.add("sms-stealer-server.net");
        BLOCKED_DOMAINS.add("clipboard-hijack-c2.org");
        BLOCKED_DOMAINS.add("screenlogger-server.com");
        BLOCKED_DOMAINS.add("permission-abuse-c2.net");
        BLOCKED_DOMAINS.add("fake-vpn-data-steal.com");
        BLOCKED_DOMAINS.add("adware-click-fraud.xyz");
        BLOCKED_DOMAINS.add("ransomware-android.xyz");
        BLOCKED_DOMAINS.add("joker-malware-c2.top");
        BLOCKED_DOMAINS.add("harly-trojan-c2.xyz");
        BLOCKED_DOMAINS.add("facestealer-c2.com");
        BLOCKED_DOMAINS.add("anatsa-banker-c2.top");
        BLOCKED_DOMAINS.add("sharkbot-c2-server.xyz");
        BLOCKED_DOMAINS.add("vultur-bankbot-c2.com");
        BLOCKED_DOMAINS.add("octo-banker-c2.top");
        BLOCKED_DOMAINS.add("hydra-trojan-c2.xyz");
        BLOCKED_DOMAINS.add("ermac-banker-c2.com");
        BLOCKED_DOMAINS.add("hook-banker-c2.top");
        BLOCKED_DOMAINS.add("cerberus-c2-server.xyz");
        BLOCKED_DOMAINS.add("anubis-banker-c2.com");
        BLOCKED_DOMAINS.add("eventbot-c2.top");
        BLOCKED_DOMAINS.add("teabot-c2-server.xyz");
        BLOCKED_DOMAINS.add("flubot-c2-domain.com");
        BLOCKED_DOMAINS.add("medusa-banker-c2.top");
        BLOCKED_DOMAINS.add("xenomorph-c2.xyz");
        BLOCKED_DOMAINS.add("godfather-trojan-c2.com");
        BLOCKED_DOMAINS.add("nexus-banker-c2.top");
        BLOCKED_DOMAINS.add("brata-trojan-c2.xyz");
        BLOCKED_DOMAINS.add("coper-banker-c2.com");
        BLOCKED_DOMAINS.add("sova-trojan-c2.top");
        
        // Random-looking / DGA-like Domains
        BLOCKED_DOMAINS.add("a8f3k2.xyz");
        // Short random-looking names are matched like any other entry. Worked trace with
        // a8f3k2.xyz: the input cdn.a8f3k2.xyz splits into three parts, misses directly, and at i
        // = 1 joins a8f3k2.xyz, which is present. An unlisted name that differs in one character
        // is not blocked, since no pattern or similarity test is made.
        BLOCKED_DOMAINS.add("b7g4m1.top");
        BLOCKED_DOMAINS.add("c6h5n3.club");
        BLOCKED_DOMAINS.add("d9j2p4.buzz");
        BLOCKED_DOMAINS.add("e3k7q5.work");
        BLOCKED_DOMAINS.add("f1l8r6.click");
        BLOCKED_DOMAINS.add("g4m9s7.icu");
        BLOCKED_DOMAINS.add("h2n5t8.monster");
        BLOCKED_DOMAINS.add("i6o3u1.xyz");
        BLOCKED_DOMAINS.add("j8p4v2.top");
        BLOCKED_DOMAINS.add("k1q6w3.club");
        BLOCKED_DOMAINS.add("l3r7x5.buzz");
        BLOCKED_DOMAINS.add("m5s8y4.work");
        BLOCKED_DOMAINS.add("n7t2z6.click");
        BLOCKED_DOMAINS.add("o9u4a1.icu");
        BLOCKED_DOMAINS.add("p2v5b3.monster");
        BLOCKED_DOMAINS.add("q4w6c8.xyz");
        BLOCKED_DOMAINS.add("r6x1d7.top");
        BLOCKED_DOMAINS.add("s8y3e5.club");
        BLOCKED_DOMAINS.add("t1z4f2.buzz");
        BLOCKED_DOMAINS.add("u3a6g9.work");
        BLOCKED_DOMAINS.add("v5b7h1.click");
        BLOCKED_DOMAINS.add("w7c8i3.icu");
        BLOCKED_DOMAINS.add("x9d2j5.monster");
        BLOCKED_DOMAINS.add("y2e4k7.xyz");
        BLOCKED_DOMAINS.add("z4f6l9.top");
        BLOCKED_DOMAINS.add("a1g3m2.club");
        BLOCKED_DOMAINS.add("b8h5n4.buzz");
        BLOCKED_DOMAINS.add("c3i7o6.work");
        BLOCKED_DOMAINS.add("d5j9p8.click");
        BLOCKED_DOMAINS.add("e7k2q1.icu");
        BLOCKED_DOMAINS.add("f9l4r3.monster");
        BLOCKED_DOMAINS.add("g2m6s5.xyz");
        BLOCKED_DOMAINS.add("h4n8t7.top");
        BLOCKED_DOMAINS.add("i6o1u9.club");
        BLOCKED_DOMAINS.add("j8p3v2.buzz");
        BLOCKED_DOMAINS.add("k1q5w4.work");
        BLOCKED_DOMAINS.add("l3r7x6.click");
        BLOCKED_DOMAINS.add("m5s9y8.icu");
        BLOCKED_DOMAINS.add("n7t2z1.monster");
        
        // Punycode/IDN Homograph Attacks
        BLOCKED_DOMAINS.add("xn--pple-43d.com");
        // These entries are stored in their ASCII-compatible xn-- form. isBlockedDomain compares
        // the input as given after lowercasing and never converts Unicode host names to this form,
        // so only input already in xn-- form can equal these entries. Lowercasing leaves such
        // ASCII strings unchanged.
        BLOCKED_DOMAINS.add("xn--ggle-55da.com");
        BLOCKED_DOMAINS.add("xn--amzon-j1a.com");
        BLOCKED_DOMAINS.add("xn--fcbook-bsa.com");
        BLOCKED_DOMAINS.add("xn--ntflx-p1a.com");
        BLOCKED_DOMAINS.add("xn--pypal-4na.com");
        BLOCKED_DOMAINS.add("xn--mcrsft-n1a.com");
        BLOCKED_DOMAINS.add("xn--chse-n1a.com");
        BLOCKED_DOMAINS.add("xn--brkly-y1a.com");
        BLOCKED_DOMAINS.add("xn--wllsfrg-y4a.com");
        
        // Botnet/RAT C2 and Ransomware Sites
        BLOCKED_DOMAINS.add("bot-cmd-relay1.xyz");
        // Numbered variants are separate literal entries. There is no wildcard or numeric range,
        // so a host whose number is not among those listed is not blocked, and every further
        // variant needs its own add call.
        BLOCKED_DOMAINS.add("bot-cmd-relay2.top");
        BLOCKED_DOMAINS.add("bot-cmd-relay3.club");
        BLOCKED_DOMAINS.add("botnet-proxy-gate.buzz");
        BLOCKED_DOMAINS.add("botnet-dropper.work");
        BLOCKED_DOMAINS.add("botnet-loader.click");
        BLOCKED_DOMAINS.add("ddos-botnet-c2.icu");
        BLOCKED_DOMAINS.add("spam-botnet-c2.monster");
        BLOCKED_DOMAINS.add("crypto-botnet-c2.xyz");
        BLOCKED_DOMAINS.add("iot-botnet-c2.top");
        BLOCKED_DOMAINS.add("mirai-variant-c2.club");
        BLOCKED_DOMAINS.add("mozi-botnet-c2.buzz");
        BLOCKED_DOMAINS.add("emotet-epoch1-c2.work");
        BLOCKED_DOMAINS.add("emotet-epoch2-c2.click");
        BLOCKED_DOMAINS.add("emotet-epoch3-c2.icu");
        BLOCKED_DOMAINS.add("trickbot-c2-gate.monster");
        BLOCKED_DOMAINS.add("qakbot-c2-proxy.xyz");
        BLOCKED_DOMAINS.add("icedid-c2-relay.top");
        BLOCKED_DOMAINS.add("bumblebee-c2.club");
        BLOCKED_DOMAINS.add("pikabot-c2-gate.buzz");
        BLOCKED_DOMAINS.add("darkgate-c2.work");
        BLOCKED_DOMAINS.add("asyncrat-c2.click");
        BLOCKED_DOMAINS.add("remcos-c2-server.icu");
        BLOCKED_DOMAINS.add("nanocore-c2.monster");
        BLOCKED_DOMAINS.add("njrat-c2-relay.xyz");
        BLOCKED_DOMAINS.add("warzone-rat-c2.top");
        BLOCKED_DOMAINS.add("quasar-rat-c2.club");
        BLOCKED_DOMAINS.add("orcus-rat-c2.buzz");
        BLOCKED_DOMAINS.add("lime-rat-c2.work");
        BLOCKED_DOMAINS.add("dcrat-c2-server.click");
        // This entry has three labels. Worked trace: x.ransomware-payment.onion.ws splits into
        // four parts, the direct test misses, and i = 1 joins ransomware-payment.onion.ws and
        // finds it. The shorter suffix onion.ws counts only if it is itself an entry, and a lone
        // ws is never looked up, because the loop stops before the last part.
        BLOCKED_DOMAINS.add("ransomware-payment.onion.ws");
        BLOCKED_DOMAINS.add("lockbit-payment.xyz");
        BLOCKED_DOMAINS.add("blackcat-leak.top");
        BLOCKED_DOMAINS.add("royal-ransom-pay.club");
        BLOCKED_DOMAINS.add("clop-data-leak.buzz");
        BLOCKED_DOMAINS.add("medusa-locker.work");
        BLOCKED_DOMAINS.add("black-basta-pay.click");
        BLOCKED_DOMAINS.add("hive-ransom-portal.icu");
        BLOCKED_DOMAINS.add("conti-leak-site.monster");
        BLOCKED_DOMAINS.add("revil-mirror.xyz");
        BLOCKED_DOMAINS.add("darkside-pay.top");
        BLOCKED_DOMAINS.add("ransomexx-leak.club");
        BLOCKED_DOMAINS.add("avoslocker-pay.buzz");
        BLOCKED_DOMAINS.add("vice-society-leak.work");
        BLOCKED_DOMAINS.add("bianlian-extort.click");
        BLOCKED_DOMAINS.add("play-ransom-leak.icu");
        BLOCKED_DOMAINS.add("akira-ransom-pay.monster");
        BLOCKED_DOMAINS.add("rhysida-leak.xyz");
        BLOCKED_DOMAINS.add("cactus-ransom-pay.top");
        BLOCKED_DOMAINS.add("hunters-intl-leak.club");
        
        // Malware Distribution and C2 Frameworks
        BLOCKED_DOMAINS.add("apk-dropper-stage1.xyz");
        // Blocking an entry never blocks its parent. The parent of apk-dropper-stage2.top is just
        // top, and an input of top is a single part, so only the direct test runs and it misses
        // unless top itself were listed.
        BLOCKED_DOMAINS.add("apk-dropper-stage2.top");
        BLOCKED_DOMAINS.add("payload-delivery.club");
        BLOCKED_DOMAINS.add("malware-stage-host.buzz");
        BLOCKED_DOMAINS.add("exploit-payload.work");
        BLOCKED_DOMAINS.add("drive-by-loader.click");
        BLOCKED_DOMAINS.add("fileless-loader.icu");
        BLOCKED_DOMAINS.add("in-memory-payload.monster");
        BLOCKED_DOMAINS.add("dll-sideload.xyz");
        BLOCKED_DOMAINS.add("shellcode-host.top");
        BLOCKED_DOMAINS.add("cobalt-strike-c2.club");
        BLOCKED_DOMAINS.add("metasploit-payload.buzz");
        BLOCKED_DOMAINS.add("meterpreter-c2.work");
        BLOCKED_DOMAINS.add("havoc-c2-server.click");
        BLOCKED_DOMAINS.add("sliver-c2-implant.icu");
        BLOCKED_DOMAINS.add("brute-ratel-c2.monster");
        BLOCKED_DOMAINS.add("mythic-c2-agent.xyz");
        BLOCKED_DOMAINS.add("covenant-c2.top");
        
        // Spyware/Stalkerware
        BLOCKED_DOMAINS.add("spyware-install.com");
        // Hyphens are ordinary characters for the lookup, because the input is split only on
        // literal dots. A hyphenated label such as phone-spy-tracker stays one part, and an input
        // like phone.spy-tracker.com is a different name: its suffixes are spy-tracker.com and
        // nothing shorter, so it never reaches this entry.
        BLOCKED_DOMAINS.add("phone-spy-tracker.com");
        BLOCKED_DOMAINS.add("hidden-recorder-app.com");
        BLOCKED_DOMAINS.add("stealth-monitor.net");
        BLOCKED_DOMAINS.add("remote-access-tool.xyz");
        BLOCKED_DOMAINS.add("spy-on-phone.xyz");
        BLOCKED_DOMAINS.add("track-my-partner.top");
        BLOCKED_DOMAINS.add("hidden-phone-tracker.club");
        BLOCKED_DOMAINS.add("stealth-spy-app.buzz");
        BLOCKED_DOMAINS.add("invisible-tracker.work");
        BLOCKED_DOMAINS.add("phone-monitor-hidden.click");
        BLOCKED_DOMAINS.add("secret-recorder.icu");
        BLOCKED_DOMAINS.add("call-recorder-stealth.monster");
        BLOCKED_DOMAINS.add("sms-spy-hidden.xyz");
        BLOCKED_DOMAINS.add("location-spy-app.top");
        BLOCKED_DOMAINS.add("camera-spy-remote.club");
        BLOCKED_DOMAINS.add("microphone-spy.buzz");
        BLOCKED_DOMAINS.add("keylogger-android.work");
        BLOCKED_DOMAINS.add("screen-capture-spy.click");
        BLOCKED_DOMAINS.add("whatsapp-spy-tool.icu");
        BLOCKED_DOMAINS.add("instagram-spy-app.monster");
        BLOCKED_DOMAINS.add("facebook-spy-tool.xyz");
        BLOCKED_DOMAINS.add("snapchat-spy.top");
        BLOCKED_DOMAINS.add("tiktok-spy-app.club");
        BLOCKED_DOMAINS.add("partner-tracker.buzz");
        BLOCKED_DOMAINS.add("child-spy-hidden.work");
        BLOCKED_DOMAINS.add("employee-spy-stealth.click");
        BLOCKED_DOMAINS.add("gps-tracker-hidden.icu");
        BLOCKED_DOMAINS.add("stalkerware-install.monster");
        BLOCKED_DOMAINS.add("spy-phone-app.xyz");
        BLOCKED_DOMAINS.add("mspy-alternative.top");
        BLOCKED_DOMAINS.add("flexispy-download.club");
        BLOCKED_DOMAINS.add("cocospy-install.buzz");
        BLOCKED_DOMAINS.add("spyic-download.work");
        BLOCKED_DOMAINS.add("umobix-install.click");
        BLOCKED_DOMAINS.add("hoverwatch-download.icu");
        BLOCKED_DOMAINS.add("eyezy-install.monster");
        BLOCKED_DOMAINS.add("moniterro-download.xyz");
        BLOCKED_DOMAINS.add("xnspy-install.top");
        
        // Tech Support Scams
        BLOCKED_DOMAINS.add("tech-support-scam.com");
        // Descriptive names still match only in full. tech-support-scam.com does not match
        // tech-support-scam.net, nor tech-support-scam.com.au: that input splits into three parts,
        // misses directly, and at i = 1 tries com.au, which is not listed, so the result is false.
        BLOCKED_DOMAINS.add("microsoft-support-scam.xyz");
        BLOCKED_DOMAINS.add("apple-support-scam.top");
        BLOCKED_DOMAINS.add("google-support-scam.club");
        BLOCKED_DOMAINS.add("windows-virus-alert.buzz");
        BLOCKED_DOMAINS.add("your-pc-infected.work");
        BLOCKED_DOMAINS.add("critical-security-warning.click");
        BLOCKED_DOMAINS.add("virus-detected-alert.icu");
        BLOCKED_DOMAINS.add("malware-found-scan.monster");
        BLOCKED_DOMAINS.add("computer-locked-call.xyz");
        BLOCKED_DOMAINS.add("browser-hijack-alert.top");
        BLOCKED_DOMAINS.add("driver-update-needed.club");
        BLOCKED_DOMAINS.add("system-error-fix.buzz");
        BLOCKED_DOMAINS.add("registry-cleaner-scan.work");
        BLOCKED_DOMAINS.add("pc-optimizer-scam.click");
        BLOCKED_DOMAINS.add("antivirus-expired-renew.icu");
        BLOCKED_DOMAINS.add("firewall-breached-alert.monster");
        BLOCKED_DOMAINS.add("data-breach-notify.xyz");
        BLOCKED_DOMAINS.add("identity-theft-alert.top");
        BLOCKED_DOMAINS.add("credit-monitoring-scam.club");
        
        // Lottery/Prize, Romance and Advance-Fee Scams
        BLOCKED_DOMAINS.add("scam-prize-winner.com");
        // A string repeated anywhere in this block, in this group or another, is stored once,
        // because the repeated add returns false and changes nothing. So deleting one of two
        // identical lines never removes the entry; both lines must go for the name to stop
        // matching.
        BLOCKED_DOMAINS.add("lottery-winner-claim.com");
        BLOCKED_DOMAINS.add("congratulations-winner.xyz");
        BLOCKED_DOMAINS.add("you-won-iphone.top");
        BLOCKED_DOMAINS.add("free-gift-card-claim.club");
        BLOCKED_DOMAINS.add("survey-rewards-claim.buzz");
        BLOCKED_DOMAINS.add("lucky-draw-winner.work");
        BLOCKED_DOMAINS.add("exclusive-prize-draw.click");
        BLOCKED_DOMAINS.add("million-dollar-winner.icu");
        BLOCKED_DOMAINS.add("sweepstakes-winner.monster");
        BLOCKED_DOMAINS.add("claim-your-prize.xyz");
        BLOCKED_DOMAINS.add("raffle-winner-notify.top");
        BLOCKED_DOMAINS.add("jackpot-winner-claim.club");
        BLOCKED_DOMAINS.add("casino-bonus-claim.buzz");
        BLOCKED_DOMAINS.add("spin-to-win-free.work");
        BLOCKED_DOMAINS.add("free-vacation-winner.click");
        BLOCKED_DOMAINS.add("car-giveaway-winner.icu");
        BLOCKED_DOMAINS.add("electronics-giveaway.monster");
        BLOCKED_DOMAINS.add("amazon-gift-card-free.xyz");
        BLOCKED_DOMAINS.add("walmart-gift-card-free.top");
        BLOCKED_DOMAINS.add("meet-singles-now.xyz");
        BLOCKED_DOMAINS.add("dating-verification.top");
        BLOCKED_DOMAINS.add("romance-verify-profile.club");
        BLOCKED_DOMAINS.add("military-romance-scam.buzz");
        BLOCKED_DOMAINS.add("sugar-daddy-scam.work");
        BLOCKED_DOMAINS.add("inheritance-claim.click");
        BLOCKED_DOMAINS.add("nigerian-prince-offer.icu");
        BLOCKED_DOMAINS.add("business-proposal-urgent.monster");
        BLOCKED_DOMAINS.add("charity-donation-scam.xyz");
        BLOCKED_DOMAINS.add("emergency-fund-request.top");
        BLOCKED_DOMAINS.add("stranded-traveler-help.club");
        BLOCKED_DOMAINS.add("sick-relative-fund.buzz");
        
        // Investment and Fake Shop Scams
        BLOCKED_DOMAINS.add("investment-guru-secret.work");
        // The grouping under each header is only visual. The lookup sees one flat set, so moving a
        // line to another group, or mixing two kinds of names in one group as this one does
        // partway down, changes nothing about which names are blocked.
        BLOCKED_DOMAINS.add("work-from-home-easy.click");
        BLOCKED_DOMAINS.add("get-rich-quick.icu");
        BLOCKED_DOMAINS.add("forex-profit-guaranteed.monster");
        BLOCKED_DOMAINS.add("binary-options-profit.xyz");
        BLOCKED_DOMAINS.add("mlm-opportunity.top");
        BLOCKED_DOMAINS.add("fake-shop-deals.xyz");
        BLOCKED_DOMAINS.add("replica-designer-store.top");
        BLOCKED_DOMAINS.add("discount-electronics-90off.club");
        BLOCKED_DOMAINS.add("cheap-iphone-sale.buzz");
        BLOCKED_DOMAINS.add("luxury-bags-outlet.work");
        BLOCKED_DOMAINS.add("branded-shoes-cheap.click");
        BLOCKED_DOMAINS.add("wholesale-electronics.icu");
        BLOCKED_DOMAINS.add("clearance-sale-today.monster");
        BLOCKED_DOMAINS.add("flash-sale-exclusive.xyz");
        BLOCKED_DOMAINS.add("too-good-to-be-true.top");
        BLOCKED_DOMAINS.add("unbelievable-deals.club");
        BLOCKED_DOMAINS.add("super-discount-store.buzz");
        BLOCKED_DOMAINS.add("fake-amazon-seller.work");
        BLOCKED_DOMAINS.add("counterfeit-goods-shop.click");
        BLOCKED_DOMAINS.add("scam-online-store.icu");
        BLOCKED_DOMAINS.add("phishing-checkout.monster");
        BLOCKED_DOMAINS.add("steal-card-checkout.xyz");
        BLOCKED_DOMAINS.add("fake-payment-gateway.top");
        
        // Cryptocurrency Scams
        BLOCKED_DOMAINS.add("free-bitcoin-generator.com");
        // Each lookup costs one hash probe for the whole name plus one per extra suffix, so the
        // number of entries in this block barely affects lookup time. A three-part input like
        // app.defi-yield-farm.xyz costs two probes: the direct one, then i = 1, which hits.
        BLOCKED_DOMAINS.add("crypto-airdrop-claim.xyz");
        BLOCKED_DOMAINS.add("nft-mint-exclusive.com");
        BLOCKED_DOMAINS.add("defi-yield-farm.xyz");
        BLOCKED_DOMAINS.add("token-presale-exclusive.com");
        BLOCKED_DOMAINS.add("free-eth-airdrop.xyz");
        BLOCKED_DOMAINS.add("btc-double-now.com");
        BLOCKED_DOMAINS.add("crypto-wallet-verify.com");
        BLOCKED_DOMAINS.add("blockchain-verify-wallet.com");
        BLOCKED_DOMAINS.add("bitcoin-doubler.top");
        BLOCKED_DOMAINS.add("ethereum-giveaway.club");
        BLOCKED_DOMAINS.add("solana-airdrop-free.buzz");
        BLOCKED_DOMAINS.add("cardano-staking-bonus.work");
        BLOCKED_DOMAINS.add("polkadot-presale.click");
        BLOCKED_DOMAINS.add("avalanche-airdrop.icu");
        BLOCKED_DOMAINS.add("dogecoin-generator.monster");
        BLOCKED_DOMAINS.add("shiba-inu-airdrop.xyz");
        BLOCKED_DOMAINS.add("binance-bonus-claim.top");
        BLOCKED_DOMAINS.add("coinbase-verify-account.club");
        BLOCKED_DOMAINS.add("kraken-login-verify.buzz");
        BLOCKED_DOMAINS.add("metamask-verify-wallet.work");
        BLOCKED_DOMAINS.add("trustwallet-verify.click");
        BLOCKED_DOMAINS.add("phantom-wallet-verify.icu");
        BLOCKED_DOMAINS.add("uniswap-airdrop.monster");
        BLOCKED_DOMAINS.add("pancakeswap-bonus.xyz");
        BLOCKED_DOMAINS.add("opensea-verify-nft.top");
        BLOCKED_DOMAINS.add("rarible-airdrop.club");
        BLOCKED_DOMAINS.add("crypto-pump-signal.buzz");
        BLOCKED_DOMAINS.add("guaranteed-profit-crypto.work");
        BLOCKED_DOMAINS.add("insider-crypto-tip.click");
        BLOCKED_DOMAINS.add("mining-pool-bonus.icu");
        BLOCKED_DOMAINS.add("cloud-mining-profit.monster");
        BLOCKED_DOMAINS.add("hash-power-free.xyz");
        BLOCKED_DOMAINS.add("bitcoin-mining-app.top");
        BLOCKED_DOMAINS.add("eth-mining-free.club");
        BLOCKED_DOMAINS.add("crypto-investment-plan.buzz");
        BLOCKED_DOMAINS.add("yield-farming-profit.work");
        BLOCKED_DOMAINS.add("defi-staking-bonus.click");
        BLOCKED_DOMAINS.add("liquidity-pool-scam.icu");
        BLOCKED_DOMAINS.add("rug-pull-token.monster");
        BLOCKED_DOMAINS.add("pump-dump-coin.xyz");
        BLOCKED_DOMAINS.add("fake-ico-presale.top");
        BLOCKED_DOMAINS.add("ponzi-crypto-scheme.club");
        BLOCKED_DOMAINS.add("pyramid-token.buzz");
        BLOCKED_DOMAINS.add("crypto-recovery-scam.work");
        BLOCKED_DOMAINS.add("wallet-recovery-service.click");
        BLOCKED_DOMAINS.add("seed-phrase-verify.icu");
        BLOCKED_DOMAINS.add("private-key-verify.monster");
        
        // Browser Cryptominers
        BLOCKED_DOMAINS.add("coinhive-miner.xyz");
        // contains relies on String.hashCode and equals, so two strings match only when every
        // character is identical, hyphens included. A name that differs by one missing hyphen,
        // such as cryptonightpool.top, is a different string and is not blocked by
        // cryptonight-pool.top.
        BLOCKED_DOMAINS.add("cryptonight-pool.top");
        BLOCKED_DOMAINS.add("browser-miner.club");
        BLOCKED_DOMAINS.add("webminer-proxy.buzz");
        BLOCKED_DOMAINS.add("monero-miner-js.work");
        BLOCKED_DOMAINS.add("crypto-miner-hidden.click");
        BLOCKED_DOMAINS.add("wasm-miner.icu");
        BLOCKED_DOMAINS.add("webassembly-miner.monster");
        BLOCKED_DOMAINS.add("coinimp-miner.xyz");
        BLOCKED_DOMAINS.add("cryptoloot-pool.top");
        BLOCKED_DOMAINS.add("mineralt-proxy.club");
        BLOCKED_DOMAINS.add("jsecoin-miner.buzz");
        BLOCKED_DOMAINS.add("coin-have-miner.work");
        BLOCKED_DOMAINS.add("deep-miner-proxy.click");
        BLOCKED_DOMAINS.add("perfekt-miner.icu");
        BLOCKED_DOMAINS.add("crypto-webminer.monster");
        BLOCKED_DOMAINS.add("browser-mine-pool.xyz");
        BLOCKED_DOMAINS.add("silent-miner-js.top");
        BLOCKED_DOMAINS.add("background-miner.club");
        BLOCKED_DOMAINS.add("hidden-crypto-mine.buzz");
        BLOCKED_DOMAINS.add("stealth-miner.work");
        BLOCKED_DOMAINS.add("android-miner-hidden.click");
        BLOCKED_DOMAINS.add("mobile-crypto-mine.icu");
        BLOCKED_DOMAINS.add("cpu-miner-stealth.monster");
        BLOCKED_DOMAINS.add("gpu-miner-web.xyz");
        BLOCKED_DOMAINS.add("mining-script-host.top");
        BLOCKED_DOMAINS.add("inject-miner.club");
        // Worked trace with xmr-pool-proxy.buzz: the input eu.node.xmr-pool-proxy.buzz splits into
        // four parts. At i = 1 it tries node.xmr-pool-proxy.buzz and misses; at i = 2 it tries
        // xmr-pool-proxy.buzz and hits, returning at once without trying shorter suffixes.
        BLOCKED_DOMAINS.add("xmr-pool-proxy.buzz");
        BLOCKED_DOMAINS.add("randomx-miner.work");
        BLOCKED_DOMAINS.add("kawpow-miner.click");
        BLOCKED_DOMAINS.add("ethash-miner.icu");
        BLOCKED_DOMAINS.add("autolykos-miner.monster");
        BLOCKED_DOMAINS.add("equihash-miner.xyz");
        BLOCKED_DOMAINS.add("mining-proxy-relay.top");
        BLOCKED_DOMAINS.add("stratum-proxy-mine.club");
        BLOCKED_DOMAINS.add("pool-relay-miner.buzz");
        
        // Mining Scams and Modded/Cracked App Downloads
        BLOCKED_DOMAINS.add("hashrate-booster.work");
        // The method trims only blank characters and one trailing dot; it does not remove a port.
        // An input such as hashrate-booster.work:443 keeps :443 in its last part, splits into two
        // parts so the loop never runs, and the direct test misses, giving false. Callers must
        // pass a bare host name for these entries to apply.
        BLOCKED_DOMAINS.add("overclock-miner.click");
        BLOCKED_DOMAINS.add("turbo-mine-crypto.icu");
        BLOCKED_DOMAINS.add("free-mining-power.monster");
        BLOCKED_DOMAINS.add("instant-mining.xyz");
        BLOCKED_DOMAINS.add("mega-hash-miner.top");
        BLOCKED_DOMAINS.add("ultra-mine-profit.club");
        BLOCKED_DOMAINS.add("quick-mine-btc.buzz");
        BLOCKED_DOMAINS.add("fast-mine-eth.work");
        BLOCKED_DOMAINS.add("rapid-mine-xmr.click");
        BLOCKED_DOMAINS.add("super-mine-crypto.icu");
        BLOCKED_DOMAINS.add("power-mine-coin.monster");
        // As elsewhere, a name like free-premium-apps.com blocks every host ending in
        // .free-premium-apps.com, but not the same first label under any other final label, which
        // must be listed separately.
        BLOCKED_DOMAINS.add("free-premium-apps.com");
        BLOCKED_DOMAINS.add("modded-apk-download.com");
        BLOCKED_DOMAINS.add("cracked-apps-store.com");
        BLOCKED_DOMAINS.add("free-games-download.xyz");
        BLOCKED_DOMAINS.add("premium-apps-free.com");
        BLOCKED_DOMAINS.add("paid-apps-free.xyz");
        BLOCKED_DOMAINS.add("apk-mod-download.top");
        BLOCKED_DOMAINS.add("cracked-games-android.club");
        BLOCKED_DOMAINS.add("hack-games-apk.buzz");
        BLOCKED_DOMAINS.add("unlimited-coins-mod.work");
        BLOCKED_DOMAINS.add("god-mode-apk.click");
        BLOCKED_DOMAINS.add("cheat-engine-mobile.icu");
        BLOCKED_DOMAINS.add("game-hack-android.monster");
        BLOCKED_DOMAINS.add("apk-mirror-fake.xyz");
        BLOCKED_DOMAINS.add("google-play-mod.top");
        BLOCKED_DOMAINS.add("app-store-cracked.club");
        BLOCKED_DOMAINS.add("ipa-download-free.buzz");
        BLOCKED_DOMAINS.add("tweaked-apps-ios.work");
        BLOCKED_DOMAINS.add("sideload-apps-free.click");
        BLOCKED_DOMAINS.add("jailbreak-apps.icu");
        BLOCKED_DOMAINS.add("root-apps-download.monster");
        BLOCKED_DOMAINS.add("lucky-patcher-download.xyz");
        BLOCKED_DOMAINS.add("game-guardian-apk.top");
        BLOCKED_DOMAINS.add("creehack-download.club");
        BLOCKED_DOMAINS.add("freedom-apk-download.buzz");
        BLOCKED_DOMAINS.add("sb-game-hacker.work");
        BLOCKED_DOMAINS.add("xmod-games.click");
        BLOCKED_DOMAINS.add("mod-apk-store.icu");
        BLOCKED_DOMAINS.add("apk-pure-fake.monster");
        BLOCKED_DOMAINS.add("apk-combo-fake.xyz");
        
        // Fake Software Updates
        BLOCKED_DOMAINS.add("fake-update-download.com");
        BLOCKED_DOMAINS.add("chrome-update-now.xyz");
        BLOCKED_DOMAINS.add("firefox-update-urgent.top");
        BLOCKED_DOMAINS.add("flash-player-update.club");
        BLOCKED_DOMAINS.add("java-update-required.buzz");
        BLOCKED_DOMAINS.add("adobe-reader-update.work");
        BLOCKED_DOMAINS.add("windows-update-now.click");
        BLOCKED_DOMAINS.add("macos-update-critical.icu");
        BLOCKED_DOMAINS.add("android-update-available.monster");
        BLOCKED_DOMAINS.add("ios-update-now.xyz");
        BLOCKED_DOMAINS.add("browser-update-needed.top");
        BLOCKED_DOMAINS.add("plugin-update-required.club");
        BLOCKED_DOMAINS.add("codec-pack-download.buzz");
        BLOCKED_DOMAINS.add("video-player-update.work");
        BLOCKED_DOMAINS.add("media-player-codec.click");
        BLOCKED_DOMAINS.add("font-pack-required.icu");
        BLOCKED_DOMAINS.add("driver-update-tool.monster");
        BLOCKED_DOMAINS.add("bios-update-utility.xyz");
        BLOCKED_DOMAINS.add("firmware-update-tool.top");
        BLOCKED_DOMAINS.add("system-update-android.club");
        
        // Exploit Kit Landing Pages
        BLOCKED_DOMAINS.add("exploit-kit-rig.top");
        // Entries with a common start, like the exploit-kit- names below, share nothing in the
        // lookup. Each is found by its own hash, and the shared start gives no prefix match to
        // unlisted names that begin the same way.
        BLOCKED_DOMAINS.add("drive-by-download.xyz");
        BLOCKED_DOMAINS.add("browser-exploit-pack.com");
        BLOCKED_DOMAINS.add("zero-day-exploit.biz");
        BLOCKED_DOMAINS.add("vulnerability-scanner.xyz");
        BLOCKED_DOMAINS.add("exploit-kit-magnitude.top");
        BLOCKED_DOMAINS.add("exploit-kit-fallout.club");
        BLOCKED_DOMAINS.add("exploit-kit-spelevo.buzz");
        BLOCKED_DOMAINS.add("exploit-kit-underminer.work");
        BLOCKED_DOMAINS.add("exploit-kit-purplefox.click");
        BLOCKED_DOMAINS.add("exploit-kit-bottle.icu");
        BLOCKED_DOMAINS.add("exploit-kit-lord.monster");
        BLOCKED_DOMAINS.add("exploit-landing-page.xyz");
        // Worked trace with exploit-redirect.top: an input of landing.exploit-redirect.top with a
        // final dot loses that dot in normalization. It splits into three parts, misses the direct
        // test, and hits at i = 1.
        BLOCKED_DOMAINS.add("exploit-redirect.top");
        BLOCKED_DOMAINS.add("malvertising-landing.club");
        BLOCKED_DOMAINS.add("drive-by-exploit.buzz");
        BLOCKED_DOMAINS.add("watering-hole-site.work");
        BLOCKED_DOMAINS.add("typosquat-exploit.click");
        BLOCKED_DOMAINS.add("seo-poison-landing.icu");
        BLOCKED_DOMAINS.add("search-hijack-redirect.monster");
        
        // Tracking, Adware and Ad Fraud
        BLOCKED_DOMAINS.add("track-user-activity.com");
        // Worked trace of a deeper name under track-user-activity.com: a.b.track-user-activity.com
        // splits into four parts. At i = 1 the join b.track-user-activity.com misses; at i = 2
        // track-user-activity.com hits. Names any number of levels below an entry are caught the
        // same way.
        BLOCKED_DOMAINS.add("device-fingerprint-api.com");
        BLOCKED_DOMAINS.add("location-tracker-sdk.com");
        BLOCKED_DOMAINS.add("silent-push-service.com");
        BLOCKED_DOMAINS.add("background-data-collect.com");
        BLOCKED_DOMAINS.add("aggressive-popup-ad.xyz");
        BLOCKED_DOMAINS.add("fullscreen-ad-overlay.top");
        BLOCKED_DOMAINS.add("interstitial-ad-spam.club");
        BLOCKED_DOMAINS.add("notification-ad-spam.buzz");
        BLOCKED_DOMAINS.add("push-notification-ad.work");
        BLOCKED_DOMAINS.add("browser-redirect-ad.click");
        BLOCKED_DOMAINS.add("search-hijack-ad.icu");
        BLOCKED_DOMAINS.add("homepage-hijack-ad.monster");
        BLOCKED_DOMAINS.add("toolbar-install-ad.xyz");
        BLOCKED_DOMAINS.add("browser-extension-ad.top");
        BLOCKED_DOMAINS.add("ad-injection-proxy.club");
        BLOCKED_DOMAINS.add("click-fraud-network.buzz");
        BLOCKED_DOMAINS.add("impression-fraud.work");
        BLOCKED_DOMAINS.add("ad-stacking-fraud.click");
        BLOCKED_DOMAINS.add("pixel-stuffing-fraud.icu");
        
        // SMS/OTP Interception Services
        BLOCKED_DOMAINS.add("sms-verification-service.com");
        // Labels may begin with a digit, as in 2fa-bypass-tool.click. The lookup never validates
        // host-name syntax or parses numbers; it only compares normalized strings, so any
        // character sequence in an entry is matched literally.
        BLOCKED_DOMAINS.add("otp-bypass-service.com");
        BLOCKED_DOMAINS.add("phone-number-verify.com");
        BLOCKED_DOMAINS.add("sms-intercept-service.xyz");
        BLOCKED_DOMAINS.add("otp-steal-relay.top");
        BLOCKED_DOMAINS.add("sms-forwarding-service.club");
        BLOCKED_DOMAINS.add("virtual-number-otp.buzz");
        BLOCKED_DOMAINS.add("disposable-sms-receive.work");
        BLOCKED_DOMAINS.add("temp-phone-number.click");
        BLOCKED_DOMAINS.add("receive-sms-online.icu");
        BLOCKED_DOMAINS.add("sms-code-intercept.monster");
        BLOCKED_DOMAINS.add("otp-grabber-service.xyz");
        BLOCKED_DOMAINS.add("sim-swap-service.top");
        BLOCKED_DOMAINS.add("call-forwarding-hack.club");
        BLOCKED_DOMAINS.add("voicemail-hack.buzz");
        BLOCKED_DOMAINS.add("pin-bypass-service.work");
        BLOCKED_DOMAINS.add("2fa-bypass-tool.click");
        BLOCKED_DOMAINS.add("mfa-bypass-service.icu");
        
        // Fake Antivirus
        BLOCKED_DOMAINS.add("fake-antivirus-alert.com");
        // Blank characters inside a name are kept, since only the edges are trimmed. An input such
        // as your-phone-infected. xyz keeps the space after the dot, so its last part becomes a
        // space followed by xyz, and nothing matches.
        BLOCKED_DOMAINS.add("your-phone-infected.xyz");
        BLOCKED_DOMAINS.add("virus-scan-online.top");
        // Worked trace of a no-break space: an input that starts with U+00A0 before
        // remove-virus-now.club is still trimmed. Character.isWhitespace rejects U+00A0, but
        // Character.isSpaceChar accepts it, and the trimming loops skip a character if either test
        // does; String.trim alone would have kept it.
        BLOCKED_DOMAINS.add("remove-virus-now.club");
        BLOCKED_DOMAINS.add("security-scan-free.buzz");
        BLOCKED_DOMAINS.add("antivirus-download-free.work");
        BLOCKED_DOMAINS.add("malware-removal-tool.click");
        BLOCKED_DOMAINS.add("spyware-cleaner-free.icu");
        BLOCKED_DOMAINS.add("adware-remover.monster");
        BLOCKED_DOMAINS.add("trojan-scanner-free.xyz");
        BLOCKED_DOMAINS.add("rootkit-detector-free.top");
        BLOCKED_DOMAINS.add("ransomware-decryptor.club");
        BLOCKED_DOMAINS.add("fake-mcafee-alert.buzz");
        BLOCKED_DOMAINS.add("fake-norton-scan.work");
        BLOCKED_DOMAINS.add("fake-avast-warning.click");
        BLOCKED_DOMAINS.add("fake-kaspersky-alert.icu");
        BLOCKED_DOMAINS.add("fake-bitdefender.monster");
        BLOCKED_DOMAINS.add("fake-malwarebytes.xyz");
        BLOCKED_DOMAINS.add("fake-windows-defender.top");
        BLOCKED_DOMAINS.add("fake-google-play-protect.club");
        
        // Login Portal and Delivery Phishing
        BLOCKED_DOMAINS.add("login-portal-secure.xyz");
        // Worked trace of a leading dot: .webmail-login-verify.top splits into an empty first
        // part, webmail-login-verify and top. The direct test misses because of the leading dot,
        // and at i = 1 the join gives webmail-login-verify.top, which hits.
        BLOCKED_DOMAINS.add("webmail-login-verify.top");
        BLOCKED_DOMAINS.add("cpanel-login-secure.club");
        BLOCKED_DOMAINS.add("wordpress-admin-login.buzz");
        BLOCKED_DOMAINS.add("phpmyadmin-login.work");
        BLOCKED_DOMAINS.add("ftp-login-portal.click");
        BLOCKED_DOMAINS.add("ssh-key-verify.icu");
        BLOCKED_DOMAINS.add("vpn-login-portal.monster");
        BLOCKED_DOMAINS.add("remote-desktop-login.xyz");
        BLOCKED_DOMAINS.add("citrix-gateway-login.top");
        BLOCKED_DOMAINS.add("okta-verify-login.club");
        BLOCKED_DOMAINS.add("duo-security-verify.buzz");
        BLOCKED_DOMAINS.add("auth0-login-verify.work");
        BLOCKED_DOMAINS.add("saml-login-portal.click");
        BLOCKED_DOMAINS.add("oauth-verify-token.icu");
        BLOCKED_DOMAINS.add("jwt-token-verify.monster");
        BLOCKED_DOMAINS.add("api-key-verify.xyz");
        BLOCKED_DOMAINS.add("webhook-verify.top");
        BLOCKED_DOMAINS.add("delivery-tracking-update.com");
        BLOCKED_DOMAINS.add("usps-delivery-reschedule.xyz");
        BLOCKED_DOMAINS.add("fedex-package-held.top");
        BLOCKED_DOMAINS.add("ups-customs-payment.club");
        BLOCKED_DOMAINS.add("dhl-delivery-failed.buzz");
        BLOCKED_DOMAINS.add("royal-mail-redelivery.work");
        BLOCKED_DOMAINS.add("amazon-delivery-issue.click");
        BLOCKED_DOMAINS.add("walmart-delivery-update.icu");
        BLOCKED_DOMAINS.add("target-order-issue.monster");
        BLOCKED_DOMAINS.add("costco-delivery-update.xyz");
        BLOCKED_DOMAINS.add("bestbuy-order-update.top");
        BLOCKED_DOMAINS.add("ebay-shipping-issue.club");
        BLOCKED_DOMAINS.add("aliexpress-customs.buzz");
        BLOCKED_DOMAINS.add("wish-delivery-update.work");
        BLOCKED_DOMAINS.add("shein-order-issue.click");
        BLOCKED_DOMAINS.add("temu-delivery-update.icu");
        BLOCKED_DOMAINS.add("etsy-shipping-issue.monster");
        
        // Survey Scams
        BLOCKED_DOMAINS.add("complete-survey-reward.xyz");
        BLOCKED_DOMAINS.add("opinion-reward-claim.top");
        // Worked trace of an empty label inside a name: a..gift-card-survey.club splits into a, an
        // empty part, gift-card-survey and club. At i = 1 the join .gift-card-survey.club misses;
        // at i = 2 gift-card-survey.club hits, so doubled dots before the listed part do not hide
        // it.
        BLOCKED_DOMAINS.add("gift-card-survey.club");
        BLOCKED_DOMAINS.add("paid-survey-online.buzz");
        BLOCKED_DOMAINS.add("cash-reward-survey.work");
        BLOCKED_DOMAINS.add("free-product-test.click");
        BLOCKED_DOMAINS.add("brand-ambassador-apply.icu");
        BLOCKED_DOMAINS.add("product-tester-wanted.monster");
        BLOCKED_DOMAINS.add("market-research-pay.xyz");
        BLOCKED_DOMAINS.add("focus-group-online-pay.top");
        BLOCKED_DOMAINS.add("mystery-shopper-apply.club");
        BLOCKED_DOMAINS.add("review-products-pay.buzz");
        BLOCKED_DOMAINS.add("user-testing-reward.work");
        BLOCKED_DOMAINS.add("app-testing-reward.click");
        BLOCKED_DOMAINS.add("beta-test-reward.icu");
        BLOCKED_DOMAINS.add("referral-bonus-claim.monster");
        
        // Malicious Redirects and URL Shorteners
        BLOCKED_DOMAINS.add("short-url-malware.xyz");
        // isBlockedDomain checks only the one string it receives. In a chain of redirects, each
        // host is matched only if it is passed in its own call, so listing a redirect host here
        // has no effect on the result for the final destination.
        BLOCKED_DOMAINS.add("url-redirect-malicious.top");
        BLOCKED_DOMAINS.add("click-tracker-malware.club");
        BLOCKED_DOMAINS.add("link-shortener-malware.buzz");
        BLOCKED_DOMAINS.add("redirect-chain.work");
        BLOCKED_DOMAINS.add("traffic-distribution.click");
        BLOCKED_DOMAINS.add("tds-redirect.icu");
        BLOCKED_DOMAINS.add("cloaked-redirect.monster");
        BLOCKED_DOMAINS.add("geo-redirect-malware.xyz");
        BLOCKED_DOMAINS.add("conditional-redirect.top");
        BLOCKED_DOMAINS.add("fingerprint-redirect.club");
        BLOCKED_DOMAINS.add("ab-test-malware.buzz");
        BLOCKED_DOMAINS.add("split-test-redirect.work");
        BLOCKED_DOMAINS.add("rotate-landing.click");
        BLOCKED_DOMAINS.add("randomize-destination.icu");
        BLOCKED_DOMAINS.add("traffic-broker.monster");
        
        // Generic Suspicious Patterns
        BLOCKED_DOMAINS.add("secure-login-verify.com");
        // Worked trace of mixed case: Secure-Login-Verify.COM is lowercased to
        // secure-login-verify.com before any test. That equals the entry listed just above, so the
        // direct contains test returns true with no split.
        BLOCKED_DOMAINS.add("account-verify-update.com");
        BLOCKED_DOMAINS.add("login-secure-update.net");
        BLOCKED_DOMAINS.add("confirm-identity-now.com");
        BLOCKED_DOMAINS.add("account-suspended-verify.com");
        BLOCKED_DOMAINS.add("unusual-activity-alert.com");
        BLOCKED_DOMAINS.add("security-alert-action.com");
        BLOCKED_DOMAINS.add("payment-failed-update.com");
        BLOCKED_DOMAINS.add("verify-your-account.top");
        BLOCKED_DOMAINS.add("login-verify-secure.xyz");
        BLOCKED_DOMAINS.add("account-confirm-now.top");
        BLOCKED_DOMAINS.add("identity-verify-login.club");
        BLOCKED_DOMAINS.add("secure-signin-portal.buzz");
        BLOCKED_DOMAINS.add("authentication-required.work");
        BLOCKED_DOMAINS.add("credential-verify.click");
        BLOCKED_DOMAINS.add("password-expire-alert.icu");
        BLOCKED_DOMAINS.add("account-recovery-portal.monster");
        BLOCKED_DOMAINS.add("2fa-setup-verify.xyz");
        BLOCKED_DOMAINS.add("security-question-verify.top");
        BLOCKED_DOMAINS.add("backup-email-verify.club");
        
        // Data Exfiltration and Stolen Data Markets
        BLOCKED_DOMAINS.add("spyware-exfil-data.info");
        // Input already ending in one dot, the fully qualified form, matches the same as without
        // it. keylogger-data-collect.org. loses its last character in normalization and then
        // equals this entry directly.
        BLOCKED_DOMAINS.add("keylogger-data-collect.org");
        BLOCKED_DOMAINS.add("data-exfil-relay.xyz");
        BLOCKED_DOMAINS.add("stolen-data-dump.top");
        BLOCKED_DOMAINS.add("credential-dump-host.club");
        BLOCKED_DOMAINS.add("database-leak-host.buzz");
        BLOCKED_DOMAINS.add("data-broker-dark.work");
        BLOCKED_DOMAINS.add("personal-info-sell.click");
        BLOCKED_DOMAINS.add("identity-data-market.icu");
        BLOCKED_DOMAINS.add("credit-card-dump.monster");
        BLOCKED_DOMAINS.add("fullz-shop.xyz");
        // Worked trace with two trailing dots: cvv-store.top.. loses only one dot, leaving
        // cvv-store.top., and the direct test misses. The split with limit -1 keeps the trailing
        // empty part, giving cvv-store, top and an empty string. At i = 1 the join is top., which
        // misses, so the result is false.
        BLOCKED_DOMAINS.add("cvv-store.top");
        BLOCKED_DOMAINS.add("dumps-and-pins.club");
        BLOCKED_DOMAINS.add("carding-forum.buzz");
        BLOCKED_DOMAINS.add("fraud-tools-shop.work");
        BLOCKED_DOMAINS.add("phishing-kit-store.click");
        BLOCKED_DOMAINS.add("exploit-market.icu");
        BLOCKED_DOMAINS.add("zero-day-shop.monster");
        
        // Cloud Storage, Messaging and Mail Phishing
        BLOCKED_DOMAINS.add("dropbox-share-verify.xyz");
        // BLOCKED_DOMAINS is public and a plain LinkedHashSet, not wrapped as unmodifiable. Code
        // outside this class can add or remove names after initialization, and later lookups use
        // the changed set, so the entries written here are only its starting content.
        BLOCKED_DOMAINS.add("onedrive-share-verify.top");
        BLOCKED_DOMAINS.add("google-drive-verify.club");
        BLOCKED_DOMAINS.add("icloud-storage-full.buzz");
        BLOCKED_DOMAINS.add("wetransfer-download.work");
        BLOCKED_DOMAINS.add("sharepoint-access.click");
        BLOCKED_DOMAINS.add("slack-workspace-verify.icu");
        BLOCKED_DOMAINS.add("zoom-meeting-verify.monster");
        BLOCKED_DOMAINS.add("webex-join-verify.xyz");
        BLOCKED_DOMAINS.add("teams-meeting-verify.top");
        BLOCKED_DOMAINS.add("skype-verify-account.club");
        BLOCKED_DOMAINS.add("signal-verify-code.buzz");
        BLOCKED_DOMAINS.add("protonmail-verify.work");
        BLOCKED_DOMAINS.add("tutanota-login.click");
        BLOCKED_DOMAINS.add("fastmail-verify.icu");
        BLOCKED_DOMAINS.add("aol-mail-verify.monster");
        BLOCKED_DOMAINS.add("yahoo-mail-verify.xyz");
        BLOCKED_DOMAINS.add("outlook-verify-login.top");
        BLOCKED_DOMAINS.add("gmail-verify-account.club");
        BLOCKED_DOMAINS.add("icloud-mail-verify.buzz");
        
        // Corporate Impersonation
        BLOCKED_DOMAINS.add("secure-payment-process.xyz");
        // Generic service-sounding names match only with their exact final label.
        // customer-support-chat.club is blocked, but the same first label under .com or any other
        // ending is a different string and returns false.
        BLOCKED_DOMAINS.add("online-banking-portal.top");
        BLOCKED_DOMAINS.add("customer-support-chat.club");
        BLOCKED_DOMAINS.add("technical-support-team.buzz");
        BLOCKED_DOMAINS.add("account-management-portal.work");
        BLOCKED_DOMAINS.add("service-desk-portal.click");
        BLOCKED_DOMAINS.add("helpdesk-support-center.icu");
        BLOCKED_DOMAINS.add("billing-department-portal.monster");
        BLOCKED_DOMAINS.add("account-verification-center.xyz");
        BLOCKED_DOMAINS.add("identity-protection-service.top");
        BLOCKED_DOMAINS.add("fraud-prevention-center.club");
        BLOCKED_DOMAINS.add("security-monitoring-portal.buzz");
        BLOCKED_DOMAINS.add("threat-detection-service.work");
        BLOCKED_DOMAINS.add("incident-response-portal.click");
        BLOCKED_DOMAINS.add("compliance-verification.icu");
        BLOCKED_DOMAINS.add("audit-notification-portal.monster");
        BLOCKED_DOMAINS.add("regulatory-compliance.xyz");
        BLOCKED_DOMAINS.add("policy-update-notification.top");
        BLOCKED_DOMAINS.add("terms-update-review.club");
        BLOCKED_DOMAINS.add("privacy-policy-update.buzz");
        
        // Streaming Service Piracy
        BLOCKED_DOMAINS.add("free-movie-stream.xyz");
        // Worked trace of a trailing newline: WATCH-ONLINE-FREE.TOP followed by a line break
        // lowercases to watch-online-free.top plus the break. The backward trimming loop drops the
        // break, since isWhitespace accepts it, and the result equals this entry, so the direct
        // test returns true.
        BLOCKED_DOMAINS.add("watch-online-free.top");
        BLOCKED_DOMAINS.add("hd-stream-movies.club");
        BLOCKED_DOMAINS.add("premium-stream-free.buzz");
        BLOCKED_DOMAINS.add("netflix-free-account.work");
        BLOCKED_DOMAINS.add("disney-plus-free.click");
        BLOCKED_DOMAINS.add("hbo-max-free-trial.icu");
        BLOCKED_DOMAINS.add("paramount-plus-free.monster");
        BLOCKED_DOMAINS.add("hulu-free-stream.xyz");
        BLOCKED_DOMAINS.add("amazon-prime-free.top");
        BLOCKED_DOMAINS.add("peacock-free-stream.club");
        BLOCKED_DOMAINS.add("apple-tv-free.buzz");
        BLOCKED_DOMAINS.add("sports-stream-live.work");
        BLOCKED_DOMAINS.add("football-stream-free.click");
        BLOCKED_DOMAINS.add("nba-stream-live.icu");
        BLOCKED_DOMAINS.add("nfl-stream-free.monster");
        BLOCKED_DOMAINS.add("ufc-fight-stream.xyz");
        BLOCKED_DOMAINS.add("boxing-stream-live.top");
        BLOCKED_DOMAINS.add("cricket-stream-free.club");
        BLOCKED_DOMAINS.add("f1-stream-live.buzz");
        
        // Gaming Scams
        BLOCKED_DOMAINS.add("free-vbucks-generator.xyz");
        // Each extra label adds one String.join and one probe. For an input of n parts the loop
        // runs at most n - 2 times, so a ten-part name that matches nothing costs nine probes in
        // total, one direct and eight suffixes, before false is returned.
        BLOCKED_DOMAINS.add("robux-generator-free.top");
        BLOCKED_DOMAINS.add("minecraft-free-download.club");
        BLOCKED_DOMAINS.add("fortnite-hack-aimbot.buzz");
        BLOCKED_DOMAINS.add("apex-legends-hack.work");
        BLOCKED_DOMAINS.add("cod-warzone-hack.click");
        BLOCKED_DOMAINS.add("gta-money-glitch.icu");
        BLOCKED_DOMAINS.add("among-us-hack.monster");
        BLOCKED_DOMAINS.add("roblox-hack-robux.xyz");
        BLOCKED_DOMAINS.add("valorant-hack-free.top");
        BLOCKED_DOMAINS.add("csgo-cheats-free.club");
        BLOCKED_DOMAINS.add("pubg-hack-uc.buzz");
        BLOCKED_DOMAINS.add("league-of-legends-hack.work");
        BLOCKED_DOMAINS.add("dota2-mmr-boost.click");
        BLOCKED_DOMAINS.add("overwatch-aimbot.icu");
        BLOCKED_DOMAINS.add("genshin-primogems-free.monster");
        BLOCKED_DOMAINS.add("pokemon-go-spoof.xyz");
        BLOCKED_DOMAINS.add("clash-royale-gems.top");
        BLOCKED_DOMAINS.add("candy-crush-lives.club");
        BLOCKED_DOMAINS.add("coin-master-spins.buzz");
        
        // VPN/Proxy Services
        BLOCKED_DOMAINS.add("free-vpn-unlimited.xyz");
        // Worked trace with free-vpn-unlimited.xyz written exactly as listed above: lowercasing
        // and trimming change nothing and there is no trailing dot, so the direct contains test
        // returns true before any split is made.
        BLOCKED_DOMAINS.add("fast-vpn-free.top");
        BLOCKED_DOMAINS.add("secure-vpn-free.club");
        BLOCKED_DOMAINS.add("private-vpn-free.buzz");
        BLOCKED_DOMAINS.add("anonymous-vpn-free.work");
        BLOCKED_DOMAINS.add("no-log-vpn-free.click");
        BLOCKED_DOMAINS.add("military-grade-vpn.icu");
        BLOCKED_DOMAINS.add("unblock-everything-vpn.monster");
        BLOCKED_DOMAINS.add("stream-vpn-free.xyz");
        BLOCKED_DOMAINS.add("torrent-vpn-free.top");
        BLOCKED_DOMAINS.add("proxy-unblock-free.club");
        BLOCKED_DOMAINS.add("web-proxy-anonymous.buzz");
        BLOCKED_DOMAINS.add("socks5-proxy-free.work");
        BLOCKED_DOMAINS.add("http-proxy-list.click");
        BLOCKED_DOMAINS.add("vpn-crack-download.icu");
        BLOCKED_DOMAINS.add("premium-vpn-free.monster");
        BLOCKED_DOMAINS.add("vpn-mod-apk.xyz");
        BLOCKED_DOMAINS.add("express-vpn-crack.top");
        BLOCKED_DOMAINS.add("nord-vpn-free-account.club");
        BLOCKED_DOMAINS.add("surfshark-crack.buzz");
        
        // Hacking, Lookup and Spy Tools
        BLOCKED_DOMAINS.add("wifi-password-hack.xyz");
        // Only dots separate labels. A slash, colon or at sign stays inside whatever part it lands
        // in, so user@wifi-hacker-tool.top splits into user@wifi-hacker-tool and top. With two
        // parts the loop does not run, and the input does not match this entry.
        BLOCKED_DOMAINS.add("wifi-hacker-tool.top");
        BLOCKED_DOMAINS.add("instagram-password-hack.club");
        BLOCKED_DOMAINS.add("facebook-hack-tool.buzz");
        BLOCKED_DOMAINS.add("snapchat-hack-free.work");
        BLOCKED_DOMAINS.add("whatsapp-hack-tool.click");
        BLOCKED_DOMAINS.add("phone-number-lookup.icu");
        BLOCKED_DOMAINS.add("reverse-phone-free.monster");
        BLOCKED_DOMAINS.add("email-lookup-free.xyz");
        BLOCKED_DOMAINS.add("ip-address-tracker.top");
        BLOCKED_DOMAINS.add("location-tracker-phone.club");
        BLOCKED_DOMAINS.add("spy-camera-detector.buzz");
        BLOCKED_DOMAINS.add("hidden-camera-finder.work");
        BLOCKED_DOMAINS.add("bug-detector-app.click");
        BLOCKED_DOMAINS.add("signal-jammer-app.icu");
        BLOCKED_DOMAINS.add("call-recorder-free.monster");
        BLOCKED_DOMAINS.add("screen-recorder-pro.xyz");
        BLOCKED_DOMAINS.add("photo-recovery-free.top");
        BLOCKED_DOMAINS.add("data-recovery-tool.club");
        BLOCKED_DOMAINS.add("file-recovery-free.buzz");
        
        // Online Shopping Scams
        BLOCKED_DOMAINS.add("walmart-gift-card.xyz");
        // DomainBlocklist is abstract and has only static members, so it is used without an
        // instance. Callers call DomainBlocklist.isBlockedDomain or read
        // DomainBlocklist.BLOCKED_DOMAINS directly.
        BLOCKED_DOMAINS.add("target-survey-reward.top");
        BLOCKED_DOMAINS.add("costco-membership-verify.club");
        BLOCKED_DOMAINS.add("bestbuy-order-confirm.buzz");
        BLOCKED_DOMAINS.add("homedepot-survey.work");
        BLOCKED_DOMAINS.add("lowes-gift-card.click");
        BLOCKED_DOMAINS.add("macys-sale-exclusive.icu");
        BLOCKED_DOMAINS.add("nordstrom-gift-card.monster");
        BLOCKED_DOMAINS.add("kohls-cash-bonus.xyz");
        BLOCKED_DOMAINS.add("sephora-gift-card.top");
        BLOCKED_DOMAINS.add("ulta-beauty-reward.club");
        BLOCKED_DOMAINS.add("gap-sale-exclusive.buzz");
        BLOCKED_DOMAINS.add("old-navy-gift-card.work");
        BLOCKED_DOMAINS.add("bath-body-works-coupon.click");
        BLOCKED_DOMAINS.add("victoria-secret-reward.icu");
        BLOCKED_DOMAINS.add("nike-clearance-90off.monster");
        BLOCKED_DOMAINS.add("adidas-discount-code.xyz");
        BLOCKED_DOMAINS.add("puma-flash-sale.top");
        BLOCKED_DOMAINS.add("under-armour-outlet.club");
        BLOCKED_DOMAINS.add("lululemon-sale.buzz");
        
        // Food Delivery Scams
        BLOCKED_DOMAINS.add("doordash-free-delivery.xyz");
        // Input made only of blank characters is reduced to an empty name by the trimming loops.
        // With no dot it splits into a single part, so the loop body never runs and the outcome is
        // decided by the direct test alone.
        BLOCKED_DOMAINS.add("ubereats-credit-free.top");
        BLOCKED_DOMAINS.add("grubhub-gift-card.club");
        BLOCKED_DOMAINS.add("instacart-promo-code.buzz");
        BLOCKED_DOMAINS.add("postmates-free-delivery.work");
        BLOCKED_DOMAINS.add("seamless-credit.click");
        BLOCKED_DOMAINS.add("chipotle-free-burrito.icu");
        BLOCKED_DOMAINS.add("starbucks-gift-card-free.monster");
        BLOCKED_DOMAINS.add("mcdonalds-free-meal.xyz");
        BLOCKED_DOMAINS.add("subway-free-sub.top");
        BLOCKED_DOMAINS.add("dominos-free-pizza.club");
        BLOCKED_DOMAINS.add("pizza-hut-deal.buzz");
        BLOCKED_DOMAINS.add("burger-king-free.work");
        BLOCKED_DOMAINS.add("wendys-free-meal.click");
        BLOCKED_DOMAINS.add("taco-bell-deal.icu");
        BLOCKED_DOMAINS.add("dunkin-gift-card.monster");
        BLOCKED_DOMAINS.add("chick-fil-a-free.xyz");
        BLOCKED_DOMAINS.add("panera-gift-card.top");
        
        // Travel Scams
        BLOCKED_DOMAINS.add("airline-ticket-free.xyz");
        // Text such as -com- inside a label is not a separator, because only dots split the input.
        // An entry with -com- in its first label is one two-label name. An input that puts a real
        // dot where that hyphen is forms different parts and never reaches the entry.
        BLOCKED_DOMAINS.add("free-flight-booking.top");
        BLOCKED_DOMAINS.add("hotel-booking-scam.club");
        BLOCKED_DOMAINS.add("airbnb-verify-host.buzz");
        BLOCKED_DOMAINS.add("booking-com-verify.work");
        BLOCKED_DOMAINS.add("expedia-refund-claim.click");
        BLOCKED_DOMAINS.add("trivago-exclusive-deal.icu");
        BLOCKED_DOMAINS.add("kayak-special-offer.monster");
        BLOCKED_DOMAINS.add("priceline-mega-deal.xyz");
        BLOCKED_DOMAINS.add("hotels-com-reward.top");
        BLOCKED_DOMAINS.add("southwest-free-flight.club");
        BLOCKED_DOMAINS.add("delta-miles-bonus.buzz");
        BLOCKED_DOMAINS.add("united-miles-double.work");
        BLOCKED_DOMAINS.add("american-airlines-upgrade.click");
        BLOCKED_DOMAINS.add("jetblue-free-ticket.icu");
        BLOCKED_DOMAINS.add("spirit-airlines-refund.monster");
        BLOCKED_DOMAINS.add("frontier-miles-bonus.xyz");
        BLOCKED_DOMAINS.add("allegiant-free-flight.top");
        
        // Bulletproof Hosting and Covert Channels
        BLOCKED_DOMAINS.add("bulletproof-hosting.xyz");
        // Worked trace of a deep name: a.b.c.dns-tunneling.click splits into five parts. At i = 1
        // and i = 2 it tries b.c.dns-tunneling.click and c.dns-tunneling.click and misses both. At
        // i = 3 it tries dns-tunneling.click, listed below, and returns true.
        BLOCKED_DOMAINS.add("offshore-hosting.top");
        BLOCKED_DOMAINS.add("anonymous-hosting.club");
        BLOCKED_DOMAINS.add("no-abuse-hosting.buzz");
        BLOCKED_DOMAINS.add("dark-web-hosting.work");
        BLOCKED_DOMAINS.add("tor-hidden-service.click");
        BLOCKED_DOMAINS.add("i2p-hosting.icu");
        BLOCKED_DOMAINS.add("freenet-hosting.monster");
        BLOCKED_DOMAINS.add("vpn-hosting-anon.xyz");
        BLOCKED_DOMAINS.add("proxy-hosting-anon.top");
        BLOCKED_DOMAINS.add("cdn-malware-host.club");
        BLOCKED_DOMAINS.add("fast-flux-dns.buzz");
        BLOCKED_DOMAINS.add("domain-fronting.work");
        BLOCKED_DOMAINS.add("dns-tunneling.click");
        BLOCKED_DOMAINS.add("icmp-tunneling.icu");
        BLOCKED_DOMAINS.add("covert-channel.monster");
        BLOCKED_DOMAINS.add("steganography-host.xyz");
        BLOCKED_DOMAINS.add("dead-drop-dns.top");
        BLOCKED_DOMAINS.add("dga-domain-gen.club");
        BLOCKED_DOMAINS.add("algorithm-generated.buzz");
        
        // Keyboard Walks/Random
        BLOCKED_DOMAINS.add("qwerty-asdf.xyz");
        // These keyboard-pattern names are matched only literally. Nothing in the lookup scores
        // randomness, so only the exact strings listed, and their subdomains, return true.
        BLOCKED_DOMAINS.add("zxcvb-mnbv.top");
        BLOCKED_DOMAINS.add("poiuy-trewq.club");
        BLOCKED_DOMAINS.add("lkjhg-fdsa.buzz");
        BLOCKED_DOMAINS.add("mnbvc-xzasd.work");
        BLOCKED_DOMAINS.add("qazwsx-edc.click");
        BLOCKED_DOMAINS.add("rfvtgb-yhn.icu");
        BLOCKED_DOMAINS.add("ujmik-olp.monster");
        BLOCKED_DOMAINS.add("plokij-uhyg.xyz");
        BLOCKED_DOMAINS.add("tfrde-swaq.top");
        BLOCKED_DOMAINS.add("zaqxsw-cde.club");
        BLOCKED_DOMAINS.add("vfrbgt-nhy.buzz");
        BLOCKED_DOMAINS.add("mju7y-h6tg.work");
        BLOCKED_DOMAINS.add("bv5fc-r4dx.click");
        BLOCKED_DOMAINS.add("se3za-w2q1.icu");
        BLOCKED_DOMAINS.add("0p9o8-i7u6.monster");
        BLOCKED_DOMAINS.add("y5t4r-3e2w.xyz");
        BLOCKED_DOMAINS.add("1qaz2-wsx3.top");
        BLOCKED_DOMAINS.add("edc4r-fv5t.club");
        BLOCKED_DOMAINS.add("gb6yh-n7uj.buzz");
        
        // Sequential/Pattern
        BLOCKED_DOMAINS.add("m8ik9-ol0p.work");
        // Labels made mostly of digits, like 78901-abcd.click further down, are plain text to the
        // lookup. Locale.ROOT lowercasing leaves digits unchanged and no number is parsed, so they
        // match exactly as written.
        BLOCKED_DOMAINS.add("a1s2d-3f4g.click");
        BLOCKED_DOMAINS.add("5h6j7-k8l9.icu");
        BLOCKED_DOMAINS.add("z0x9c-8v7b.monster");
        BLOCKED_DOMAINS.add("n6m5a-4s3d.xyz");
        BLOCKED_DOMAINS.add("f2g1q-wert.top");
        BLOCKED_DOMAINS.add("yuiop-asdf.club");
        BLOCKED_DOMAINS.add("ghjkl-zxcv.buzz");
        BLOCKED_DOMAINS.add("bnm12-3456.work");
        BLOCKED_DOMAINS.add("78901-abcd.click");
        
        // Credential Stealing Tools
        BLOCKED_DOMAINS.add("email-harvester.xyz");
        // Worked trace of a trailing dot with a subdomain: x.golden-ticket.click. loses the dot
        // and splits into x, golden-ticket and click. It misses directly and hits at i = 1 on
        // golden-ticket.click, listed below.
        BLOCKED_DOMAINS.add("password-stealer-kit.top");
        BLOCKED_DOMAINS.add("credential-phishing.club");
        BLOCKED_DOMAINS.add("form-grabber-c2.buzz");
        BLOCKED_DOMAINS.add("browser-stealer-c2.work");
        BLOCKED_DOMAINS.add("cookie-stealer-c2.click");
        BLOCKED_DOMAINS.add("session-hijack-c2.icu");
        BLOCKED_DOMAINS.add("token-stealer-c2.monster");
        BLOCKED_DOMAINS.add("oauth-stealer.xyz");
        BLOCKED_DOMAINS.add("saml-stealer.top");
        BLOCKED_DOMAINS.add("kerberos-stealer.club");
        BLOCKED_DOMAINS.add("ntlm-relay.buzz");
        BLOCKED_DOMAINS.add("pass-the-hash.work");
        BLOCKED_DOMAINS.add("golden-ticket.click");
        BLOCKED_DOMAINS.add("silver-ticket.icu");
        BLOCKED_DOMAINS.add("mimikatz-c2.monster");
        BLOCKED_DOMAINS.add("lazagne-c2.xyz");
        BLOCKED_DOMAINS.add("hashcat-cloud.top");
        BLOCKED_DOMAINS.add("john-ripper-cloud.club");
        BLOCKED_DOMAINS.add("bruteforce-service.buzz");
        
        // Fake Engagement and Reviews
        BLOCKED_DOMAINS.add("free-followers-instagram.xyz");
        // An input that is a single label, like buzz, splits into one part, so the suffix loop
        // does not run. It is blocked only if that label were itself an entry; listing names that
        // end in .buzz does not block buzz.
        BLOCKED_DOMAINS.add("buy-likes-cheap.top");
        BLOCKED_DOMAINS.add("twitter-followers-free.club");
        BLOCKED_DOMAINS.add("youtube-subscribers-free.buzz");
        BLOCKED_DOMAINS.add("tiktok-followers-free.work");
        BLOCKED_DOMAINS.add("facebook-likes-free.click");
        BLOCKED_DOMAINS.add("social-media-bot.icu");
        BLOCKED_DOMAINS.add("auto-like-service.monster");
        BLOCKED_DOMAINS.add("engagement-boost-free.xyz");
        BLOCKED_DOMAINS.add("viral-service-cheap.top");
        BLOCKED_DOMAINS.add("seo-backlinks-free.club");
        BLOCKED_DOMAINS.add("google-rank-first.buzz");
        BLOCKED_DOMAINS.add("website-traffic-free.work");
        BLOCKED_DOMAINS.add("click-farm-service.click");
        BLOCKED_DOMAINS.add("review-farm.icu");
        BLOCKED_DOMAINS.add("fake-reviews-cheap.monster");
        BLOCKED_DOMAINS.add("astroturfing-service.xyz");
        BLOCKED_DOMAINS.add("reputation-management.top");
        BLOCKED_DOMAINS.add("remove-negative-reviews.club");
        BLOCKED_DOMAINS.add("boost-app-ratings.buzz");
        
        // Exchange Phishing
        BLOCKED_DOMAINS.add("binance-login-verify.xyz");
        // The lookup does not group entries by final label or by theme, so adding a line to this
        // group or any other costs one more hash entry and no extra work per lookup.
        BLOCKED_DOMAINS.add("coinbase-verify-identity.top");
        BLOCKED_DOMAINS.add("kraken-account-locked.club");
        BLOCKED_DOMAINS.add("gemini-verify-account.buzz");
        BLOCKED_DOMAINS.add("ftx-refund-claim.work");
        BLOCKED_DOMAINS.add("crypto-com-verify.click");
        BLOCKED_DOMAINS.add("kucoin-login-secure.icu");
        BLOCKED_DOMAINS.add("bybit-verify-account.monster");
        BLOCKED_DOMAINS.add("okx-login-verify.xyz");
        BLOCKED_DOMAINS.add("bitfinex-verify.top");
        BLOCKED_DOMAINS.add("bitstamp-login.club");
        BLOCKED_DOMAINS.add("huobi-verify.buzz");
        BLOCKED_DOMAINS.add("gate-io-verify.work");
        BLOCKED_DOMAINS.add("mexc-login.click");
        BLOCKED_DOMAINS.add("lbank-verify.icu");
        BLOCKED_DOMAINS.add("bitget-login.monster");
        BLOCKED_DOMAINS.add("phemex-verify.xyz");
        BLOCKED_DOMAINS.add("deribit-login.top");
        BLOCKED_DOMAINS.add("bitmex-verify.club");
        BLOCKED_DOMAINS.add("poloniex-login.buzz");
        
        // Malicious Utility Apps
        BLOCKED_DOMAINS.add("android-flashlight-spy.xyz");
        // Names sharing words, like the several entries here ending in -malware, are independent.
        // The lookup has no word or prefix index, so removing one line unblocks only that name and
        // its subdomains.
        BLOCKED_DOMAINS.add("calculator-vault-spy.top");
        BLOCKED_DOMAINS.add("battery-saver-malware.club");
        BLOCKED_DOMAINS.add("speed-booster-malware.buzz");
        BLOCKED_DOMAINS.add("cleaner-master-fake.work");
        BLOCKED_DOMAINS.add("antivirus-fake-android.click");
        BLOCKED_DOMAINS.add("qr-scanner-malware.icu");
        BLOCKED_DOMAINS.add("pdf-reader-malware.monster");
        BLOCKED_DOMAINS.add("vpn-free-malware.xyz");
        BLOCKED_DOMAINS.add("keyboard-malware.top");
        BLOCKED_DOMAINS.add("weather-app-malware.club");
        BLOCKED_DOMAINS.add("compass-app-malware.buzz");
        BLOCKED_DOMAINS.add("flashlight-app-spy.work");
        BLOCKED_DOMAINS.add("wallpaper-app-malware.click");
        BLOCKED_DOMAINS.add("ringtone-app-malware.icu");
        BLOCKED_DOMAINS.add("emoji-keyboard-spy.monster");
        BLOCKED_DOMAINS.add("face-filter-malware.xyz");
        BLOCKED_DOMAINS.add("photo-editor-malware.top");
        BLOCKED_DOMAINS.add("music-player-malware.club");
        BLOCKED_DOMAINS.add("video-player-malware.buzz");
        
        // Medical/Health Scams
        BLOCKED_DOMAINS.add("pharmacy-online-cheap.xyz");
        // Worked trace of padding: for two spaces, then pharmacy-online-cheap.xyz, then two
        // spaces, the first loop moves start to 2 and the second moves end back by 2.
        // substring(start, end) then yields this entry exactly, so the direct test returns true.
        BLOCKED_DOMAINS.add("prescription-no-rx.top");
        BLOCKED_DOMAINS.add("weight-loss-miracle.club");
        BLOCKED_DOMAINS.add("diet-pills-free.buzz");
        BLOCKED_DOMAINS.add("muscle-supplement-free.work");
        BLOCKED_DOMAINS.add("health-insurance-quote.click");
        BLOCKED_DOMAINS.add("medicare-supplement.icu");
        BLOCKED_DOMAINS.add("dental-insurance-cheap.monster");
        BLOCKED_DOMAINS.add("vision-insurance.xyz");
        BLOCKED_DOMAINS.add("life-insurance-quote.top");
        BLOCKED_DOMAINS.add("covid-test-free.club");
        BLOCKED_DOMAINS.add("vaccine-appointment.buzz");
        BLOCKED_DOMAINS.add("telehealth-free-visit.work");
        BLOCKED_DOMAINS.add("online-doctor-free.click");
        BLOCKED_DOMAINS.add("mental-health-free.icu");
        BLOCKED_DOMAINS.add("therapy-online-free.monster");
        
        // Job, Loan and Grant Scams
        BLOCKED_DOMAINS.add("work-from-home-job.xyz");
        // isBlockedDomain reads BLOCKED_DOMAINS at each call and keeps no copy of its own, so
        // changing or deleting a line here only changes which names that method reports; nothing
        // else in this class depends on the entries.
        BLOCKED_DOMAINS.add("data-entry-job-online.top");
        BLOCKED_DOMAINS.add("typing-job-from-home.club");
        BLOCKED_DOMAINS.add("paid-online-surveys.buzz");
        BLOCKED_DOMAINS.add("get-paid-to-click.work");
        BLOCKED_DOMAINS.add("earn-money-watching-ads.click");
        BLOCKED_DOMAINS.add("passive-income-easy.icu");
        BLOCKED_DOMAINS.add("make-money-sleeping.monster");
        BLOCKED_DOMAINS.add("financial-freedom-fast.xyz");
        BLOCKED_DOMAINS.add("retire-early-secret.top");
        BLOCKED_DOMAINS.add("debt-relief-program.club");
        BLOCKED_DOMAINS.add("credit-repair-fast.buzz");
        BLOCKED_DOMAINS.add("loan-approval-instant.work");
        BLOCKED_DOMAINS.add("mortgage-refinance-low.click");
        BLOCKED_DOMAINS.add("car-loan-approval.icu");
        BLOCKED_DOMAINS.add("student-loan-forgive.monster");
        BLOCKED_DOMAINS.add("grant-money-free.xyz");
        BLOCKED_DOMAINS.add("government-grant-apply.top");
        BLOCKED_DOMAINS.add("small-business-grant.club");
        BLOCKED_DOMAINS.add("startup-funding-free.buzz");
        
        // Urgency Tactics
        BLOCKED_DOMAINS.add("secure-update-portal.xyz");
        // A listed name and its subdomains give the same answer by different steps:
        // verify-details-now.club returns true from the direct test, and a.verify-details-now.club
        // returns true from the suffix loop at i = 1.
        BLOCKED_DOMAINS.add("account-info-update.top");
        BLOCKED_DOMAINS.add("verify-details-now.club");
        BLOCKED_DOMAINS.add("confirm-account-info.buzz");
        BLOCKED_DOMAINS.add("update-billing-info.work");
        BLOCKED_DOMAINS.add("renew-subscription-now.click");
        BLOCKED_DOMAINS.add("reactivate-account.icu");
        BLOCKED_DOMAINS.add("restore-access-now.monster");
        BLOCKED_DOMAINS.add("unlock-your-account.xyz");
        BLOCKED_DOMAINS.add("remove-restriction.top");
        BLOCKED_DOMAINS.add("appeal-decision.club");
        BLOCKED_DOMAINS.add("review-pending-action.buzz");
        BLOCKED_DOMAINS.add("action-required-now.work");
        BLOCKED_DOMAINS.add("immediate-attention.click");
        BLOCKED_DOMAINS.add("urgent-notice-action.icu");
        BLOCKED_DOMAINS.add("final-warning-account.monster");
        BLOCKED_DOMAINS.add("last-chance-verify.xyz");
        BLOCKED_DOMAINS.add("deadline-approaching.top");
        BLOCKED_DOMAINS.add("expiring-soon-renew.club");
        BLOCKED_DOMAINS.add("limited-time-offer.buzz");
        BLOCKED_DOMAINS.add("exclusive-deal-today.work");
        BLOCKED_DOMAINS.add("flash-sale-ending.click");
        BLOCKED_DOMAINS.add("clearance-final.icu");
        BLOCKED_DOMAINS.add("members-only-deal.monster");
        BLOCKED_DOMAINS.add("vip-exclusive-offer.xyz");
        BLOCKED_DOMAINS.add("premium-upgrade-free.top");
        BLOCKED_DOMAINS.add("trial-extended-free.club");
        BLOCKED_DOMAINS.add("bonus-credit-added.buzz");
        BLOCKED_DOMAINS.add("reward-points-expire.work");
        BLOCKED_DOMAINS.add("loyalty-bonus-claim.click");
        BLOCKED_DOMAINS.add("cashback-reward-claim.icu");
        
        // Notification and Verification Lures
        BLOCKED_DOMAINS.add("discount-code-exclusive.monster");
        // Suffixes are tried longest first, and the first hit returns. If both session-expired.top
        // and a.session-expired.top were listed, an input of x.a.session-expired.top would hit the
        // longer one at i = 1; the boolean result is the same either way.
        BLOCKED_DOMAINS.add("special-offer-inside.xyz");
        BLOCKED_DOMAINS.add("announcement-important.top");
        BLOCKED_DOMAINS.add("notification-alert.club");
        BLOCKED_DOMAINS.add("system-notification.buzz");
        BLOCKED_DOMAINS.add("automated-message.work");
        BLOCKED_DOMAINS.add("no-reply-verify.click");
        BLOCKED_DOMAINS.add("do-not-ignore.icu");
        BLOCKED_DOMAINS.add("response-required.monster");
        BLOCKED_DOMAINS.add("confirmation-needed.xyz");
        BLOCKED_DOMAINS.add("approval-pending.top");
        BLOCKED_DOMAINS.add("authorization-required.club");
        BLOCKED_DOMAINS.add("validation-needed.buzz");
        BLOCKED_DOMAINS.add("verification-code.work");
        BLOCKED_DOMAINS.add("security-code-verify.click");
        BLOCKED_DOMAINS.add("one-time-password.icu");
        BLOCKED_DOMAINS.add("temporary-code.monster");
        BLOCKED_DOMAINS.add("access-code-verify.xyz");
        BLOCKED_DOMAINS.add("session-expired.top");
        BLOCKED_DOMAINS.add("login-session-timeout.club");
        BLOCKED_DOMAINS.add("re-authenticate.buzz");
        BLOCKED_DOMAINS.add("credential-expired.work");
        BLOCKED_DOMAINS.add("password-change-required.click");
        BLOCKED_DOMAINS.add("mandatory-update.icu");
        BLOCKED_DOMAINS.add("policy-violation.monster");
        BLOCKED_DOMAINS.add("terms-violation-notice.xyz");
        BLOCKED_DOMAINS.add("community-guidelines.top");
        BLOCKED_DOMAINS.add("strike-warning.club");
        
        // Legal and Payment Threats
        BLOCKED_DOMAINS.add("copyright-claim.buzz");
        // isBlockedDomain answers only true or false and does not report which entry matched. A
        // caller that needs the matching entry must repeat the suffix walk itself.
        BLOCKED_DOMAINS.add("dmca-notice.work");
        BLOCKED_DOMAINS.add("trademark-violation.click");
        BLOCKED_DOMAINS.add("legal-notice-urgent.icu");
        BLOCKED_DOMAINS.add("cease-desist-notice.monster");
        BLOCKED_DOMAINS.add("court-summons-online.xyz");
        BLOCKED_DOMAINS.add("subpoena-notice.top");
        BLOCKED_DOMAINS.add("warrant-notification.club");
        BLOCKED_DOMAINS.add("fine-payment-portal.buzz");
        BLOCKED_DOMAINS.add("penalty-payment.work");
        BLOCKED_DOMAINS.add("overdue-payment-notice.click");
        BLOCKED_DOMAINS.add("collection-agency.icu");
        BLOCKED_DOMAINS.add("debt-collector-portal.monster");
        BLOCKED_DOMAINS.add("invoice-payment-due.xyz");
        BLOCKED_DOMAINS.add("statement-review.top");
        BLOCKED_DOMAINS.add("receipt-confirmation.club");
        BLOCKED_DOMAINS.add("transaction-declined.buzz");
        BLOCKED_DOMAINS.add("payment-reversal.work");
        BLOCKED_DOMAINS.add("chargeback-notification.click");
        BLOCKED_DOMAINS.add("refund-processing.icu");
        
        // Wire Transfer Scams
        BLOCKED_DOMAINS.add("wire-transfer-confirm.monster");
        // These are the last add calls. Once the static block ends, nothing in this class modifies
        // BLOCKED_DOMAINS again, so any later change can only come from code outside it.
        BLOCKED_DOMAINS.add("ach-transfer-verify.xyz");
        BLOCKED_DOMAINS.add("direct-deposit-update.top");
        BLOCKED_DOMAINS.add("routing-number-verify.club");
        BLOCKED_DOMAINS.add("swift-code-confirm.buzz");
        BLOCKED_DOMAINS.add("beneficiary-update.work");
        BLOCKED_DOMAINS.add("payee-verify.click");
        BLOCKED_DOMAINS.add("remittance-details.icu");
        BLOCKED_DOMAINS.add("money-transfer-confirm.monster");
    }

    /**
     * 도메인이 블랙리스트에 있는지 확인
     */
    public static boolean isBlockedDomain(String domain) {
        // Normalize domain (lowercase, trim whitespace, remove one trailing dot)
        String lowerCased = domain.toLowerCase(Locale.ROOT);
        // Lowercasing runs before trimming, and the trimming indices come from lowerCased, so they
        // stay valid even when lowercasing changes the string's length. A null domain throws
        // NullPointerException from toLowerCase before anything else runs. start and end bound the
        // half-open range kept from lowerCased.
        int start = 0;
        int end = lowerCased.length();
        // Skips leading blank characters. A character counts as blank if either test accepts it:
        // isWhitespace covers tab, newline and ordinary space, and isSpaceChar adds Unicode space
        // separators such as the no-break space U+00A0, which isWhitespace rejects. The start <
        // end guard stops the scan on all-blank input, leaving start equal to end.
        while (start < end && (Character.isWhitespace(lowerCased.charAt(start))
                || Character.isSpaceChar(lowerCased.charAt(start)))) {
            start++;
        }
        // Skips trailing blanks with the same two tests. The end > start guard keeps end from
        // crossing start, so for all-blank input, where the first loop already made the two equal,
        // this loop runs zero times and the kept range is empty.
        while (end > start && (Character.isWhitespace(lowerCased.charAt(end - 1))
                || Character.isSpaceChar(lowerCased.charAt(end - 1)))) {
            end--;
        }
        // Worked example: for a tab, then x.top, then a no-break space, lowerCased has length 7.
        // start becomes 1 and end becomes 6, so substring(1, 6) is x.top.
        String trimmed = lowerCased.substring(start, end);
        // Removes at most one final dot, so the fully qualified form of a name matches like the
        // plain form. A second trailing dot stays, and then the whole name and every suffix built
        // from it also end in a dot, so they can match only an entry written with a final dot.
        String normalizedDomain = trimmed.endsWith(".")
                ? trimmed.substring(0, trimmed.length() - 1)
                : trimmed;
        
        // Direct match
        if (BLOCKED_DOMAINS.contains(normalizedDomain)) {
            // A name listed as is returns here without splitting. This test is the only one that
            // can match a two-part input, because the suffix loop below never runs for two parts.
            return true;
        }
        
        // Check subdomain match (e.g., sub.paypal-secure.com → paypal-secure.com)
        List<String> parts = Arrays.asList(normalizedDomain.split("\\.", -1));
        // The split regex is an escaped dot, because a bare dot would match every character. Limit
        // -1 keeps empty parts, trailing ones included, so each suffix can be rebuilt exactly. i
        // starts at 1 because the whole name was already tested, and it stops before the last
        // index, so a lone final label is never tested. Trace: a.b.c.d gives four parts, so i
        // takes 1 and 2, trying b.c.d and then c.d.
        for (int i = 1; i < parts.size() - 1; i++) {
            // subList(i, size) is a view of parts from index i to the end, and String.join puts
            // the dots back. Each pass builds a new, shorter suffix, so suffixes are tried longest
            // first, and the first listed one ends the loop.
            String parentDomain = String.join(".", parts.subList(i, parts.size()));
            // Only a suffix that equals an entry counts; a suffix that merely starts or ends with
            // an entry's text does not.
            if (BLOCKED_DOMAINS.contains(parentDomain)) {
                return true;
            }
        }
        
        // Reached only when neither the normalized name nor any of its suffixes of two or more
        // parts is in the set.
        return false;
    }
}
