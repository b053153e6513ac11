package com.bratetra.horseman.net.update.bean;

import com.bratetra.horseman.net.Bean;

/**
 * The version check's reply, for parsing it outside Retrofit.
 */
public class VersionBean extends Bean<VersionBean.VersionInfo> {

    /**
     * The newest app version. status "0" no update, "2" an update that may be skipped, any other
     * number one that may not; apkSize is in MB.
     */
    public static class VersionInfo {

        private String status;
        private int apkVersionInt;
        private String apkVersion;
        private String remark;
        private String url;
        private String apkSize;

        public String getStatus() {
            return status;
        }

        public int getApkVersionInt() {
            return apkVersionInt;
        }

        public String getApkVersion() {
            return apkVersion;
        }

        public String getRemark() {
            return remark;
        }

        public String getUrl() {
            return url;
        }

        public String getApkSize() {
            return apkSize;
        }
    }
}
