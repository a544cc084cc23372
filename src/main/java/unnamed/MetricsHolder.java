package unnamed;

/** Holds a pair of int metrics. */
public final class MetricsHolder {
    public final Metrics metrics;

    public MetricsHolder(Metrics metrics) {
        this.metrics = metrics;
    }

    public record Metrics(int first, int second) {
    }
}
