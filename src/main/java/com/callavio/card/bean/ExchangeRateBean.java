package com.callavio.card.bean;

/**
 * One auction price band: prices from min to max bid up in steps of key.
 */
public class ExchangeRateBean {
    private final double min;
    private final double max;
    private final double key;

    public ExchangeRateBean(double min, double max, double key) {
        this.min = min;
        this.max = max;
        this.key = key;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public double getKey() {
        return key;
    }
}
