// Stand-in for a play-services-measurement value supplier (renamed measurement.ValueSupplier).
package measurement;

public interface ValueSupplier {
    Object createRegistry();
}
