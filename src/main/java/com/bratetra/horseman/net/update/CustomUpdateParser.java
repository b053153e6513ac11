package com.bratetra.horseman.net.update;

import com.bratetra.horseman.net.update.bean.VersionBean;
import com.bratetra.horseman.utils.GsonUtils;
import com.bratetra.horseman.utils.MyUtils;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

public class CustomUpdateParser implements IUpdateParser {

    @Override
    public boolean isAsyncParser() {
        // Synchronous, so the updater calls parseJson(String) and the callback overload stays
        // empty.
        return false;
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {

    }

    @Override
    public UpdateEntity parseJson(String json) throws Exception {

        VersionBean.VersionInfo versionInfo = GsonUtils.jsonToBean(json, VersionBean.class).getData();
        // Missing data yields no update entity.
        if(versionInfo==null){
            return null;
        }
        // Status 0 means no update, 2 an update that can be ignored, and any other number one that
        // cannot. A non-numeric status throws NumberFormatException out of this method. The size
        // is multiplied before the cast: "12.7" gives 12700. A non-numeric size gives 0.
        return new UpdateEntity()
                .setHasUpdate(Integer.parseInt(versionInfo.getStatus())!=0)
                .setIsIgnorable(Integer.parseInt(versionInfo.getStatus())==2)
                .setVersionCode(versionInfo.getApkVersionInt())
                .setVersionName(versionInfo.getApkVersion())
                .setUpdateContent(versionInfo.getRemark())
                .setDownloadUrl(versionInfo.getUrl())
                .setSize(MyUtils.isNumber(versionInfo.getApkSize())? (long) (Double.parseDouble(versionInfo.getApkSize()) * 1000L):0L);
    }

}
