/*
 * Tracks two running statistics over weighted samples: shortTerm with threshold 0.5 and longTerm
 * with 0.05. On every addSample, each RunningStat updates its weighted mean, minimum, maximum, the
 * total weight at or above its threshold, and the longest run of such weight, keeping no history.
 * The constructor resets both before use.
 */
package app.core;

public final class AvgStats {
    public static final class RunningStat {
        public int count;
        public double max;
        public double min;
        public double mean;
        public double maxStreak;
        public double aboveSum;
        private double threshold;
        private double weightedSum;
        private double sumWeight;
        private double streak;
        private double last;

        public RunningStat(double threshold) {
            this.threshold = threshold;
        }

        public final void reset() {
            this.mean = 0.0d;
            this.last = 0.0d;
            this.aboveSum = 0.0d;
            this.max = 0.0d;
            this.count = 0;
            this.sumWeight = 0.0d;
            // min starts at 1.0 and max at 0.0, so min moves only for values below 1 and max only
            // for values above 0.
            this.min = 1.0d;
            this.weightedSum = this.mean;
        }

        /**
         * Example with threshold 0.5 on a new stat: addSample(1, 0.8) gives mean 0.8, min 0.8, max
         * 0.8, aboveSum 1 and maxStreak 1. Then addSample(2, 0.3) gives sumWeight 3, weightedSum
         * 1.4 and mean about 0.467, lowers min to 0.3, and sets the streak back to 0 while
         * maxStreak stays 1. A total weight of zero makes mean 0/0, which is NaN in double
         * arithmetic.
         */
        public final void addSample(double weight, double value) {
            this.count++;
            this.sumWeight += weight;
            this.last = value;
            this.weightedSum += value * weight;
            this.mean = this.weightedSum / this.sumWeight;
            this.min = Math.min(this.min, value);
            this.max = Math.max(this.max, value);
            if (value >= this.threshold) {
                this.aboveSum += weight;
                this.streak += weight;
                this.maxStreak = Math.max(this.maxStreak, this.streak);
                return;
            }
            this.streak = 0.0d;
        }
    }

    public RunningStat shortTerm;
    public RunningStat longTerm;

    // The argument is not used; both stats keep their fixed thresholds.
    private AvgStats(double defaultThreshold) {
        this.shortTerm = new RunningStat(0.5d);
        this.longTerm = new RunningStat(0.05d);
        this.shortTerm.reset();
        this.longTerm.reset();
    }

    public AvgStats() {
        this(0.5d);
    }

    public AvgStats(byte unused) {
        this(0.5d);
    }
}
