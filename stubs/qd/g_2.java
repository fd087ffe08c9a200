// Stand-in for a library interface (renamed qd.g_2) that AdUtils implements but whose members it never calls.
package qd;

public interface g_2 {
}
