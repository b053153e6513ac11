package com.bratetra.horseman.utils;

import java.math.BigDecimal;

/**
 * Numbers for display: a missing value shows as 0.
 */
public class IntUtils {

    public static int removedNull(Integer value) {
        return value == null ? 0 : value;
    }

    public static BigDecimal removedNull(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }
}
