package app.oid;

import asn1.e0_2;

/**
 * OBJECT IDENTIFIER constants.
 */
public interface ObjectIds {
    /**
     * Values are dotted-decimal arc strings. The first three and last three differ only in their
     * final two arcs.
     */
    static final e0_2 oidPrimary = new e0_2("1.2.392.200011.61.1.1.1.2");
    static final e0_2 oidSecondary = new e0_2("1.2.392.200011.61.1.1.1.3");
    static final e0_2 oidTertiary = new e0_2("1.2.392.200011.61.1.1.1.4");
    static final e0_2 oidQuaternary = new e0_2("1.2.392.200011.61.1.1.3.2");
    static final e0_2 oidQuinary = new e0_2("1.2.392.200011.61.1.1.3.3");
    static final e0_2 oidSenary = new e0_2("1.2.392.200011.61.1.1.3.4");
}
