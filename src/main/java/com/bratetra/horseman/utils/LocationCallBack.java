package com.bratetra.horseman.utils;

import com.bratetra.horseman.dto.City;

/**
 * Receives a position fix.
 */
public interface LocationCallBack {
    void locationCallBack(City data, boolean success);
}
