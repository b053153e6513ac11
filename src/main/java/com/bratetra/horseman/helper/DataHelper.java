/*
 * Keeps the login result and rider info in static fields and also writes each one as JSON into
 * shared preferences under a fixed key, so both survive a restart. Save methods update both
 * copies. Get methods return the in-memory copy if it is set, otherwise they parse the stored
 * JSON, and they return null when nothing is stored.
 */
package com.bratetra.horseman.helper;

import com.bratetra.horseman.dto.HealthCertificateInfo;
import com.bratetra.horseman.dto.LoginDto;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.utils.GsonUtils;
import com.bratetra.horseman.utils.MySPUtils;
import com.bratetra.horseman.utils.StringUtils;

public class DataHelper {

    private static LoginDto loginDto;
    private static RiderInfo riderInfo;
    private static HealthCertificateInfo healthCertificateInfo;

    public static void saveLoginDto(LoginDto loginDto) {
        DataHelper.loginDto = loginDto;
        MySPUtils.getInstance().put("LoginDto", GsonUtils.getInstance().toJson(loginDto));
    }

    public static LoginDto getLoginDto() {
        if (loginDto != null) return loginDto;
        String loginDtoStr = MySPUtils.getInstance().getString("LoginDto");
        // The empty string that clearLoginDto writes reads as logged out and gives null.
        if (StringUtils.isEmpty(loginDtoStr)) return null;
        // The parsed object is not put back into the static field, so every call until the next
        // save parses again and returns a new object.
        return GsonUtils.getInstance().fromJson(loginDtoStr, LoginDto.class);
    }

    public static void clearLoginDto() {
        loginDto = null;
        MySPUtils.getInstance().put("LoginDto", "");
    }

    public static void saveRiderInfo(RiderInfo riderInfo) {
        DataHelper.riderInfo = riderInfo;
        MySPUtils.getInstance().put("RiderInfo", GsonUtils.getInstance().toJson(riderInfo));
    }

    public static RiderInfo getRiderInfo() {
        if (riderInfo != null) return riderInfo;
        String json = MySPUtils.getInstance().getString("RiderInfo");
        if (StringUtils.isEmpty(json)) return null;
        return GsonUtils.getInstance().fromJson(json, RiderInfo.class);
    }

}
