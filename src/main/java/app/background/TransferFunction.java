/*
 * Maps a double through one of several transfer curves chosen by kind, using shared parameters.
 * Kinds 0, 1, 4 and 5 delegate to TransferCurves. The other kinds are computed inline as a power
 * segment above a threshold and a linear segment below it.
 */
package app.background;

public final class TransferFunction implements DoubleTransform {
    public final int kind;
    public final TransferParams params;

    public TransferFunction(TransferParams params, int kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final double apply(double d) {
        double dPow;
        switch (this.kind) {
            case 0:
                return TransferCurves.evaluateGamma(this.params, d);
            case 1:
                return TransferCurves.evaluateInverseGamma(this.params, d);
            case 2:
                TransferParams transferParams = this.params;
                double d2 = transferParams.gamma;
                double d3 = transferParams.offset;
                double d4 = transferParams.slope;
                dPow = d2;
                double d5 = transferParams.scale;
                double d6 = transferParams.threshold;
                // Power law above the threshold and linear below it; e.g. gamma 2, offset 0, scale
                // 1, slope 0.5 and threshold 0.1 map 0.5 to 0.25 and 0.05 to 0.025.
                return d >= d6 ? Math.pow(d5 * d + d3, dPow) : d * d4;
            case 3:
                TransferParams transferParams2 = this.params;
                double d7 = transferParams2.gamma;
                double d8 = transferParams2.constant;
                double d9 = transferParams2.offset;
                double d10 = transferParams2.scale;
                double d11 = transferParams2.slope;
                double d12 = transferParams2.intercept;
                dPow = d7;
                double d13 = transferParams2.threshold;
                // Same shape as kind 2, plus a constant on the power segment and an intercept on
                // the linear one.
                return d >= d13 ? Math.pow(d10 * d + d9, dPow) + d8 : (d * d11) + d12;
            case 4:
                return TransferCurves.evaluateHlg(this.params, d);
            case 5:
                return TransferCurves.evaluatePq(this.params, d);
            case 6:
                TransferParams transferParams3 = this.params;
                double d14 = transferParams3.gamma;
                double d15 = transferParams3.offset;
                double d16 = transferParams3.slope;
                dPow = d14;
                double d17 = transferParams3.scale;
                // Inverts kind 2, so the threshold moves to output space as threshold * slope;
                // with the kind-2 example, 0.25 exceeds 0.05 and returns sqrt(0.25) = 0.5.
                double d18 = transferParams3.threshold * d16;
                return d >= d18 ? (Math.pow(d, 1.0d / dPow) - d15) / d17 : d / d16;
            default:
                double d19 = this.params.gamma;
                double d20 = this.params.offset;
                double d21 = this.params.scale;
                // Any kind other than 0 to 6 inverts kind 3. Its threshold is threshold * slope +
                // intercept, which is kind 3's linear value at its threshold.
                double d22 = (this.params.threshold * this.params.slope) + this.params.intercept;
                return d >= d22 ? (Math.pow(d - this.params.constant, 1.0d / d19) - d20) / d21 : (d - this.params.intercept) / this.params.slope;
        }
    }
}
