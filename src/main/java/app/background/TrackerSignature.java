/*
 * Immutable record of a known tracker with name, company, category, code signature and network
 * domain. equals and hashCode both cover all five fields. name, company, category and
 * codeSignature must be non-null or hashCode throws, while a null networkDomain hashes to 0.
 * Companion exposes a SerialEntrySerializerProvider.
 */
package app.background;

import kotlin.jvm.internal.Intrinsics;

/**
 * A known tracker's signature.
 */
public final class TrackerSignature {
    public static final SerialEntrySerializerProvider Companion = new SerialEntrySerializerProvider();

    public final String name;
    public final String company;
    public final TrackerCategory category;
    public final String codeSignature;
    public final String networkDomain;

    public TrackerSignature(
            String name,
            String company,
            TrackerCategory category,
            String codeSignature,
            String networkDomain
    ) {
        this.name = name;
        this.company = company;
        this.category = category;
        this.codeSignature = codeSignature;
        this.networkDomain = networkDomain;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The pattern binds o to that only when it is a TrackerSignature.
        if (!(o instanceof TrackerSignature that)) return false;
        // category is compared by reference, and the other fields with the null-safe areEqual.
        return Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(company, that.company) && category == that.category && Intrinsics.areEqual(codeSignature, that.codeSignature) && Intrinsics.areEqual(networkDomain, that.networkDomain);
    }

    @Override
    public final int hashCode() {
        // Folds name, company, category, codeSignature and then networkDomain, multiplying by 31
        // between steps. A null networkDomain adds 0.
        return (networkDomain == null ? 0 : networkDomain.hashCode()) + ((category.hashCode() + (name.hashCode() * 31 + company.hashCode()) * 31) * 31 + codeSignature.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // A null field is printed as null, since StringBuilder.append accepts null.
        StringBuilder sb = new StringBuilder("TrackerSignature(name=");
        sb.append(name);
        sb.append(", company=");
        sb.append(company);
        sb.append(", category=");
        sb.append(category);
        sb.append(", codeSignature=");
        sb.append(codeSignature);
        sb.append(", networkDomain=");
        sb.append(networkDomain);
        sb.append(")");
        return sb.toString();
    }
}
